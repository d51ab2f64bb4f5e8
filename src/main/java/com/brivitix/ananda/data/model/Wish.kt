/*
 * Immutable record of an integer id with imageurl and category strings.
 */
package com.brivitix.ananda.data.model

data class Wish(
    val id: Int,
    val imageurl: String,
    val category: String
)
