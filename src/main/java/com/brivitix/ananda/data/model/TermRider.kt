/*
 * Same fields and zero defaults as SumAssured, but a separate Serializable type.
 */
package com.brivitix.ananda.data.model

import java.io.Serializable

data class TermRider(
    val min: Int = 0,
    val max: Int = 0,
    val multiple: Int = 0
) : Serializable
