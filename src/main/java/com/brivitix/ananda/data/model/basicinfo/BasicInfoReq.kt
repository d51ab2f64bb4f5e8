/*
 * Holds one request's personal, proof, plan, premium and sum-assured details as a mutable data
 * class, with a Sessionparam embedded in each instance.
 */
package com.brivitix.ananda.data.model.basicinfo

import com.brivitix.ananda.data.model.util.Sessionparam

/**
 * Every field has a default, so BasicInfoReq() builds a blank request: text fields start empty,
 * numbers at 0, abreqYOrN and aadhplansimulY at "N", and each instance gets its own new
 * Sessionparam. Only the last three fields accept null.
 */
data class BasicInfoReq(
    var abreqYOrN: String = "N",
    var accBenSumAssured: Int = 0,
    var addbBenSumAssured: Int = 0,
    var addressproof: String = "",
    var ageProof: String = "",
    var ciSumAssured: Int = 0,
    var commencementDate: String = "",
    var dob: String = "",
    var gender: String = "",
    var age: Int = 0,
    var identificationproof: String = "",
    var incomeTaxPan: String = "",
    var installmentPremium: Int = 0,
    var maritalstatus: String = "",
    var payingTerm: Int = 0,
    var placeOfBirth: String = "",
    var plan: Int = 0,
    var policyTerm: Int = 0,
    var premiumMode: Int = 0,
    var qualification: String = "",
    var residentStatus: String = "",
    var sessionparam: Sessionparam = Sessionparam(),
    var spouseName: String = "",
    var sumAssured: Int = 0,
    var termRiderSumAssured: Int = 0,
    var totalAmountCollected: Int = 0,
    var aadhplantsa: String? = "",
    var aadhplansimulY: String? = "N",
    var aadhplansimuldtls: String? = ""
)
