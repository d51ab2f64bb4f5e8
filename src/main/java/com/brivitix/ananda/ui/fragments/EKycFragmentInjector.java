/*
 * Declares one method that takes an EKycFragment for injection and returns nothing.
 */
package com.brivitix.ananda.ui.fragments;

public interface EKycFragmentInjector {
  void injectEKycFragment(EKycFragment eKycFragment);
}
