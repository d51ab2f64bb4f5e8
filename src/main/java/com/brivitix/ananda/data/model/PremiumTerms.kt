package com.brivitix.ananda.data.model

import java.io.Serializable

/**
 * Terms of one premium option (single, regular or limited): when a term is not fixed, pt/ppt hold
 * an inclusive [start, end] pair; otherwise they list the allowed values.
 */
data class PremiumTerms(
    val isPTfixed: Boolean = false,
    val isPPTfixed: Boolean = false,
    val ptEQppt: Boolean = false,
    val pt: List<Int> = emptyList(),
    val ppt: List<Int> = emptyList(),
    val mode: List<Int> = emptyList()
) : Serializable

typealias Single = PremiumTerms
typealias Regular = PremiumTerms
typealias Limited = PremiumTerms
