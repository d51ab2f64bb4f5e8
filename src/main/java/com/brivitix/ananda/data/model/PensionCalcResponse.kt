/*
 * Holds one pension calculation result as an immutable data class whose constructor parameters all
 * have defaults, so an instance can be built from any subset of named fields, with the rest filled
 * from the declared values.
 */
package com.brivitix.ananda.data.model

import java.io.Serializable

/**
 * Because every parameter has a default, calling PensionCalcResponse() with no arguments gives a
 * filled instance, for example p_age 40, p_plan 862 and p_pur_price 500000. Data class equals and
 * copy() cover all these fields, and Serializable lets instances go through Java object
 * serialization.
 */
data class PensionCalcResponse(
    val annuity_rate: Double = 0.0,
    val branch_code: String = "CO01",
    val handicapped_status: String = "",
    val message1: String = "",
    val nps_flag: String = "",
    val p_addl_ann_incentive: Int = 0,
    val p_addl_ann_rebate: Int = 0,
    val p_age: Int = 40,
    val p_age2: Int = 0,
    val p_ann_amt: Int = 0,
    val p_ann_amt_A: Int = 0,
    val p_ann_amt_B: Int = 0,
    val p_ann_amt_C: Int = 0,
    val p_ann_amt_D: Int = 0,
    val p_ann_amt_E: Int = 0,
    val p_ann_amt_F: Int = 0,
    val p_ann_amt_G: Int = 0,
    val p_ann_amt_H: Int = 0,
    val p_ann_amt_I: Int = 0,
    val p_ann_amt_J: Int = 0,
    val p_ann_def_opt1: Int = 0,
    val p_ann_def_opt2: Int = 0,
    val p_ann_dob: String = "",
    val p_ann_flag: String = "I",
    val p_ann_mode: String = "Y",
    val p_ann_reqdate: String = "",
    val p_ann_type: String = "1",
    val p_ann_valid: String = "Y",
    val p_ceis_flag: String = "",
    val p_defperiod: Int = 0,
    val p_gender: String = "M",
    val p_gst: Int = 0,
    val p_marital_status: String = "",
    val p_online_offline_flag: String = "F",
    val p_payable_without_gst: Int = 0,
    val p_plan: Int = 862,
    val p_pur_price: Int = 500000,
    val p_sector: String = "",
    val p_spouse_dob: String = "",
    val p_spouse_gender: String = "M",
    val p_state: String = "",
    val p_total_payable: Int = 0,
    val proposal_for_handicapped: String = "N",
    val purchase_option: String = ""
) : Serializable
