/*
 * Holds four mutable string fields, each defaulting to empty, so an instance can be built with no
 * arguments.
 */
package com.brivitix.ananda.data.model.email

data class EmailReqRes(
    var accessid: String = "",
    var emailType: String = "",
    var message: String = "",
    var regsource: String = "",
)
