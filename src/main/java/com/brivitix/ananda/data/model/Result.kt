/*
 * Holds CalculatorItem option lists by category plus other strings; only country is reassignable.
 */
package com.brivitix.ananda.data.model

data class Result(
    val accident_benefit_mode: List<CalculatorItem>,
    val gender: List<CalculatorItem>,
    val paymentMode: List<CalculatorItem>,
    val residence_status: List<CalculatorItem>,
    var country: List<CalculatorItem>,
    val others: List<String>,
)
