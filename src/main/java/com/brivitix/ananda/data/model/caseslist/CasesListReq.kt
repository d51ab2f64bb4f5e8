/*
 * Carries three string request parameters in a mutable data class that can be built without
 * arguments.
 */
package com.brivitix.ananda.data.model.caseslist

data class CasesListReq (
    var accessid: String = "",
    var merchantid: String = "",
    var regsource: String = "",
)
