/*
 * Holds one plan's text fields, its PlanCondition and an optional PlanConditionPension together as
 * a single Serializable value.
 */
package com.brivitix.ananda.data.model

import com.brivitix.ananda.data.model.planconditions.PlanConditionPension
import java.io.Serializable

/**
 * Java serialization writes every field, so the PlanCondition and PlanConditionPension objects
 * must also be Serializable, or writing a Plan throws NotSerializableException; type is the only
 * reassignable field, and survival_benefit may be null.
 */
data class Plan(
    val imageurl: String,
    val brochurepdf:String,
    val shareable_ad_img: String,
    val  plannumber: String,
    val  planname: String,
    val  uin: String,
    var  type: String,
    val  min_entryage: String,
    val  summary:String,
    val  death_benefit: String,
    val  survival_benefit: String?,
    val  maturity_benefit: String,
    val  loan: String,
    val  tax_benefit: String,
    val  feature1: String,
    val  feature2: String,
    val  feature3: String,
    val  planCondition: PlanCondition,
    val  planConditionPension: PlanConditionPension?,
    val id:Int

):Serializable
