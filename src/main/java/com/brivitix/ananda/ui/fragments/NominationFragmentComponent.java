package com.brivitix.ananda.ui.fragments;

/**
 * Single-method contract for supplying a NominationFragment's dependencies.
 */
public interface NominationFragmentComponent {
  /**
   * Injects the dependencies into the given fragment.
   */
  void inject(NominationFragment nominationFragment);
}
