/*
 * Builds a Retrofit from a Gson and an OkHttpClient through AppModule's provideWebService. It
 * passes them in the order received and rejects a null result.
 */
package com.brivitix.ananda.di;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/**
 * Provides the {@link u} from {@link AppModule}.
 *
 * */
public final class ProvideWebService {
  public static Retrofit provide(Gson gSon, OkHttpClient client) {
    Retrofit service = AppModule.Companion.provideWebService(gSon, client);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

}
