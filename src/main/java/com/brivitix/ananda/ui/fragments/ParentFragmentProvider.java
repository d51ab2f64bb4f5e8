/*
 * Wraps one fragment as a no-argument Kotlin function that returns that same fragment on every
 * invoke, for code that expects a Function0 supplier.
 */
package com.brivitix.ananda.ui.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {

    final Fragment fragment;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }

}
