/*
 * Mutable request model in which every property has a default, so it can be built without
 * arguments and filled in afterwards.
 */
package com.brivitix.ananda.data.model.femalelife

/**
 * The YN flag fields default to "N". The sessionparam property uses the util package's
 * Sessionparam, not the one in this package.
 */
data class FemaleLifeReq(
    var accessid: String = "",
    var fmAbtnMiscarDtls: String = "",
    var fmLastDelvOn: String = "",
    var fmAbtnMiscarYN: String = "N",
    var fmGynDtls: String = "",
    var fmGynYN: String = "N",
    var fmPregnantNow: String = "N",
    var husIncome: Int = 0,
    var husName: String = "",
    var husOccupation: String = "",
    var huspol: List<Huspol> = emptyList(),
    var sessionparam: com.brivitix.ananda.data.model.util.Sessionparam = com.brivitix.ananda.data.model.util.Sessionparam()
)
