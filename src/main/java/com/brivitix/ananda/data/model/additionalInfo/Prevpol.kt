/*
 * Holds one prior policy entry as a mutable data class; every property has a default, so it can be
 * built with no arguments and filled in field by field.
 */
package com.brivitix.ananda.data.model.additionalInfo

/**
 * Equality, hashCode and copy cover all 31 properties, so changing any var after storing an
 * instance in a hash set or map key changes its hash; Any? fields accept any value, including
 * null.
 */
data class Prevpol(
    var accBenSumAssured: Int = 0,
    var accessid: Int = 0,
    var addbSumAssured: Int = 0,
    var annName: Any? = null,
    var annRelation: Any? = null,
    var annuity: Int = 0,
    var annuityMode: Any? = null,
    var benefittype: Any? = null,
    var cisum: Int = 0,
    var company: String = "",
    var currentstatus: String = "",
    var docdate: Long = 0L,
    var extraDetails: Any? = null,
    var fupSurrenderDate: Any? = null,
    var ifinsurerlic: Any? = null,
    var illnessdetails: List<Any?> = listOf(),
    var insurancetype: Any? = null,
    var lifeId: String = "",
    var medtype: String = "",
    var plancode: String = "",
    var policymode: Any? = null,
    var policynumber: String = "",
    var premium: Int = 0,
    var purchasemode: Any? = null,
    var purchaseprice: Int = 0,
    var rejreason: Any? = null,
    var revivalDate: Any? = null,
    var sumassured: Int = 0,
    var term: Int = 0,
    var termRiderSumAssured: Int = 0,
    var termsofacceptance: String = ""
)
