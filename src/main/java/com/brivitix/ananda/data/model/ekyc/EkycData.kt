/*
 * Bundles message, redirect and otp strings with Input, Output and Sessionparam objects into one
 * mutable serializable record.
 */
package com.brivitix.ananda.data.model.ekyc

import com.brivitix.ananda.data.model.util.Sessionparam
import java.io.Serializable

/**
 * Every property has a default, so EkycData() builds an empty instance; serializing it also
 * requires Input, Output and Sessionparam to be serializable.
 */
data class EkycData(
    var message: String = "",
    var redirect: String = "",
    var otp: String = "",
    var input: Input = Input(),
    var output: Output = Output(),
    var sessionparam: Sessionparam = Sessionparam()
) : Serializable {
}
