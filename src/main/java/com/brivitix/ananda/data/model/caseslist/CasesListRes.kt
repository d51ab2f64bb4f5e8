/*
 * Holds a cases-list response; every field has an empty default, so a no-argument instance is
 * valid.
 */
package com.brivitix.ananda.data.model.caseslist

data class CasesListRes (
    var regsource: String = "",
    var summarylist: List<Summarylist> = emptyList(),
    var acclist: Acclist = Acclist(),
    var agencycode: String = "",
    var agenycode: String = ""


)
