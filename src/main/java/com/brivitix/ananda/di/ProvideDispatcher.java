package com.brivitix.ananda.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

/**
 * Provides the {@link Gson} from {@link AppModule}.
 *
 * */
public final class ProvideDispatcher {
  /**
   * Returns the Gson that ProvideRemoteService and ProvideWebService take as input.
   */
  public static Gson provide() {
    Gson gSon = AppModule.Companion.provideDispatcher();
    Preconditions.checkNotNullFromProvides(gSon);
    return gSon;
  }

}
