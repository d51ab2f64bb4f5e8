/*
 * Turns a GeneralApi into a PlanRemoteDataSource through AppModule's provideLocalDataSource. The
 * returned type is a remote data source whatever the class name says, and a null result fails
 * Dagger's check.
 */
package com.brivitix.ananda.di;

import com.brivitix.ananda.data.api.GeneralApi;
import com.brivitix.ananda.data.api.PlanRemoteDataSource;

import dagger.internal.Preconditions;

/**
 * Provides the {@link PlanRemoteDataSource} from {@link AppModule}.
 *
 * */
public final class ProvideLocalDataSource {
  public static PlanRemoteDataSource provide(GeneralApi service) {
    PlanRemoteDataSource dataSource = AppModule.Companion.provideLocalDataSource(service);
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }

}
