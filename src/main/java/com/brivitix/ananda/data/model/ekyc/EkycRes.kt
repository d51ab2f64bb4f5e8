/*
 * Holds an eKYC response as one serializable data class: name, parent, email, address, pin and
 * mobile fields, plus plan, messages, errors and nested policy and session beans.
 */
package com.brivitix.ananda.data.model.ekyc

import com.brivitix.ananda.data.model.util.Coronabean
import com.brivitix.ananda.data.model.util.Policydetails
import com.brivitix.ananda.data.model.util.Sessionparam
import java.io.Serializable

/**
 * Each property is a var with a default, so an instance can be built empty and filled later; Java
 * serialization also needs the nested beans to be Serializable.
 */
data class EkycRes(
    var accessid: Int = 0,
    var coronabean: Coronabean = Coronabean(),
    var errors: List<String> = listOf(),
    var lifeId: String = "",
    var message: String = "",
    var nbregnsource: String = "",
    var firstName: String = "",
    var middleName: String = "",
    var lastName: String = "",
    var fatherName: String = "",
    var motherName: String = "",
    var emailId1: String = "",
    var lpAddress1: String = "",
    var lpAddress2: String = "",
    var lpAddress3: String = "",
    var lpPin: String = "",
    var lpResAddress1: String = "",
    var lpResAddress2: String = "",
    var lpResAddress3: String = "",
    var lpResPin: String = "",
    var lpMobPhone1: String? = "",
    var plan: Int = 0,
    var policydetails: Policydetails = Policydetails(),
    var redirect: String = "",
    var sessionparam: Sessionparam = Sessionparam(),
    ) : Serializable
