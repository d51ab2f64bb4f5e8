/*
 * Bundles a death-benefit and settlement-benefit request with session, policy and
 * pregnancy/husband fields into one mutable, Serializable value. Each field starts at a neutral
 * default (zero, empty string, empty list, "N" flags, "F" portions), so an instance can be created
 * empty and filled in field by field.
 */
package com.brivitix.ananda.data.model.deathbenefits

import com.brivitix.ananda.data.model.femalelife.Huspol
import com.brivitix.ananda.data.model.util.Coronabean
import com.brivitix.ananda.data.model.util.Policydetails
import com.brivitix.ananda.data.model.util.Sessionparam
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor. Java
 * serialization succeeds only if the nested objects and the Huspol list elements are serializable
 * too. Equality and hashCode cover all of these var properties, so changing one after storing the
 * instance in a hashed collection breaks lookup.
 */
data class DeathBenefitReq(
    var accessid: Int = 0,
    var coronabean: Coronabean = Coronabean(),
    var deathben_amount: Int = 0,
    var deathben_mode: String = "",
    var deathben_option: String = "N",
    var deathben_percent: String = "",
    var deathben_period: Int = 0,
    var deathben_portion: String = "F",
    var lifeId: String = "",
    var nbregnsource: String = "",
    var plan: Int = 0,
    var policydetails: Policydetails = Policydetails(),
    var prop_form_id: String = "",
    var regsource: String = "",
    var sessionparam: Sessionparam = Sessionparam(),
    var settlmtben_amount: Int = 0,
    var settlmtben_mode: String = "",
    var settlmtben_option: String = "N",
    var settlmtben_percent: Int = 0,
    var settlmtben_period: Int = 0,
    var settlmtben_portion: String = "F",
    var redirect: String = "",
    var message: String = "",
    var errors: List<String> = emptyList(),
    var fmAbtnMiscarDtls: String = "",
    var fmLastDelvOn: String = "",
    var fmAbtnMiscarYN: String = "N",
    var fmGynDtls: String = "",
    var fmGynYN: String = "N",
    var fmPregnantNow:String = "N",
    var husIncome: Int = 0,
    var husName: String = "",
    var husOccupation: String = "",
    var huspol: List<Huspol> = emptyList(),
) : Serializable
