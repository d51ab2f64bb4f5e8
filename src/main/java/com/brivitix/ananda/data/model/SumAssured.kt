/*
 * Serializable min, max and multiple integers; any omitted argument defaults to zero.
 */
package com.brivitix.ananda.data.model

import java.io.Serializable

data class SumAssured(
    val min: Int = 0,
    val max: Int = 0,
    val multiple: Int = 0
) : Serializable
