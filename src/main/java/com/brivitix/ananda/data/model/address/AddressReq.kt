/*
 * Holds a request's names, email, phone, two three-line addresses with their pins, a message and
 * session parameters as one mutable data class.
 */
package com.brivitix.ananda.data.model.address

import com.brivitix.ananda.data.model.util.Sessionparam

/**
 * Every property has a default (empty string, zero or a new Sessionparam), so an instance can be
 * built with no arguments and filled in afterwards.
 */
data class AddressReq(
    var ckycr: Int = 0,
    var emailId1: String = "",
    var fatherName: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var lpAddress1: String = "",
    var lpAddress2: String = "",
    var lpAddress3: String = "",
    var lpMobPhone1: String = "",
    var lpPin: String = "",
    var lpResAddress1: String = "",
    var lpResAddress2: String = "",
    var lpResAddress3: String = "",
    var lpResPin: String = "",
    var message: String = "",
    var middleName: String = "",
    var motherName: String = "",
    var sessionparam: Sessionparam = Sessionparam(),
    var shortName: String = ""
)
