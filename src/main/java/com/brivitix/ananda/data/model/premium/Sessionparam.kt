/*
 * Holds one session's values as mutable fields: strings default to empty, untyped fields to null,
 * and plan to zero.
 */
package com.brivitix.ananda.data.model.premium

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor also exists; Java serialization
 * throws NotSerializableException if an Any? field holds a non-serializable value.
 */
data class Sessionparam(
    var accessid: Any? = null,
    var agencycode: String = "",
    var agclubtype: Any? = null,
    var agenttype: String = "",
    var source: String = "",
    var regsource: String = "",
    var usertype: String = "",
    var lifeid: String = "",
    var propformtype: String = "",
    var merchantid: String = "",
    var branchcode: String = "",
    var agentName: String = "",
    var agentMobile: Any? = null,
    var agentEmail: Any? = null,
    var docode: String = "",
    var cliacode: Any? = null,
    var spcode: Any? = null,
    var plan: Int = 0
) : Serializable
