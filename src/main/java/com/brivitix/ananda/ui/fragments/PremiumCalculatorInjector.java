/*
 * Injection target interface; BasePremiumCalculatorFragment casts its component to it.
 */
package com.brivitix.ananda.ui.fragments;

public interface PremiumCalculatorInjector {
  void inject(PremiumCalculatorFragment premiumCalculatorFragment);
}
