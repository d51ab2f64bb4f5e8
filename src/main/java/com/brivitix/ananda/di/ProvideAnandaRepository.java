/*
 * Supplies the AnandaRepository by passing the remote data source and PlanDao straight to
 * AppModule's companion factory, then runs Dagger's null check so a null result fails instead of
 * being returned.
 */
package com.brivitix.ananda.di;

import com.brivitix.ananda.data.api.AnandaRemoteDataSource;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.data.localdb.PlanDao;

import dagger.internal.Preconditions;

/**
 * Provides the {@link AnandaRepository} from {@link AppModule}.
 *
 * */
public final class ProvideAnandaRepository {
  public static AnandaRepository provide(AnandaRemoteDataSource myClient, PlanDao planDao) {
    AnandaRepository repository = AppModule.Companion.provideCaseRepository(myClient, planDao);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

}
