package com.brivitix.ananda.data.model.address

import com.brivitix.ananda.data.model.util.Sessionparam
import java.io.Serializable

/**
 * Reply of the address step: the server's message and redirect, and the basic-info page's fields
 * prefilled from the proposal (its plan figures, the life assured's age and date of birth, and
 * any basic details already saved).
 */
data class AddressRes(
    var accessid: Int = 0,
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
    var planName: String = "",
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
    var aadhplansimuldtls: String? = "",
    var message: String? = "",
    var redirect: String? = "",
    var errors: List<String> = listOf()
) : Serializable
