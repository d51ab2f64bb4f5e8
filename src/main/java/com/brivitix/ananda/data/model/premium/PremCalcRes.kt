package com.brivitix.ananda.data.model.premium

import java.io.Serializable

/**
 * Body and reply of prem/calc (also of the lead calls): the session, the calculator's inputs, the
 * server's premium output, the lead lists and the proposal-form part, with the reply's message.
 * Every field has a default, so PremCalcRes() is an empty request filled in field by field.
 */
data class PremCalcRes(
    var sessionparam: Sessionparam = Sessionparam(),
    var premiuminput: Premiuminput = Premiuminput(),
    var premiumoutput: Premiumoutput = Premiumoutput(),
    var leadparam: Leadparam = Leadparam(),
    var propform: Propform = Propform(),
    var message: String = ""
) : Serializable
