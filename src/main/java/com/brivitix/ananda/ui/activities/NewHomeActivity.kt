package com.brivitix.ananda.ui.activities

import android.os.Bundle
import com.brivitix.ananda.R
import com.brivitix.ananda.data.model.util.Proposal
import com.brivitix.ananda.utils.DialogUtils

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

    /** Shows the shared progress dialog over this activity. */
    fun showProgressDialog(message: String?, cancelable: Boolean) =
        DialogUtils.showProgressDialog(this, message, cancelable)

    fun dismissProgressDialog() = DialogUtils.dismissDialog(this)
}
