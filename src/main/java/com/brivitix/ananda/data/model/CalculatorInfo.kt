/*
 * Wraps one required, non-null result value with no default.
 */
package com.brivitix.ananda.data.model

data class CalculatorInfo(
    val result: Result
)
