/*
 * Describes one summary row; numbers default to zero, and the untyped fields default to a plain
 * Any() instance rather than null.
 */
package com.brivitix.ananda.data.model.caseslist

data class Summarylist(
    var accessid: Int = 0,
    var propName: String? = "",
    var propDate: String = "",
    var display: Any? = Any(),
    var propNumber: Int = 0,
    var polNumber: Int = 0,
    var completionDate: Any? =  Any(),
    var agencycode: Any? =  Any(),
    var slno: Int = 0
)
