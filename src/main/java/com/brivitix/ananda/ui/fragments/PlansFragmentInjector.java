/*
 * Declares one method that takes a PlansFragment for injection and returns nothing.
 */
package com.brivitix.ananda.ui.fragments;

public interface PlansFragmentInjector {
  void injectPlansFragment(PlansFragment plansFragment);
}
