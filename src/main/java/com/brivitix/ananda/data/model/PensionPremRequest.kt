/*
 * Holds one flat set of request parameters in a single data class, where every field is a mutable
 * property with a default and the class can be written and read through Java object serialization.
 */
package com.brivitix.ananda.data.model

import java.io.Serializable

/**
 * Calling the constructor with no arguments fills every property from its default, so p_plan is
 * 862 and p_age is 40. Callers can also name only the values they change, or use copy(). The
 * generated equals, hashCode and toString cover all of these properties. Amounts are whole Int
 * values, and annuity_rate is the only Double.
 */
data class PensionPremRequest(
    var p_plan: Int = 862,
    var p_age: Int = 40,
    var p_age2: Int = 0,
    var p_pur_price: Int = 0,
    var p_ann_mode: String = "Y",
    var p_ann_type : String ="1",
    var p_ann_flag: String = "I",
    var p_ann_amt: Int = 0,
    var p_ann_amt_A: Int = 0,
    var p_ann_amt_B: Int = 0,
    var p_ann_amt_C: Int = 0,
    var p_ann_amt_D: Int = 0,
    var p_ann_amt_E: Int = 0,
    var p_ann_amt_F: Int = 0,
    var p_ann_amt_G: Int = 0,
    var p_ann_amt_H: Int = 0,
    var p_ann_amt_I: Int = 0,
    var p_ann_amt_J: Int = 0,
    var p_ann_def_opt1: Int = 0,
    var p_ann_def_opt2: Int = 0,
    var p_addl_ann_rebate: Int = 0,
    var p_addl_ann_incentive: Int = 0,
    var p_ann_valid: String = "",
    var p_ann_dob: String = "",
    var p_ann_reqdate: String = "",
    var p_spouse_dob: String = "",
    var p_spouse_gender: String = "",
    var p_gender: String = "M",
    var p_marital_status: String = "",
    var p_sector: String = "",
    var p_state: String = "",
    var p_defperiod: String = "",
    var p_ceis_flag: String = "",
    var p_online_offline_flag: String = "F",
    var p_payable_without_gst: Int = 0,
    var p_total_payable: Int = 0,
    var p_gst: Int = 0,
    var message1: String = "",
    var proposal_for_handicapped: String = "N",
    var handicapped_status: String = "",
    var annuity_rate: Double = 0.0,
    var purchase_option: String = "P",
    var branch_code: String = "CO01",
    var nps_flag: String = ""
) : Serializable
