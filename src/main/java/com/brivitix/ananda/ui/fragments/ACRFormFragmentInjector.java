/*
 * Declares the single call that supplies an ACRFormFragment with its injected members.
 */
package com.brivitix.ananda.ui.fragments;

public interface ACRFormFragmentInjector {
    void inject(ACRFormFragment fragment);
}
