package com.brivitix.ananda.di;

import com.brivitix.ananda.data.api.GeneralApi;
import com.brivitix.ananda.data.api.PlanRemoteDataSource;

import h.b.e_2;
import i.a.a;

/**
 * Provides the {@link PlanRemoteDataSource} from {@link AppModule}.
 *
 * */
public final class ProvideLocalDataSource implements a {
  /**
   * Despite the name, this returns a PlanRemoteDataSource built over GeneralApi, as
   * ProvideViewModelRepository expects.
   */
  public static PlanRemoteDataSource provide(GeneralApi service) {
    PlanRemoteDataSource dataSource = AppModule.Companion.provideLocalDataSource(service);
    e_2.d(dataSource);
    return dataSource;
  }

}
