/*
 * Creates the ProposalApi from a Retrofit instance through AppModule's companion, and rejects a
 * null result with Dagger's provider null check.
 */
package com.brivitix.ananda.di;

import com.brivitix.ananda.data.api.ProposalApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/**
 * Provides the {@link ProposalApi} from {@link AppModule}.
 *
 * */
public final class ProvideCaseDataSource {
  public static ProposalApi provide(Retrofit service) {
    ProposalApi api = AppModule.Companion.provideCaseDataSource(service);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

}
