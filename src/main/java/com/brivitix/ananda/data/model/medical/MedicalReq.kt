/*
 * Holds one set of medical-history answers as a single mutable record that can be built entirely
 * from defaults and then filled in field by field. Most conditions pair a YOrN flag string with
 * one or more detail strings. Nothing in the class ties a detail string to its flag, so callers
 * decide when the details matter.
 */
package com.brivitix.ananda.data.model.medical

import com.brivitix.ananda.data.model.util.Sessionparam
import java.io.Serializable

/**
 * In a default instance every flag is "N" except stOfHlthGdYOrN, which is "Y", while height and
 * weight are 0 and all detail strings are empty. Because the class implements
 * java.io.Serializable, the object held in sessionparam must also be serializable, or Java
 * serialization throws NotSerializableException.
 */
data class MedicalReq(
    var absntFrmWorkDtls: String="",
    var absntFrmWorkYOrN: String="N",
    var aidsHbYOrN: String="N",
    var alchoholDtls: String="",
    var alchoholYOrN: String="N",
    var alcoholStopDtls: String="",
    var boneAilmYOrN: String="N",
    var boneDetails: String="",
    var bpAilmYOrN: String="N",
    var iprLBpAilmDtls: String="",
    var iprLCancerAilmDtls: String="",
    var cancerAilmYOrN: String="N",
    var consultDtls: String="",
    var consultYOrN: String="N",
    var deformityDtls: String="",
    var deformityYOrN: String="N",
    var diabetesDtls: String="",
    var diabetesYOrN: String="N",
    var drugsDtls: String="",
    var drugsStopDtls: String="",
    var drugsYOrN: String="N",
    var entAilmYOrN: String="N",
    var iprLEntAilmDtls: String="",
    var familyMedHistDeathDate: String="",
    var familyMedHistDtls: String="",
    var familyMedHistReln: String="",
    var familyMedHistYOrN: String="N",
    var height: Int=0,
    var herniaAilmYOrN: String="N",
    var iprLHerniaAilmDtls: String="",
    var aidsHbDtls: String="",
    var hospitalDtls: String="",
    var hospitalYOrN: String="N",
    var infectDetails: String="",
    var infectionAilmYOrN: String="N",
    var kidneyAilmYOrN: String="N",
    var iprLKidneyAilmDtls: String="",
    var iprLLungsAilmDtls: String="",
    var lungsAilmYOrN: String="N",
    var mentalAilmYOrN: String="N",
    var mentalDetails: String="",
    var narcoticsDtls: String="",
    var narcoticsStopDtls: String="",
    var narcoticsYOrN: String="N",
    var othDetails: String="",
    var othertreatmentAilmYOrN: String="N",
    var iprLParalysisAilmDtls: String="",
    var paralysisAilmYOrN: String="N",
    var pepticAilmYOrN: String="N",
    var iprLPepticAilmDtls: String="",
    var sessionparam: Sessionparam= Sessionparam(),
    var stOfHlthGdYOrN: String="Y",
    var tobaccoDtls: String="",
    var tobaccoStopDtls: String="",
    var tobaccoYOrN: String="N",
    var weight: Int=0,
    var redirect: String="",
    var message: String=""
):Serializable
