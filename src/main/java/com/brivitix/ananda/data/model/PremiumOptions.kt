/*
 * Holds three premium-type flags with Single, Regular and Limited details, all non-null, in one
 * Serializable value.
 */
package com.brivitix.ananda.data.model

import java.io.Serializable

data class PremiumOptions(

	val isSinglePremium: Boolean,
	val isRegularPremium: Boolean,
	val isLimitedPremium: Boolean,
	val single: Single,
	val regular: Regular,
	val limited: Limited
) : Serializable
