/*
 * Injects dependencies into a FamilyHistoryFragment through its single inject method.
 */
package com.brivitix.ananda.ui.fragments;

public interface FamilyHistoryInjector {
  void inject(FamilyHistoryFragment familyHistoryFragment);
}
