/*
 * Bundles one nominee and bank request as a flat, mutable data class: three nested beans, then
 * plain string fields for up to three nominees, one appointee, the bank account, the NACH mandate,
 * and trailing message and redirect fields. Every property has a default, so a blank instance can
 * be built and filled in step by step. Being a data class, it bases equals, hashCode and copy on
 * all of these properties.
 */
package com.brivitix.ananda.data.model.nominee

import com.brivitix.ananda.data.model.util.Coronabean
import com.brivitix.ananda.data.model.util.Policydetails
import com.brivitix.ananda.data.model.util.Sessionparam
import java.io.Serializable

/**
 * Nominee fields repeat with suffixes 1 to 3, and each nominee has three address lines; shares and
 * ages are held as strings. Nullable fields start empty rather than null. Among the plain string
 * fields, only nachYN starts with a non-empty value, "N". Java serialization also writes the three
 * nested beans, so it succeeds only if they are serializable too.
 */
data class NomineeReq(
    var sessionparam: Sessionparam =Sessionparam(),
    var policydetails: Policydetails =Policydetails(),
    var coronabean: Coronabean =Coronabean(),
    var accessid: Int=0,
    var lifeId: String="",
    var plan: Int=0,
    var agencyType: String="",
    var nbregnsource: String="",
    var prop_form_id: String?="",
    var regsource: String?="",
    var nomineeName1: String?="",
    var nomineeAge1: String?="",
    var nomRelationship1: String?="",
    var nominAddress11: String?="",
    var nominAddress12: String?="",
    var nominAddress13: String?="",
    var share1: String?="",
    var nominPin1: String?="",
    var nomineeName2: String?="",
    var nomineeAge2: String?="",
    var nomRelationship2: String?="",
    var nominAddress21: String?="",
    var nominAddress22: String?="",
    var nominAddress23: String?="",
    var share2: String?="",
    var nominPin2: String?="",
    var nomineeName3: String?="",
    var nomineeAge3: String?="",
    var nomRelationship3: String?="",
    var nominAddress31: String?="",
    var nominAddress32: String?="",
    var nominAddress33: String?="",
    var share3: String?="",
    var nominPin3: String?="",
    var appointeeName: String?="",
    var appointeeAge: String?="",
    var appointeeRelationship: String?="",
    var appointeeAddress1: String?="",
    var appointeeAddress2: String?="",
    var appointeeAddress3: String?="",
    var appointeePin: String?="",
    var appointeeMailid: String?="",
    var appointeeMobno: String?="",
    var ifsc: String="",
    var bank_name: String="",
    var bank_branch: String="",
    var accountno: String="",
    var ecs_bank_name: String="",
    var bank_address: String="",
    var aadharBankLink: String="",
    var accounttype: String="",
    var nachBankIfsc: String?="",
    var nachYN: String?="N",
    var nachBankName: String?="",
    var nachBankBranch: String?="",
    var nachBankAddress: String?="",
    var nachBankAcctype: String?="",
    var nachBankAccno: String?="",
    var nachBankAccname: String?="",
    var nachNeftBankYN: String?="",
    var message: String="",
    var redirect: String=""
): Serializable
