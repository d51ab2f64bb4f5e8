package com.brivitix.ananda.di;

import android.content.Context;

import com.brivitix.ananda.data.localdb.AppDatabase;

import h.b.e_2;
import i.a.a;

/**
 * Provides the {@link AppDatabase} from {@link AppModule}.
 *
 * */
public final class ProvideDatabase implements a {
  /**
   * AppModule needs the Context to build the database; this class keeps no instance.
   */
  public static AppDatabase provide(Context context) {
    AppDatabase database = AppModule.Companion.provideDatabase(context);
    e_2.d(database);
    return database;
  }

}
