package com.brivitix.ananda.di;

import com.brivitix.ananda.data.api.PlanRemoteDataSource;
import com.brivitix.ananda.data.repository.PlansRepository;
import com.brivitix.ananda.data.localdb.PlanDao;

import h.b.e_2;
import i.a.a;

/**
 * Provides the {@link PlansRepository} from {@link AppModule}.
 *
 * */
public final class ProvideViewModelRepository implements a {
  /**
   * Pairs the remote source with a PlanDao from the localdb package, as ProvideCaseRepository
   * does.
   */
  public static PlansRepository provide(PlanRemoteDataSource synchFileSource, PlanDao planDao) {
    PlansRepository repository = AppModule.Companion.provideViewModelRepository(synchFileSource, planDao);
    e_2.d(repository);
    return repository;
  }

}
