package com.brivitix.ananda.di;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/**
 * Provides the {@link u} from {@link AppModule}.
 *
 * */
public final class ProvideRemoteService {
  /**
   * Takes the Gson and OkHttpClient in the order AppModule's provideRemoteService expects.
   */
  public static Retrofit provide(Gson gSon, OkHttpClient client) {
    Retrofit service = AppModule.Companion.provideRemoteService(gSon, client);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

}
