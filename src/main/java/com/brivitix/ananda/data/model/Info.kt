package com.brivitix.ananda.data.model

/**
 * The info block of a plan/wish list asset; nothing reads it but the parser.
 */
data class Info(
    val count: Int = 0,
    val version: String = ""
)
