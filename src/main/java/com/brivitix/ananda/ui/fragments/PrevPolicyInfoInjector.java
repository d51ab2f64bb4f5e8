/*
 * Injection target interface; BasePrevPolicyInfoFragment casts its component to it.
 */
package com.brivitix.ananda.ui.fragments;

public interface PrevPolicyInfoInjector {
  void inject(PrevPolicyInfoFragment prevPolicyInfoFragment);
}
