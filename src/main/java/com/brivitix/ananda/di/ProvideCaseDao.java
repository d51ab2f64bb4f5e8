/*
 * Builds the PlanDao from the given AppDatabase through AppModule's companion, and fails with
 * Dagger's null check rather than returning null.
 */
package com.brivitix.ananda.di;

import com.brivitix.ananda.data.localdb.AppDatabase;
import com.brivitix.ananda.data.localdb.PlanDao;

import dagger.internal.Preconditions;

/**
 * Provides the {@link PlanDao} from {@link AppModule}.
 *
 * */
public final class ProvideCaseDao {
  public static PlanDao provide(AppDatabase db) {
    PlanDao planDao = AppModule.Companion.provideCaseDao(db);
    Preconditions.checkNotNullFromProvides(planDao);
    return planDao;
  }

}
