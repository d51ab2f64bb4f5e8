/*
 * Holds one account or policy record as a mutable data class. Its untyped fields accept values of
 * any type, and its numeric fields default to zero.
 */
package com.brivitix.ananda.data.model.caseslist

/**
 * Each Any? default is a new Any() rather than null. Any compares by identity, so two instances
 * built with default values are never equal and hash differently.
 */
data class Acclist(
    var accessid: Int = 0,
    var regDate: Any? = Any(),
    var propNumber: Int = 0,
    var propDate: Any? = Any(),
    var propStatus: Any? = Any(),
    var completionDate: Any? = Any(),
    var polNumber: Int = 0,
    var shortName: Any? = Any(),
    var sumAssured: Int = 0,
    var installPrem: Int = 0,
    var mode: Any? = Any(),
    var fup: Int = 0,
    var riskDate: Any? = Any(),
    var plan: Int = 0,
    var term: Int = 0,
    var ppt: Int = 0,
    var annAccidentPrem: Int = 0,
    var dob: Any? = Any(),
    var ageProof: Any? = Any(),
    var nomineeName: Any? = Any(),
    var agencyCode: Any? = Any(),
    var devOffCode: Any? = Any(),
    var branchCode: Any? = Any(),
    var name: Any? = Any(),
    var address1: Any? = Any(),
    var address2: Any? = Any(),
    var address3: Any? = Any(),
    var pin: Int = 0,
    var bocNumber: Int = 0,
    var bocDate: Any? = Any(),
    var bocAmount: Int = 0,
    var slno: Int = 0
)
