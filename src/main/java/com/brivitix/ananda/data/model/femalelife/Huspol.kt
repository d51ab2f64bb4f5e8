/*
 * Serializable entry in FemaleLifeReq's huspol list, with zero or empty defaults so it can be
 * created without arguments.
 */
package com.brivitix.ananda.data.model.femalelife

import java.io.Serializable

data class Huspol(
    var accessid: Int = 0,
    var huspolcom: String = "",
    var huspolno: String = "",
    var huspolsa: Int = 0,
    var huspolstatus: String = "",
    var huspoltable: String = "",
    var huspolterm: Int = 0
):Serializable
