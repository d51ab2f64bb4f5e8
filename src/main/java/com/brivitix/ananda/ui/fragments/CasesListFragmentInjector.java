package com.brivitix.ananda.ui.fragments;

/**
 * Single-method contract for injecting dependencies into a CasesListFragment.
 */
public interface CasesListFragmentInjector {
  /**
   * Injects the dependencies into the given fragment.
   */
  void inject(CasesListFragment casesListFragment);
}
