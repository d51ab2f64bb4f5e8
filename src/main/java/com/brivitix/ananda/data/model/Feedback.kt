package com.brivitix.ananda.data.model

/**
 * The body of POST sendFeedback.
 */
data class Feedback(
    var merchantid: String = "",
    var message: String = ""
)
