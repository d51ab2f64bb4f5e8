/*
 * Serializable holder of three integer bounds, each defaulting to zero.
 */
package com.brivitix.ananda.data.model

import java.io.Serializable

data class ABRider (
    val min: Int = 0,
    val multiple: Int = 0,
    val max: Int = 0

): Serializable
