package com.brivitix.ananda.data.model.util

import com.brivitix.ananda.data.model.SpinnerItemModel

/**
 * The app's fixed lists (the app data asset, read by AppUtils.getAppDataInfo/loadAppData): the
 * login user types, the proposal form's step headers and its spinner options.
 */
data class AppDataInfo(val app_data: AppData)

/**
 * One list per key of the asset's "app_data" object; a key missing from the asset reads as null.
 */
data class AppData(
    val user_type: List<SpinnerItemModel>,
    val header_progress: List<SpinnerItemModel>,
    val death_settlement_period: List<SpinnerItemModel>,
    val installment_mode: List<SpinnerItemModel>,
    val bank_account_type: List<SpinnerItemModel>,
    val relationships: List<SpinnerItemModel>,
    val occupation: List<SpinnerItemModel>,
    val nature_of_duties: List<SpinnerItemModel>,
    val source_of_income: List<SpinnerItemModel>,
    val qualifications: List<SpinnerItemModel>,
    val obj_of_insurance: List<SpinnerItemModel>,
    val income_proof: List<SpinnerItemModel>,
    val tax_brackets: List<SpinnerItemModel>,
    val terms_of_acceptance: List<SpinnerItemModel>,
    val medical_options: List<SpinnerItemModel>,
    val policy_status: List<SpinnerItemModel>,
    val state_Of_health: List<SpinnerItemModel>,
    val marital_status: List<SpinnerItemModel>,
    val id_proof: List<SpinnerItemModel>,
    val address_proof: List<SpinnerItemModel>,
    val age_proof: List<SpinnerItemModel>,
)
