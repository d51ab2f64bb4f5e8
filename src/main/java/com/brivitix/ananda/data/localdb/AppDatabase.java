/*
 * Keeps one Room database per process: Companion.getDatabase builds it on the first call, using
 * double-checked locking on the Companion, and stores it in the volatile INSTANCE so later calls
 * return that same object. Room supplies the concrete subclass, and plansDao is the way to reach
 * the plan data.
 */
package com.brivitix.ananda.data.localdb;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase INSTANCE;
    public abstract PlanDao plansDao();

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private final AppDatabase buildDatabase(Context context) {
            // allowMainThreadQueries lets DAO calls run on the UI thread instead of Room throwing
            // there.
            RoomDatabase database = Room.databaseBuilder(context, AppDatabase.class, "licutility").allowMainThreadQueries().build();
            Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(app\u2026\n                .build()");
            return (AppDatabase) database;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AppDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            AppDatabase instance = AppDatabase.getInstance();
            if (instance == null) {
                synchronized (this) {
                    // Read again under the lock so that two threads that both saw null build only
                    // one database.
                    instance = AppDatabase.getInstance();
                    if (instance == null) {
                        instance = Companion.buildDatabase(context);
                        AppDatabase.setInstance(instance);
                    }
                }
            }
            return instance;
        }
    }

    public AppDatabase() {
    }

    public static final AppDatabase getInstance() {
        return INSTANCE;
    }

    public static final void setInstance(AppDatabase appDatabase) {
        INSTANCE = appDatabase;
    }
}
