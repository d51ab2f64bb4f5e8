/*
 * Carries a message and a numeric code, both var, so holders can reassign them.
 */
package com.brivitix.ananda.data.model

data class ResponseModel(
    var message : String,
    var code : Int
)
