/*
 * Supplies a ViewModelStore lazily as a Kotlin Function0: each invoke calls the wrapped function
 * and returns the store of whatever it yields.
 */
package com.brivitix.ananda.ui.fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Function0<?> parentFragmentProvider;

    public ViewModelStoreProvider(Function0<?> parentFragmentProvider) {
        super(0);
        this.parentFragmentProvider = parentFragmentProvider;
    }

    @Override
    public final ViewModelStore invoke() {
        // The supplied object must be a ViewModelStoreOwner, else this cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)
                parentFragmentProvider.invoke()).getViewModelStore();
        return viewModelStore;
    }

}
