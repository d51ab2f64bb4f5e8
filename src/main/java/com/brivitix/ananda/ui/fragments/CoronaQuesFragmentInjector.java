package com.brivitix.ananda.ui.fragments;

/**
 * CoronaQuesFragmentBase casts its component to this type before injecting.
 */
public interface CoronaQuesFragmentInjector {
  /**
   * Injects the dependencies into the given fragment.
   */
  void inject(CoronaQuesFragment coronaQuesFragment);
}
