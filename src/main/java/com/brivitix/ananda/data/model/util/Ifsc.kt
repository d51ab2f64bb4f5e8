package com.brivitix.ananda.data.model.util

import java.io.Serializable

/**
 * Reply of an IFSC lookup: the bank and branch the code belongs to.
 */
data class Ifsc(
    var bankname: String = "",
    var bankbranch: String = ""
) : Serializable
