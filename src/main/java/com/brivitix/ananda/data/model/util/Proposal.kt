/*
 * Gathers one object from each of several data-model packages into a single mutable, Serializable
 * holder. Every nested object defaults to a fresh no-argument instance, so a Proposal can be
 * created empty and filled in step by step. isFromPending starts false. Java serialization of the
 * whole object succeeds only if every nested type is Serializable as well.
 */
package com.brivitix.ananda.data.model.util

import com.brivitix.ananda.data.model.address.AddressReq
import com.brivitix.ananda.data.model.address.AddressRes
import com.brivitix.ananda.data.model.basicinfo.BasicInfoReq
import com.brivitix.ananda.data.model.ekyc.EkycData
import com.brivitix.ananda.data.model.ekyc.EkycRes
import com.brivitix.ananda.data.model.lead.LeadCaptureRes
import com.brivitix.ananda.data.model.medical.MedicalReq
import com.brivitix.ananda.data.model.nominee.NomineeReq
import com.brivitix.ananda.data.model.occupation.OccupationReq
import com.brivitix.ananda.data.model.premium.Premiumoutput

import java.io.Serializable

/**
 * Default arguments are evaluated on each construction, so separately built Proposals never share
 * nested objects. copy() is shallow, though, and a copy shares its nested objects with the source.
 */
data class Proposal(
    var leadCaptureRes: LeadCaptureRes = LeadCaptureRes(),
    var premiumoutput: Premiumoutput = Premiumoutput(),
    var addressReq: AddressReq = AddressReq(),
    var addressRes: AddressRes = AddressRes(),
    var medicalReq: MedicalReq = MedicalReq(),
    var basicInfoReq: BasicInfoReq = BasicInfoReq(),
    var ekycData: EkycData = EkycData(),
    var ekycRes: EkycRes = EkycRes(),
    var nomineeReq: NomineeReq = NomineeReq(),
    var occupationReq: OccupationReq = OccupationReq(),
    var isFromPending: Boolean = false
) : Serializable
