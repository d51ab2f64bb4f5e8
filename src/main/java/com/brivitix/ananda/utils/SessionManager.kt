package com.brivitix.ananda.utils

import android.content.Context
import com.brivitix.ananda.data.model.Merchant
import com.google.gson.Gson

/**
 * Keeps the logged-in agent (the login reply's [Merchant]) in the app's preferences, so that a
 * later start skips login.
 */
object SessionManager {
    private const val PREFS = "session"
    private const val MERCHANT = "merchant"

    private fun prefs(context: Context?) = context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun saveMerchant(context: Context?, merchant: Merchant) {
        prefs(context)?.edit()?.putString(MERCHANT, Gson().toJson(merchant))?.apply()
    }

    fun getMerchant(context: Context?): Merchant? =
        prefs(context)?.getString(MERCHANT, null)?.let { Gson().fromJson(it, Merchant::class.java) }

    fun merchantFor(context: Context?): Merchant? = getMerchant(context)

    fun isLoggedIn(context: Context?): Boolean? = prefs(context)?.contains(MERCHANT)

    fun clearSession(context: Context?) {
        prefs(context)?.edit()?.clear()?.apply()
    }
}
