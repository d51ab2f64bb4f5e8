/*
 * Builds the PlansRepository from a PlanRemoteDataSource and a PlanDao through AppModule's
 * provideViewModelRepository. Its inputs are the types that ProvideLocalDataSource and
 * ProvideCaseDao return, and Dagger's null check stops a null repository.
 */
package com.brivitix.ananda.di;

import com.brivitix.ananda.data.api.PlanRemoteDataSource;
import com.brivitix.ananda.data.repository.PlansRepository;
import com.brivitix.ananda.data.localdb.PlanDao;

import dagger.internal.Preconditions;

/**
 * Provides the {@link PlansRepository} from {@link AppModule}.
 *
 * */
public final class ProvideViewModelRepository {
  public static PlansRepository provide(PlanRemoteDataSource synchFileSource, PlanDao planDao) {
    PlansRepository repository = AppModule.Companion.provideViewModelRepository(synchFileSource, planDao);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

}
