/*
 * Groups one lead's fields in a mutable data class, with three nested objects beside name, age,
 * branch, agent-code, message and redirect fields.
 */
package com.brivitix.ananda.data.model.lead

import com.brivitix.ananda.data.model.util.Coronabean
import com.brivitix.ananda.data.model.util.Policydetails
import com.brivitix.ananda.data.model.util.Sessionparam

/**
 * Every property has a default, so the class can be built with no arguments, and unset fields read
 * as empty strings, age zero or new nested instances.
 */
data class LeadCaptureRes(
    var sessionparam: Sessionparam = Sessionparam(),
    var policydetails: Policydetails = Policydetails(),
    var coronabean: Coronabean = Coronabean(),
    var firstName: String = "",
    var middleName: String = "",
    var lastName: String = "",
    var age: Int = 0,
    var proposalbranch: String = "",
    var annuityOption: String = "",
    var agencyCode: String = "",
    var spPersonCode: String = "",
    var nbregnsource: String = "",
    var agntMob: String = "",
    var docode: String = "",
    var message: String = "",
    var redirect: String = ""
)
