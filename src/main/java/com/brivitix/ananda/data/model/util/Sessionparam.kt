/*
 * Holds session values in mutable properties with defaults, so a bare Sessionparam() is already
 * filled in and can be passed around through Java serialization.
 */
package com.brivitix.ananda.data.model.util

import java.io.Serializable

data class Sessionparam(
    var accessid: String = "",
    var agclubtype: String = "",
    var agencycode: String = "",
    var agentEmail: Any? = null,
    var agentMobile: String = "",
    var agentName: String = "",
    var agenttype: String = " ",
    var branchcode:String = "",
    var cliacode:Any? = null,
    var docode:String = "",
    var lifeid: String = "L",
    var merchantid:String="",
    var plan: Int =0,
    var propformtype: String = "F300",
    var regsource: String ="N",
    var source:String="",
    var spcode : Any? =null,
    var usertype: String = " ",
    @Transient
    var proposerAge: String = "26"
):Serializable
