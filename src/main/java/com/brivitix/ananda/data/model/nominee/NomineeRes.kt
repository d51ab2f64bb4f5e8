/*
 * Holds one nominee record as a mutable, serializable data class: session and policy context, up
 * to three nominees, an appointee, bank and mandate details, and a message and redirect value.
 * Because every property has a default, Kotlin also generates a no-argument constructor. Java
 * serialization of an instance succeeds only if the nested Sessionparam, Policydetails and
 * Coronabean values are serializable too.
 */
package com.brivitix.ananda.data.model.nominee

import com.brivitix.ananda.data.model.util.Coronabean
import com.brivitix.ananda.data.model.util.Policydetails
import com.brivitix.ananda.data.model.util.Sessionparam
import java.io.Serializable

/**
 * Only nominee 1 has an age and a share field; nominees 2 and 3 have just a name, relationship,
 * three address lines and a pin. The generated copy() is shallow, so a copy shares its nested
 * session, policy and corona objects with the original.
 */
data class NomineeRes(
    var sessionparam: Sessionparam = Sessionparam(),
    var policydetails: Policydetails = Policydetails(),
    var coronabean: Coronabean = Coronabean(),
    var accessid: Int = 0,
    var gender: String = "",
    var lifeId: String = "",
    var nomineeName1: String = "",
    var nomRelationship1: String = "",
    var nomineeAge1: Int = 0,
    var nominAddress11: String = "",
    var nominAddress12: String = "",
    var nominAddress13: String = "",
    var nominPin1: String = "",
    var appointeeName: String = "",
    var appointeeRelationship: String = "",
    var appointeeAddress1: String = "",
    var appointeeAddress2: String = "",
    var appointeeAddress3: String = "",
    var appointeePin: String = "",
    var appointeeMobno: String = "",
    var appointeeMailid: String = "",
    var accountno: String = "",
    var ifsc: String = "",
    var plan: Int = 0,
    var nachYN: String = "",
    var agencyType: String = "",
    var aadharBankLink: String = "",
    var nbregnsource: String = "",
    var prop_form_id: String = "",
    var regsource: String = "",
    var bank_name: String = "",
    var bank_branch: String = "",
    var bank_address: String = "",
    var ecs_bank_name: String = "",
    var divyanjanStatus: String = "",
    var share1: Int = 0,
    var nomineeName2: String = "",
    var nomRelationship2: String = "",
    var nominAddress21: String = "",
    var nominAddress22: String = "",
    var nominAddress23: String = "",
    var nominPin2: String = "",
    var nomineeName3: String = "",
    var nomRelationship3: String = "",
    var nominAddress31: String = "",
    var nominAddress32: String = "",
    var nominAddress33: String = "",
    var nominPin3: String = "",
    var message: String = "",
    var redirect: String = "",
):Serializable
