/*
 * Mutable id and name pair; both strings must be supplied.
 */
package com.brivitix.ananda.data.model

data class CalculatorItem(var id: String, var name: String)
