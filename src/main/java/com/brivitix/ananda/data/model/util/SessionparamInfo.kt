/*
 * Wraps one Sessionparam so that it travels as a single Serializable value.
 */
package com.brivitix.ananda.data.model.util

import java.io.Serializable

data class SessionparamInfo(
    val sessionparam: Sessionparam
):Serializable
