/*
 * Pairs an option id with its value, both plain strings, and implements Serializable.
 */
package com.brivitix.ananda.data.model.planconditions

import java.io.Serializable

data class AnuuityOption(
    val id: String,
    val value: String
) : Serializable {
}
