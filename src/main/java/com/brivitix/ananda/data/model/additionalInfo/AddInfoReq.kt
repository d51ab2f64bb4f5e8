/*
 * A mutable, Serializable record that holds income, loan, tax-bracket and insurance-purpose fields
 * along with session parameters, a message, a redirect and an error list.
 */
package com.brivitix.ananda.data.model.additionalInfo

import com.brivitix.ananda.data.model.util.Sessionparam
import java.io.Serializable

/**
 * Every one of the sixteen properties has a default, so a no-argument instance can be built and
 * filled in later; equals, hashCode and copy compare or copy all sixteen.
 */
data class AddInfoReq(
    var businessincome: Int = 0,
    var employmentincome: Int = 0,
    var hufincome: Int = 0,
    var incomeaggregate: Int = 0,
    var incomeproofsub: String ="",
    var laincomeoffprop: Int = 0,
    var otherincome: Int = 0,
    var purposeOfInsurance: String = "",
    var reasonableproposal: String = "",
    var securedloan: Int = 0,
    var sessionparam: Sessionparam = Sessionparam(),
    var taxbracket: String = "",
    var unsecuredloan: Int = 0,
    var message: String ="",
    var redirect: String = "",
    var errors: List<String> = emptyList()
) : Serializable
