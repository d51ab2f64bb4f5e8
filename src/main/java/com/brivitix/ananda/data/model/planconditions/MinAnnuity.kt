/*
 * Holds four minimum annuity amounts for Eligibility, each stored as a non-null string.
 */
package com.brivitix.ananda.data.model.planconditions

import java.io.Serializable

data class MinAnnuity(
    val mly: String,
    val qly: String,
    val hly: String,
    val yly: String
) : Serializable {
}
