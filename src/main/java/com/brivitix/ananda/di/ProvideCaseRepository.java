package com.brivitix.ananda.di;

import com.brivitix.ananda.data.api.AnandaRemoteDataSource;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.data.localdb.PlanDao;

import h.b.e_2;
import i.a.a;

/**
 * Provides the {@link AnandaRepository} from {@link AppModule}.
 *
 * */
public final class ProvideCaseRepository implements a {
  /**
   * Both inputs are handed unchanged to AppModule; this class holds no state between calls.
   */
  public static AnandaRepository provide(AnandaRemoteDataSource myClient, PlanDao planDao) {
    AnandaRepository repository = AppModule.Companion.provideCaseRepository(myClient, planDao);
    e_2.d(repository);
    return repository;
  }

}
