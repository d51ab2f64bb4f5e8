package com.brivitix.ananda.ui.activities

import android.os.Bundle
import com.brivitix.ananda.R
import com.brivitix.ananda.data.model.util.Proposal

/**
 * Hosts every screen after login (its navigation graph starts at Home) and holds the proposal
 * that the screens read and fill in.
 */
class NewHomeActivity : HiltNewHomeBaseActivity() {

    var proposal = Proposal()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_home)
    }
}
