/*
 * Pairs a required string id with a name; neither has a default.
 */
package com.brivitix.ananda.data.model

data class AccidentBenefitMode(
    val id: String,
    val name: String
)
