package com.brivitix.ananda.utils

import android.content.DialogInterface

/**
 * Told which button of an alert dialog was pressed (see DialogUtils.showAlertDialog). Each
 * button's handler does nothing unless overridden.
 */
interface DialogCallback {
    fun onPositive(dialog: DialogInterface) {}

    fun onNegative(dialog: DialogInterface) {}

    fun onNeutral(dialog: DialogInterface) {}
}
