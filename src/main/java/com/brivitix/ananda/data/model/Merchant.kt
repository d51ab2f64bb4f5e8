/*
 * A plain mutable holder for account, agent, office and login-state values, with no logic of its
 * own.
 */
package com.brivitix.ananda.data.model

/**
 * Every one of the 24 properties has a default (empty string, or false for the two flags), so a
 * no-argument constructor exists, and the data class derives equals, hashCode and copy from all of
 * them.
 */
data class Merchant(
    var merchantid:String="",
    var password:String="",
    var usertype:String="",
    var message:String="",
    var redirect:String="",
    var otp:String="",
    var agenttype:String="",
    var officecode:String="",
    var emailid:String="",
    var devoffcode:String="",
    var agentname:String="",
    var agencycode:String="",
    var agentmobno:String="",
    var cliacode:String="",
    var validuser:Boolean=false,
    var imfuserid:String="",
    var captcha:String="",
    var propbranch:String="",
    var loginwith:String="",
    var mobileno:String="",
    var doname:String="",
    var dosrno:String="",
    var bocode:String="",
    var isotpuser:Boolean=false,
)
