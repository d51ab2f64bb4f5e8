package com.brivitix.ananda.ui.fragments;

/**
 * Single-method contract for supplying an OccupationInfoFormFragment's dependencies.
 */
public interface OccupationInfoFormFragmentComponent {
  /**
   * Injects the dependencies into the given fragment.
   */
  void inject(OccupationInfoFormFragment occupationInfoFormFragment);
}
