package com.brivitix.ananda.di;

import k.c0;

import g.a.b.f_2;
import m.u;

import h.b.e_2;
import i.a.a;

/**
 * Provides the {@link u} from {@link AppModule}.
 *
 * */
public final class ProvideRemoteService implements a {
  /**
   * Takes the f_2 and c0 in the order AppModule's provideRemoteService expects.
   */
  public static u provide(f_2 gSon, c0 client) {
    u service = AppModule.Companion.provideRemoteService(gSon, client);
    e_2.d(service);
    return service;
  }

}
