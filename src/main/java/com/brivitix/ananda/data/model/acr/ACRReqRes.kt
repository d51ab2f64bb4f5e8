/*
 * Holds one form record as a single Serializable data class: mostly mutable text and number fields
 * with defaults, so an instance can be built with no arguments and filled in field by field. It
 * also carries errors, message and redirect fields next to the form fields.
 */
package com.brivitix.ananda.data.model.acr

import java.io.Serializable

/**
 * Defaults are not all blank: acrRelative starts as "N", acrStateHealth as "Good", and five yes/no
 * flags as "Y". The six Any? properties, message and redirect are val, so they are fixed once
 * built, and copy() must be used to change them. Java serialization of an instance fails if any
 * Any? property holds a value that is not Serializable.
 */
data class ACRReqRes(
        var accessid : String ="",
        var acrAgcode : String="",
        var acrAgAddress : String="",
        var acrLaname : String="",
        var acrDevcode : String="",
        var acrClub : String="",
        var acrAge : Int=0,
        var acrSp : Int=0,
        var acrKnownHowlong : String ="",
        var acrRelative : String = "N",
        var acrQualification : String = "",
        var acrIncomeEmpProp : String = "",
        var acrIncomeEmpLp : String = "",
        var acrIncomeBusProp : String = "",
        var acrIncomeBusLp : String = "",
        var acrIncomeHufProp : String ="",
        var acrIncomeHufLp : String ="",
        var acrIncomeOthProp : String ="",
        var acrIncomeOthLp : String = "",
        var acrIncomeTotProp : String ="",
        var acrIncomeTotLp : String = "",
        var acrIncomeEmpRem : String ="",
        var acrIncomeHufRem : String ="",
        var acrIncomeBusRem : String ="",
        var acrIncomeOthRem : String ="",
        var acrIncomeTotRem : String ="",
        var acrIncomeProof : String ="",
        var acrSalaryVerified : String ="",
        var acrPanVerified : String ="",
        var acrPanNo : String ="",
        var acrFinVerified : String ="Y",
        var acrKycVerified : String ="Y",
        var acrTerrVerified : String ="Y",
        var acrStateHealth : String = "Good",
        var acrDeformity : String="",
        var acrIllness : String="",
        var acrPpStatus : String= "Y",
        var acrPpDeclined : String = "",
        var acrTermsExplained : String ="Y",
        var acrRiskFactor : String="",
        var acrIdentification : String = "",
        var acrHeight : String ="",
        var acrWeight : String =  "",
        var acrAbdomen : Int=0,
        var acrChestExp : Int=0,
        var acrChestInsp: Int=0,
        val acrItrverified: Any? = null,
        val acrJustifyproposal: Any? = null,
        val acrLicence: Any? = null,
        val acrLicenceExp: Any? = null,
        var acrPep : String ="",
        val acrPpYn: Any? = null,
        val acrRiskfactorYn: Any? = null,
        var errors : List<String> = emptyList(),
        val message: String = "",
        val redirect: String = ""
) : Serializable
