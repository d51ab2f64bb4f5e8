/*
 * Holds one earlier policy record as a mutable value object whose fields default to empty strings
 * or zero, so an instance can be created empty and filled in field by field; Serializable lets it
 * pass through Java serialization.
 */
package com.brivitix.ananda.data.model.prevpolicy

import java.io.Serializable

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor on the JVM, and
 * equals, hashCode and copy cover all these fields.
 */
data class PrevPolicy(
    var accessid:String = "",
    var policynumber:String = "",
    var ifinsurerlic:String = "",
    var company:String = "",
    var plancode:String = "",
    var insurancetype:String = "",
    var purchasemode:String = "",
    var term:Int = 0,
    var sumassured:Int = 0,
    var benefittype:String = "",
    var termsofacceptance:String = "",
    var medtype:String = "",
    var currentstatus:String = "",
    var policymode:String = "",
    var premium:Int = 0,
    var annName:String = "",
    var annRelation:String = "",
    var purchaseprice:Int = 0,
    var annuity:Int = 0,
    var annuityMode:String = "",
    var cisum:Int = 0,
    var rejreason:String = "",
    var extraDetails:String = "",
    var termRiderSumAssured:Int = 0,
    var accBenSumAssured:Int = 0,
    var addbSumAssured:Int = 0,
    var lifeId:String = "",
    var docdate:String = "",
    var revivalDate:String = "",
    var fupSurrenderDate:String = "",
):Serializable
