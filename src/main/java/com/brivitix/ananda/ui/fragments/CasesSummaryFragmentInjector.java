package com.brivitix.ananda.ui.fragments;

/**
 * Single-method contract for injecting dependencies into a CasesSummaryFragment.
 */
public interface CasesSummaryFragmentInjector {
  /**
   * Injects the dependencies into the given fragment.
   */
  void inject(CasesSummaryFragment casesSummaryFragment);
}
