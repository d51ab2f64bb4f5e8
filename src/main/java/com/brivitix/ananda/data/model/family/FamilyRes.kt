package com.brivitix.ananda.data.model.family

import java.io.Serializable

/**
 * Reply of a family-member delete: the status message and the family history list that remains.
 */
data class FamilyRes(
    var fam_hist: List<FamilyHistoryItem> = listOf(),
    var message: String? = ""
) : Serializable
