/*
 * Declares the method that HiltPlanDetailFragmentBase calls on its generated component to inject
 * itself.
 */
package com.brivitix.ananda.ui.fragments;

public interface PlanDetailFragmentInjector {
  void injectPlanDetailFragment(PlanDetailFragment planDetailFragment);
}
