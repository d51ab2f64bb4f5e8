/*
 * Bundles Sessionparam, Policydetails, Coronabean, age and two strings; each field has a default,
 * so Propform() builds with no arguments.
 */
package com.brivitix.ananda.data.model.premium

import com.brivitix.ananda.data.model.util.Sessionparam
import java.io.Serializable

data class Propform(
     var sessionparam: Sessionparam = Sessionparam(),
     var policydetails: Policydetails = Policydetails(),
     var coronabean: Coronabean = Coronabean(),
     var age: Int = 0,
     var servicingBranch: String = "",
     var satelliteCode: String = ""
):Serializable{}
