/*
 * Returns the OkHttpClient from AppModule's provideNetworkClient, a different companion method
 * from the one ProvideHttpClient calls; a null client is rejected.
 */
package com.brivitix.ananda.di;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Provides the {@link OkHttpClient} from {@link AppModule}.
 *
 * */
public final class ProvideNetworkClient {
  public static OkHttpClient provide() {
    OkHttpClient client = AppModule.Companion.provideNetworkClient();
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

}
