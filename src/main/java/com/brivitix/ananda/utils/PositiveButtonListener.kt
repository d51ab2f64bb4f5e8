/*
 * Handles the positive button: tells the callback, if there is one, then always dismisses the
 * dialog.
 */
package com.brivitix.ananda.utils

import android.content.DialogInterface

internal class PositiveButtonListener(private val callback: DialogCallback?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback?.onPositive(dialog)
        dialog.dismiss()
    }
}
