/*
 * Pairs an Info value with a list of Wish results; neither is nullable.
 */
package com.brivitix.ananda.data.model

data class WishList(
    val info: Info,
    val results: List<Wish>
)
