package com.brivitix.ananda.di;

import k.c0;

import h.b.e_2;
import i.a.a;

/**
 * Provides the {@link c0} from {@link AppModule}.
 *
 * */
public final class ProvideHttpClient implements a {
  /**
   * Separate from ProvideNetworkClient; this calls AppModule.provideHttpClient instead.
   */
  public static c0 provide() {
    c0 client = AppModule.Companion.provideHttpClient();
    e_2.d(client);
    return client;
  }

}
