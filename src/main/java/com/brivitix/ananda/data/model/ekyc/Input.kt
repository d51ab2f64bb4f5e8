/*
 * Holds the three text values of an eKYC request, each empty by default; Serializable allows Java
 * serialization.
 */
package com.brivitix.ananda.data.model.ekyc

import java.io.Serializable

data class Input(
    var passcode: String = "",
    var ekyczipfilestring: String = "",
    var mobileno: String = ""

) : Serializable
