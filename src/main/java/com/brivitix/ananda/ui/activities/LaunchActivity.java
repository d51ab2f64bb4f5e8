package com.brivitix.ananda.ui.activities;

import android.os.Bundle;

import com.brivitix.ananda.R;

/**
 * Class to provide launch screen activity object.
 */
public final class LaunchActivity extends HiltBaseActivity {

    /**
     * Sets the launch layout and looks up its navigation controller
     *
     * @param savedInstanceState
     *      Saved instance state, if any
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The layout is set first because the call below relies on R.id.nav_host_fragment already
        // being part of the inflated content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment);
    }
}
