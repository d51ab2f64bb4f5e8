/*
 * Holds a policy number and a Sessionparam; all-default parameters allow no-argument construction.
 */
package com.brivitix.ananda.data.model.prevpolicy

import com.brivitix.ananda.data.model.util.Sessionparam

data class PolicyDetailReq(
    var policyno: String = "",
    var sessionparam: Sessionparam = Sessionparam()
)
