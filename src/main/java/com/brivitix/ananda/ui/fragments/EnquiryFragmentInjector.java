/*
 * Declares one method that takes an EnquiryFragment for injection and returns nothing.
 */
package com.brivitix.ananda.ui.fragments;

public interface EnquiryFragmentInjector {
  void injectEnquiryFragment(EnquiryFragment enquiryFragment);
}
