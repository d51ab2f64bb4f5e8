package com.brivitix.ananda.data.model.prevpolicy

import com.brivitix.ananda.data.model.util.Policydetails
import java.io.Serializable

/**
 * Reply of a previous-policy lookup (and delete): the server's message and the policy's details.
 */
data class PolicyDetailRes(
    var message: String? = "",
    var policydetails: Policydetails = Policydetails()
) : Serializable
