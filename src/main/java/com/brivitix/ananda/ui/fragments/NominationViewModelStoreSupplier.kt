/*
 * Invoking the supplier gets an owner and returns its ViewModelStore; the cast throws if that
 * owner is not a ViewModelStoreOwner.
 */
package com.brivitix.ananda.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NominationViewModelStoreSupplier(val ownerSupplier: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerSupplier() as ViewModelStoreOwner).viewModelStore
    }
}
