package com.brivitix.ananda.di;

import com.brivitix.ananda.data.localdb.AppDatabase;
import com.brivitix.ananda.data.localdb.PlanDao;

import h.b.e_2;
import i.a.a;

/**
 * Provides the {@link PlanDao} from {@link AppModule}.
 *
 * */
public final class ProvideCaseDao implements a {
  /**
   * The PlanDao comes from the given AppDatabase; both repository providers take a PlanDao.
   */
  public static PlanDao provide(AppDatabase db) {
    PlanDao planDao = AppModule.Companion.provideCaseDao(db);
    e_2.d(planDao);
    return planDao;
  }

}
