/*
 * Returns the fragment it was built with each time it is invoked.
 */
package com.brivitix.ananda.ui.fragments

import androidx.fragment.app.Fragment

class NominationFragmentSupplier(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
