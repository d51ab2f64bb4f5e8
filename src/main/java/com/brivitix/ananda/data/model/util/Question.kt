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
):Serializable {
    /** Whether the question must be answered; set by the agent's-report form. */
    var isMandatory: Boolean = true

    /**
     * The agent's-report form of a question: showDetails is [isResponse] (a details field rather
     * than a yes/no switch), yesLabel and noLabel are the switch's [yesText] and [noText].
     */
    constructor(
        id: String?, question: String?, selectedOption: String = "N", showDetails: Boolean,
        isMandatory: Boolean = true, yesLabel: String = "Yes", noLabel: String = "No"
    ) : this(id, question, "", selectedOption, showDetails, false, yesLabel, noLabel) {
        this.isMandatory = isMandatory
    }
}
