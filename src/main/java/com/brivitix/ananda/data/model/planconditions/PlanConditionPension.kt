/*
 * Plan conditions built from Benefits, Eligibility and AnuuityOption; every field is nullable, and
 * each nested type is Serializable so the whole object can serialize.
 */
package com.brivitix.ananda.data.model.planconditions

import java.io.Serializable

data class PlanConditionPension(
    val rebates: List<String>?,
    val benefits: Benefits?,
    val eligibility: Eligibility?,
    val annuity_type: String?,
    val anuuity_options: List<AnuuityOption>?
): Serializable {
}
