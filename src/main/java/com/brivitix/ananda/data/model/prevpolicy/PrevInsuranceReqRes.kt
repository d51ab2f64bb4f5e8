/*
 * Bundles session, policy and related objects with a set of indicator flags, their detail texts, a
 * list of PrevPolicy entries and message and redirect strings into one Serializable data class.
 */
package com.brivitix.ananda.data.model.prevpolicy

import com.brivitix.ananda.data.model.util.Coronabean
import com.brivitix.ananda.data.model.util.Policydetails
import com.brivitix.ananda.data.model.util.Sessionparam
import java.io.Serializable

/**
 * Every property has a default, so instances can be built empty and filled in later; the indicator
 * flags start as "N", and their nullable detail strings start as a single space rather than empty.
 */
data class PrevInsuranceReqRes(
    var sessionparam: Sessionparam = Sessionparam(),
    var policydetails: Policydetails = Policydetails(),
    var coronabean: Coronabean = Coronabean(),
    var accessid: Int = 0,
    var lifeId: String = "",
    var pvprpslR: String = "N",
    var pvprpslWInd: String = "N",
    var pvprpslEInd: String = "N",
    var pvprpslTInd: String = "N",
    var pvprpslRInd: String = "N",

    var pvprpslRIndDet: String? = " ",
    var pvprpslWIndDet: String? = " ",
    var pvprpslEIndDet: String? = " ",
    var pvprpslTIndDet: String? = " ",
    var pvprpslReIndDet: String? = " ",

    var plan: Int =0,
    var iprLPvprpslC: String = "N",
    var iprLPvprpslCIndDet: String? = " ",

    var agencyType: String = "",
    var fh_lifeId: String = "",

    var nbregnsource: String = "",
    var pp_lifeId: String = "",
    var prop_form_id: String = "",
    var prevpol: ArrayList<PrevPolicy> = ArrayList(),

    var message: String = "",
    var redirect: String = ""
) : Serializable
