package com.brivitix.ananda.ui.fragments;

/**
 * The Hilt base casts generatedComponent() to this and calls it once per instance.
 */
public interface AddressInfoFragmentInjector {
    void inject(AddressInfoFragment fragment);
}
