/*
 * Creates the GeneralApi from a Retrofit instance through AppModule's provideSyncSource.
 * GeneralApi is the type ProvideLocalDataSource takes, and a null result fails the check.
 */
package com.brivitix.ananda.di;

import com.brivitix.ananda.data.api.GeneralApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/**
 * Provides the {@link GeneralApi} from {@link AppModule}.
 *
 * */
public final class ProvideSyncSource {
  public static GeneralApi provide(Retrofit service) {
    GeneralApi api = AppModule.Companion.provideSyncSource(service);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

}
