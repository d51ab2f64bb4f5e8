package com.brivitix.ananda.di;

import com.brivitix.ananda.data.api.ProposalApi;

import m.u;

import h.b.e_2;
import i.a.a;

/**
 * Provides the {@link ProposalApi} from {@link AppModule}.
 *
 * */
public final class ProvideCaseDataSource implements a {
  /**
   * Builds nothing itself; AppModule derives the ProposalApi from the given u.
   */
  public static ProposalApi provide(u service) {
    ProposalApi api = AppModule.Companion.provideCaseDataSource(service);
    e_2.d(api);
    return api;
  }

}
