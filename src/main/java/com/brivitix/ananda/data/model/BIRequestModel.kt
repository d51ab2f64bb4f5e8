/*
 * Mutable Serializable request in which every field is a String with a preset value, so a
 * no-argument instance already describes one complete sample quote.
 */
package com.brivitix.ananda.data.model

import java.io.Serializable

/**
 * Numeric values such as age, sumAssured and policyTerm are held as text, so callers format and
 * parse them themselves.
 */
data class BIRequestModel(
    var quoteActivity: String = "quickQuote",
    var planName: String = "New Endowment Plan",
    var planType: String = "Endowment",
    var productCode: String = "914",
    var dob: String = "1980-05-01",
    var age: String = "41",
    var policyTerm: String = "12",
    var premiumPayingTerm: String = "12",
    var sumAssured: String = "200000",
    var survivalBenefitOption: String = "0",
    var riderEnable: String = "YES",
    var tobacoStatus: String = "No",
    var modeOfPremiumPayment: String = "Yearly",
    var gender: String = "1",
    var firstName: String = "Sample",
    var lastName: String = " PROSPECT",
    var noOfLives: String = "Single Life"
) : Serializable
