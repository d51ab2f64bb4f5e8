/*
 * Serializable zero-default bounds whose positional order is min, max, then multiple.
 */
package com.brivitix.ananda.data.model

import java.io.Serializable

data class AddbRider (
    val min: Int = 0,
    val max: Int = 0,
    val multiple: Int = 0
): Serializable
