package com.brivitix.ananda.data.model.util

import java.io.Serializable

/**
 * Id and question text may be null despite empty defaults; selectedOption cannot.
 */
data class QuestionItem(
    var id: String? = "",
    var question: String? = "",
    var response: String = "",
    var selectedOption: String="N" // Selected option code, defaults to "N"
):Serializable
