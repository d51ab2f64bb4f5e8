/*
 * Groups four benefit descriptions as non-null strings, and is Serializable so it can be passed
 * inside a plan.
 */
package com.brivitix.ananda.data.model.planconditions

import java.io.Serializable

data class Benefits(
    val survival: String,
    val death: String,
    val maturity: String,
    val loan: String
) : Serializable {
}
