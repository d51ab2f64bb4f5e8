/*
 * Declares one method that takes a PremCalcResultFragment for injection and returns nothing.
 */
package com.brivitix.ananda.ui.fragments;

public interface PremCalcResultFragmentInjector {
  void injectPremCalcResultFragment(PremCalcResultFragment premCalcResultFragment);
}
