/*
 * Declares the Retrofit service for the agent app's server: agent login, lead and premium calls,
 * the save call of each proposal step, the eKYC calls, lookups and PDFs. Every path is relative to
 * the base URL of the Retrofit instance that builds this interface. Each method suspends and
 * returns Response<T>, so an HTTP error status reaches the caller as a Response to check rather
 * than as an exception, while I/O failures still throw. Most step saves reply with the model of a
 * later step in RedirectPage's order; for example, saveOccupation returns AddInfoReq and
 * saveAdditionalInfo returns PrevInsuranceReqRes, so the reply fills the next page.
 */
package com.brivitix.ananda.data.api

import com.brivitix.ananda.data.model.Merchant
import com.brivitix.ananda.data.model.acr.ACRReqRes
import com.brivitix.ananda.data.model.additionalInfo.AddInfoReq
import com.brivitix.ananda.data.model.address.AddressReq
import com.brivitix.ananda.data.model.address.AddressRes
import com.brivitix.ananda.data.model.basicinfo.BasicInfoReq
import com.brivitix.ananda.data.model.basicinfo.BasicInfoRes
import com.brivitix.ananda.data.model.caseslist.CasesListReq
import com.brivitix.ananda.data.model.caseslist.CasesListRes
import com.brivitix.ananda.data.model.corona.CoronaQuesReq
import com.brivitix.ananda.data.model.deathbenefits.DeathBenefitReq
import com.brivitix.ananda.data.model.ekyc.EkycData
import com.brivitix.ananda.data.model.ekyc.EkycRes
import com.brivitix.ananda.data.model.email.EmailReqRes
import com.brivitix.ananda.data.model.family.FamilyReq
import com.brivitix.ananda.data.model.family.FamilyRes
import com.brivitix.ananda.data.model.femalelife.FemaleLifeReq
import com.brivitix.ananda.data.model.lead.LeadCaptureRes
import com.brivitix.ananda.data.model.medical.MedicalReq
import com.brivitix.ananda.data.model.nominee.NomineeReq
import com.brivitix.ananda.data.model.nominee.NomineeRes
import com.brivitix.ananda.data.model.occupation.OccupationReq
import com.brivitix.ananda.data.model.pdf.PdfRes
import com.brivitix.ananda.data.model.premium.PremCalcRes
import com.brivitix.ananda.data.model.prevpolicy.PolicyDetailReq
import com.brivitix.ananda.data.model.prevpolicy.PolicyDetailRes
import com.brivitix.ananda.data.model.prevpolicy.PrevInsuranceReqRes
import com.brivitix.ananda.data.model.prevpolicy.PrevPolicy
import com.brivitix.ananda.data.model.util.Ifsc

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

// Suspending calls: Retrofit runs each one as a coroutine.
interface ProposalApi {

    /**
     * The Merchant reply is the same type as the body; the caller checks its message, since a
     * non-2xx status does not throw.
     */
    @POST("login/agent")
    suspend fun login(@Body merchant: Merchant): Response<Merchant>

    /**
     * The lookup and the delete below share PolicyDetailReq as body and PolicyDetailRes as reply.
     */
    @POST("prop/prevpoldetailsfetch")
    suspend fun fetchPrevPolicyDetails(@Body req: PolicyDetailReq): Response<PolicyDetailRes>

    @POST("email")
    suspend fun sendPaymentEmail(@Body req: EmailReqRes): Response<EmailReqRes>

    @POST("prop/address")
    suspend fun saveAddress(@Body req: AddressReq): Response<AddressRes>

    @POST("prop/corona")
    suspend fun saveCoronaQuesDetails(@Body req: CoronaQuesReq): Response<ACRReqRes>

    /**
     * Both the health save and the female-life save reply with DeathBenefitReq, the death-benefit
     * step's model.
     */
    @POST("prop/medical")
    suspend fun saveMedicalDetails(@Body req: MedicalReq): Response<DeathBenefitReq>

    /**
     * Retrofit URL-encodes accessId into the path, so a value containing '/' stays one path
     * segment.
     */
    @GET("pdf/proposal/{accessId}")
    suspend fun generateProposalPdf(@Path("accessId") accessId: String): Response<PdfRes>

    /**
     * Lead input, lead capture and prem/calc all take the whole PremCalcRes; only lead capture
     * replies with a different type.
     */
    @POST("lead/leadinput")
    suspend fun leadInput(@Body premCalcRes: PremCalcRes): Response<PremCalcRes>

    @POST("prop/nominee")
    suspend fun saveNomineeAndBankDetails(@Body req: NomineeReq): Response<NomineeRes>

    @POST("ekyc/ekycconfirm")
    suspend fun confirmEkyc(@Body data: EkycData): Response<EkycRes>

    @POST("lead/leadcapture")
    suspend fun leadCapture(@Body premCalcRes: PremCalcRes): Response<LeadCaptureRes>

    /**
     * The reply is FamilyRes, which lists the family history left after the delete.
     */
    @POST("prop/deletefh")
    suspend fun deleteFamilyMember(@Body req: FamilyReq): Response<FamilyRes>

    @POST("prop/addinfo")
    suspend fun saveAdditionalInfo(@Body req: AddInfoReq): Response<PrevInsuranceReqRes>

    /**
     * One family-history entry is saved per call; the reply is the health step's MedicalReq.
     */
    @POST("prop/capturesinglefh")
    suspend fun saveFamilyHistory(@Body req: FamilyReq): Response<MedicalReq>

    @POST("prop/basicinfo")
    suspend fun saveBasicDetails(@Body req: BasicInfoReq): Response<BasicInfoRes>

    @POST("prem/calc")
    suspend fun calculatePremium(@Body premCalcRes: PremCalcRes): Response<PremCalcRes>

    @POST("mis/pendinglead")
    suspend fun getPendingLeads(@Body req: CasesListReq): Response<CasesListRes>

    @POST("prop/femalelife")
    suspend fun saveFemaleLifeDetails(@Body req: FemaleLifeReq): Response<DeathBenefitReq>

    @GET("mis/proposal/{accessId}")
    suspend fun getProposalDetail(@Path("accessId") accessId: String): Response<EkycRes>

    /**
     * The IFSC goes into the path as typed, and the reply gives its bank name and branch.
     */
    @GET("misc/verifyifsc/{ifsc}")
    suspend fun getIfscDetails(@Path("ifsc") ifsc: String): Response<Ifsc>

    @POST("prop/occupation")
    suspend fun saveOccupation(@Body req: OccupationReq): Response<AddInfoReq>

    @POST("prop/deathben")
    suspend fun saveDeathBenefitsDetails(@Body req: DeathBenefitReq): Response<NomineeReq>

    @POST("prop/annexacrmhr")
    suspend fun saveAcrDetails(@Body req: ACRReqRes): Response<ACRReqRes>

    @POST("prop/prevpoldetailsdelete")
    suspend fun deletePolicyDetails(@Body req: PolicyDetailReq): Response<PolicyDetailRes>

    @POST("ekyc/ekycinput")
    suspend fun ekycInput(@Body ekycData: EkycData): Response<EkycData>

    /**
     * Saving the previous-insurance answers replies with FamilyReq, which opens the family step.
     */
    @POST("prop/prevpoldetailsnew")
    suspend fun savePrevInsuranceDetails(@Body req: PrevInsuranceReqRes): Response<FamilyReq>

    /**
     * A single previous policy is posted and the reply echoes it back as a PrevPolicy.
     */
    @POST("prop/prevpoldetailsd")
    suspend fun savePolicyDetails(@Body req: PrevPolicy): Response<PrevPolicy>
}
