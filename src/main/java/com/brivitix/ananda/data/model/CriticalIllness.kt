package com.brivitix.ananda.data.model

import java.io.Serializable

/**
 * Critical-illness rider limits of a plan; every field defaults to 0.
 */
data class CriticalIllness(
    val min: Int = 0,
    val max: Int = 0,
    val multiple: Int = 0
) : Serializable
