package com.brivitix.ananda.utils

import android.content.Context
import android.os.Build

/**
 * A one-line description of the device and the installed app, written to the log before a login.
 */
object DeviceInfo {

    fun getDeviceInfo(context: Context): String =
        "Device: " + Build.MANUFACTURER + " " + Build.MODEL +
            ", Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")" +
            ", App " + AppUtils.getAppVersionName(context) + " (" + AppUtils.getAppVersionCode(context) + ")"
}
