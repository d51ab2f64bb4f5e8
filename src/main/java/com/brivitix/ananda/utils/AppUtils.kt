package com.brivitix.ananda.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat

/**
 * Helpers the screens share: app version, links, assets, formats and the app's data lists.
 */
class AppUtils {
    companion object {
        /**
         * The same helpers under the other names their callers use.
         */
        @JvmField val DateDefaults = this
        @JvmField val dateDefaults = this
        @JvmField val appDataLoader = this
        @JvmField val dataLoader = this

        fun getAppVersionName(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

        fun getAppVersionCode(context: Context): Long =
            PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

        fun openLink(context: Context, link: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }

        fun readAssetFile(context: Context, fileName: String): String =
            context.assets.open(fileName).bufferedReader().use { it.readText() }

        fun getVersionName(context: Context): String = getAppVersionName(context)

        fun getVersionDetails(context: Context): String =
            "Version " + getAppVersionName(context) + " (" + getAppVersionCode(context) + ")"

        fun getDeviceDetails(): String = Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE

        fun sendEmail(context: Context, address: String, subject: String) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
            context.startActivity(intent)
        }
    }
}
