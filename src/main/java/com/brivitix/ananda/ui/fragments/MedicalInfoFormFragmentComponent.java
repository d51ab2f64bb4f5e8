package com.brivitix.ananda.ui.fragments;

/**
 * Single-method contract for supplying a MedicalInfoFormFragment's dependencies.
 */
public interface MedicalInfoFormFragmentComponent {
  /**
   * Injects the dependencies into the given fragment.
   */
  void inject(MedicalInfoFormFragment medicalInfoFormFragment);
}
