/*
 * Holds one plan's entry-age, maturity-age, term, mode, sum-assured and rider rules as a single
 * value. It implements Serializable, so it can be written whole with Java serialization.
 */
package com.brivitix.ananda.data.model

import java.io.Serializable

/**
 * Every field except premiumOptions is non-null, so callers need to handle only that field being
 * null; pt, ppt and mode are lists of Int, not single values.
 */
data class PlanCondition(
    val isSinglePremium: Boolean,
    val isPTfixed: Boolean,
    val pt: List<Int>,
    val ppt: List<Int>,
    val sum_assured: SumAssured,
    val tr_allowed: Boolean,
    val ab_allowed: Boolean,
    val ci_allowed: Boolean,
    val pwb_allowed: Boolean,
    val addb_allowed: Boolean,
    val term_rider: TermRider,      //Term rider
    val critical_illness: CriticalIllness,
    val addb_rider: AddbRider,
    val abRider: ABRider,
    val minAgeatEntry: Int,
    val maxAgeatEntry: Int,
    val maxMatAge: Int,
    val ptEQppt: Boolean,
    val mode: List<Int>,
    val premiumOptions: PremiumOptions?   //Premium Options suchas single,regular,limited
) : Serializable
