package com.brivitix.ananda.ui.fragments;

/**
 * Single-method contract for supplying a LoginFragment's dependencies.
 */
public interface LoginFragmentComponent {
  /**
   * Injects the dependencies into the given fragment.
   */
  void inject(LoginFragment loginFragment);
}
