/*
 * Returns the OkHttpClient built by AppModule's companion provideHttpClient; it takes no inputs
 * and refuses a null client.
 */
package com.brivitix.ananda.di;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

/**
 * Provides the {@link OkHttpClient} from {@link AppModule}.
 *
 * */
public final class ProvideHttpClient {
  public static OkHttpClient provide() {
    OkHttpClient client = AppModule.Companion.provideHttpClient();
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

}
