/*
 * Pairs a string id with a string name; both fields can be reassigned.
 */
package com.brivitix.ananda.data.model

data class SpinnerItemModel(
    var id: String,
    var name: String
)
