package com.brivitix.ananda.di;

import com.brivitix.ananda.data.api.GeneralApi;

import m.u;

import h.b.e_2;
import i.a.a;

/**
 * Provides the {@link GeneralApi} from {@link AppModule}.
 *
 * */
public final class ProvideSyncSource implements a {
  /**
   * Produces the GeneralApi that ProvideLocalDataSource wraps, built from a u.
   */
  public static GeneralApi provide(u service) {
    GeneralApi api = AppModule.Companion.provideSyncSource(service);
    e_2.d(api);
    return api;
  }

}
