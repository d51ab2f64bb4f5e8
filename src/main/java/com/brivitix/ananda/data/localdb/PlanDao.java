/*
 * Empty data-access interface that AppDatabase.plansDao returns for plans.
 */
package com.brivitix.ananda.data.localdb;

public interface PlanDao {
}
