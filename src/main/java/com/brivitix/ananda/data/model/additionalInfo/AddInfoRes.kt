/*
 * Holds one response record of plain strings, an integer, a list of Prevpol entries and three
 * nested util objects, with every property mutable and defaulted so an instance can start empty
 * and be filled in later.
 */
package com.brivitix.ananda.data.model.additionalInfo

import com.brivitix.ananda.data.model.util.Coronabean
import com.brivitix.ananda.data.model.util.Policydetails
import com.brivitix.ananda.data.model.util.Sessionparam

/**
 * Defaults of zero, empty strings, an empty list and freshly built nested objects allow
 * construction with no arguments. As a data class, equals and hashCode compare all sixteen
 * properties.
 */
data class AddInfoRes(
    var accessid: Int = 0,
    var chldinsYN: String = "",
    var chldinsdtls: String = "",
    var coronabean: Coronabean = Coronabean(),
    var iprLPvprpslC: String = "",
    var message: String = "",
    var policydetails: Policydetails = Policydetails(),
    var prevpol: List<Prevpol> = listOf(),
    var prop_form_id: String = "",
    var pvprpslEInd: String = "",
    var pvprpslR: String = "",
    var pvprpslRInd: String = "",
    var pvprpslTInd: String = "",
    var pvprpslWInd: String = "",
    var redirect: String = "",
    var sessionparam: Sessionparam = Sessionparam()
)
