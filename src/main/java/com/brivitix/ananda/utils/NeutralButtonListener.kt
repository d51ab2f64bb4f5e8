/*
 * Handles the neutral button: tells the callback, if there is one, then always dismisses the
 * dialog.
 */
package com.brivitix.ananda.utils

import android.content.DialogInterface

internal class NeutralButtonListener(private val callback: DialogCallback?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback?.onNeutral(dialog)
        dialog.dismiss()
    }
}
