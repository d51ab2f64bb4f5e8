/*
 * Serializable wrapper that pairs a list of FamilyHistoryItem entries with a Sessionparam,
 * alongside message, redirect and error strings.
 */
package com.brivitix.ananda.data.model.family

import com.brivitix.ananda.data.model.util.Sessionparam
import java.io.Serializable

data class FamilyReq(
    var fam_hist: ArrayList<FamilyHistoryItem>? = arrayListOf(),
    var sessionparam: Sessionparam = Sessionparam(),
    var message: String? = "",
    var redirect: String? = "",
    var errors: List<String> = listOf()
) : Serializable
