package com.brivitix.ananda.data.model.util

import java.io.Serializable

/**
 * Data-class equality compares every field, so differing selections or labels make two questions
 * unequal.
 */
data class Question(
    var id: String? = "",
    var question: String? = "",
    var details: String? = "",
    var selectedOption: String="N", // Selected option code, defaults to "N"
    var isResponse: Boolean = true,
    var isYesNoWithDetails: Boolean = false,
    var yesText: String = "Yes",
    var noText:String = "No"
):Serializable
