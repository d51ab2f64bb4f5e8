/*
 * Holds occupation, income, service and declaration fields as mutable strings plus a Sessionparam,
 * all with defaults, so an instance can be built with no arguments and filled in field by field.
 */
package com.brivitix.ananda.data.model.occupation

import com.brivitix.ananda.data.model.util.Sessionparam

/**
 * Each yes/no flag (gstYN, hazardOccuYN, ifIncomTaxAssee, investgnYOrN, pepYOrN) defaults to "N"
 * while its matching detail field defaults to empty. Every new instance gets its own fresh
 * Sessionparam().
 */
data class OccupationReq(
    var annualIncome: String = "",
    var armyBelowCat1Date: String = "",
    var armyBelowCat1Dec: String = "",
    var armyLstMedChkup: String = "",
    var armyMedCatDecom: String = "",
    var armyRank: String = "",
    var armyWing: String = "",
    var gstNumber: String = "",
    var gstYN: String = "N",
    var hazardOccuDtls: String = "",
    var hazardOccuYN: String = "N",
    var ifIncomTaxAssee: String = "N",
    var investgnDetls: String = "",
    var investgnYOrN: String = "N",
    var lengthOfService: String = "",
    var nameOfEmployer: String = "",
    var natureOfDuty: String = "",
    var occupation: String = "",
    var pepDetls: String = "",
    var pepYOrN: String = "N",
    var proposerRelationship: String = "",
    var qualification: String = "",
    var sessionparam: Sessionparam = Sessionparam(),
    var sourceOfIncome: String = ""
)
