/*
 * Carries eKYC result values as mutable properties with defaults, so an empty instance can be
 * filled field by field.
 */
package com.brivitix.ananda.data.model.ekyc

import java.io.Serializable

/**
 * Numeric fields default to 0, so a zero mobileno or pincode cannot be told apart from an unset
 * one.
 */
data class Output(
     var mobileno :Long = 0,
    var image: String = "",
    var fullName: String = "",
    var address1: String = "",
    var dob: String = "",
    var gender: String = "",
    var hashmatch_mob: Int = 0,
    var pincode: Int = 0,
    var dist: String = "",
    var house: String = "",
    var loc: String = "",
    var po: String = "",
    var state: String = "",
    var street: String = "",
    var subdist: String = "",
    var village: String = "",
    var statusmsg: String = "",
    var xmlfile_String :String ="",var addhaar_number_4digits : String=""
):Serializable
