package com.brivitix.ananda.di;

import h.b.e_2;
import i.a.a;
import k.c0;

/**
 * Provides the {@link c0} from {@link AppModule}.
 *
 * */
public final class ProvideNetworkClient implements a {
  /**
   * Each call goes straight to AppModule; nothing is cached here.
   */
  public static c0 provide() {
    c0 client = AppModule.Companion.provideNetworkClient();
    e_2.d(client);
    return client;
  }

}
