/*
 * Holds eligibility limits as strings, so callers must parse any numbers themselves; only
 * min_annuity may be null.
 */
package com.brivitix.ananda.data.model.planconditions

import java.io.Serializable

data class Eligibility(
    val max_annuity: String,
    val min_purchase_price: String,
    val max_purchase_price: String,
    val min_entry_age: String,
    val max_entry_age: String,
    val min_annuity: MinAnnuity?
) : Serializable {
}
