package com.brivitix.ananda.di;

import g.a.b.f_2;

import h.b.e_2;
import i.a.a;

/**
 * Provides the {@link f_2} from {@link AppModule}.
 *
 * */
public final class ProvideDispatcher implements a {
  /**
   * Returns the f_2 that ProvideRemoteService and ProvideWebService take as input.
   */
  public static f_2 provide() {
    f_2 gSon = AppModule.Companion.provideDispatcher();
    e_2.d(gSon);
    return gSon;
  }

}
