package com.brivitix.ananda.ui.fragments;

/**
 * Single-method contract for injecting dependencies into a ContactUsFragment.
 */
public interface ContactUsFragmentInjector {
  /**
   * Injects the dependencies into the given fragment.
   */
  void inject(ContactUsFragment contactUsFragment);
}
