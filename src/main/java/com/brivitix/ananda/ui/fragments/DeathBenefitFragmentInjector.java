/*
 * Declares one method that takes a DeathBenefitFragment for injection and returns nothing.
 */
package com.brivitix.ananda.ui.fragments;

public interface DeathBenefitFragmentInjector {
  void injectDeathBenefitFragment(DeathBenefitFragment deathBenefitFragment);
}
