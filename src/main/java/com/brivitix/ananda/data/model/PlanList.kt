/*
 * Pairs an Info value with a read-only list of Plan results.
 */
package com.brivitix.ananda.data.model

data class PlanList(
   val info : Info,
   val results : List<Plan>
)
