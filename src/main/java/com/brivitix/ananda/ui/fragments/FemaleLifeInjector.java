/*
 * Injects dependencies into a FemaleLifeFragment through its single inject method.
 */
package com.brivitix.ananda.ui.fragments;

public interface FemaleLifeInjector {
  void inject(FemaleLifeFragment femaleLifeFragment);
}
