package com.brivitix.ananda.data.model

import java.io.Serializable

/**
 * Terms of the limited-premium option: when a term is not fixed, pt/ppt hold an inclusive
 * [start, end] pair; otherwise they list the allowed values.
 */
data class Limited(
    val isPTfixed: Boolean = false,
    val isPPTfixed: Boolean = false,
    val ptEQppt: Boolean = false,
    val pt: List<Int> = emptyList(),
    val ppt: List<Int> = emptyList(),
    val mode: List<Int> = emptyList()
) : Serializable
