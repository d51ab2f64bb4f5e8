/*
 * Obtains the AppDatabase for the given Android Context from AppModule's companion; Dagger's null
 * check rejects a null database before it is returned.
 */
package com.brivitix.ananda.di;

import android.content.Context;

import com.brivitix.ananda.data.localdb.AppDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the {@link AppDatabase} from {@link AppModule}.
 *
 * */
public final class ProvideDatabase {
  public static AppDatabase provide(Context context) {
    AppDatabase database = AppModule.Companion.provideDatabase(context);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }

}
