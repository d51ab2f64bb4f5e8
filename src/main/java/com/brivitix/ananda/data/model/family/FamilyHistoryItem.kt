/*
 * Mutable Serializable record in which every field has a default, so it can be built with no
 * arguments.
 */
package com.brivitix.ananda.data.model.family

import java.io.Serializable

data class FamilyHistoryItem(
    var accessid: String = "",
    var ageatdeath: Int = 0,
    var causeofdeath: String? = null,
    var lifeId: String = "L",
    var livingage: Int = 0,
    var livingordead: String = "",
    var relationship: String = "",
    var relationshipid: Int = 0,
    var stateofhealth: String = ""
) : Serializable
