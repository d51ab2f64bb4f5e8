package com.brivitix.ananda.ui.fragments;

/**
 * Single-method contract for injecting dependencies into a BasicInfoFormFragment.
 */
public interface BasicInfoFormFragmentInjector {
  /**
   * Injects the dependencies into the given fragment.
   */
  void inject(BasicInfoFormFragment basicInfoFormFragment);
}
