package com.brivitix.ananda.data.api;

import com.brivitix.ananda.data.model.Merchant;
import com.brivitix.ananda.data.model.acr.ACRReqRes;
import com.brivitix.ananda.data.model.additionalInfo.AddInfoReq;
import com.brivitix.ananda.data.model.address.AddressReq;
import com.brivitix.ananda.data.model.address.AddressRes;
import com.brivitix.ananda.data.model.basicinfo.BasicInfoReq;
import com.brivitix.ananda.data.model.basicinfo.BasicInfoRes;
import com.brivitix.ananda.data.model.caseslist.CasesListReq;
import com.brivitix.ananda.data.model.caseslist.CasesListRes;
import com.brivitix.ananda.data.model.corona.CoronaQuesReq;
import com.brivitix.ananda.data.model.deathbenefits.DeathBenefitReq;
import com.brivitix.ananda.data.model.ekyc.EkycData;
import com.brivitix.ananda.data.model.ekyc.EkycRes;
import com.brivitix.ananda.data.model.email.EmailReqRes;
import com.brivitix.ananda.data.model.family.FamilyReq;
import com.brivitix.ananda.data.model.family.FamilyRes;
import com.brivitix.ananda.data.model.femalelife.FemaleLifeReq;
import com.brivitix.ananda.data.model.lead.LeadCaptureRes;
import com.brivitix.ananda.data.model.medical.MedicalReq;
import com.brivitix.ananda.data.model.nominee.NomineeReq;
import com.brivitix.ananda.data.model.nominee.NomineeRes;
import com.brivitix.ananda.data.model.occupation.OccupationReq;
import com.brivitix.ananda.data.model.pdf.PdfRes;
import com.brivitix.ananda.data.model.premium.PremCalcRes;
import com.brivitix.ananda.data.model.prevpolicy.PolicyDetailReq;
import com.brivitix.ananda.data.model.prevpolicy.PolicyDetailRes;
import com.brivitix.ananda.data.model.prevpolicy.PrevInsuranceReqRes;
import com.brivitix.ananda.data.model.prevpolicy.PrevPolicy;
import com.brivitix.ananda.data.model.util.Ifsc;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

// Suspending calls: the trailing continuation receives the response.
public interface ProposalApi {

    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL's path and every
     * endpoint here shares that prefix. Because each call returns a Response, a non-2xx status
     * still completes normally with a null body; only transport or parsing failures are thrown.
     */
    @POST("login/agent")
    Object loginAgent(@Body Merchant merchant, Continuation<? super Response<Merchant>> continuation);

    /**
     * This fetch and the delete endpoint below both take PolicyDetailReq and reply with
     * PolicyDetailRes; only the path selects the operation.
     */
    @POST("prop/prevpoldetailsfetch")
    Object fetchPrevPolicyDetails(@Body PolicyDetailReq req, Continuation<? super Response<PolicyDetailRes>> continuation);

    @POST("email")
    Object sendEmail(@Body EmailReqRes req, Continuation<? super Response<EmailReqRes>> continuation);

    @POST("prop/address")
    Object saveAddress(@Body AddressReq req, Continuation<? super Response<AddressRes>> continuation);

    @POST("prop/corona")
    Object saveCoronaQuestions(@Body CoronaQuesReq req, Continuation<? super Response<ACRReqRes>> continuation);

    /**
     * The reply is parsed as DeathBenefitReq, as in saveFemaleLife; this type must match the JSON
     * the server sends for this path.
     */
    @POST("prop/medical")
    Object saveMedical(@Body MedicalReq req, Continuation<? super Response<DeathBenefitReq>> continuation);

    /**
     * accessId is percent-encoded into a single path segment, so a '/' inside it does not create
     * extra segments. A null value makes Retrofit throw before any request is sent.
     */
    @GET("pdf/proposal/{accessId}")
    Object fetchProposalPdf(@Path("accessId") String accessId, Continuation<? super Response<PdfRes>> continuation);

    /**
     * submitLeadInput, captureLead and calculatePremium all post the same PremCalcRes body; only
     * captureLead reads its reply as LeadCaptureRes.
     */
    @POST("lead/leadinput")
    Object submitLeadInput(@Body PremCalcRes premCalcRes, Continuation<? super Response<PremCalcRes>> continuation);

    @POST("prop/nominee")
    Object saveNominee(@Body NomineeReq req, Continuation<? super Response<NomineeRes>> continuation);

    @POST("ekyc/ekycconfirm")
    Object confirmEkyc(@Body EkycData data, Continuation<? super Response<EkycRes>> continuation);

    @POST("lead/leadcapture")
    Object captureLead(@Body PremCalcRes premCalcRes, Continuation<? super Response<LeadCaptureRes>> continuation);

    @POST("prop/deletefh")
    Object deleteFamilyHistory(@Body FamilyReq req, Continuation<? super Response<FamilyRes>> continuation);

    @POST("prop/addinfo")
    Object saveAdditionalInfo(@Body AddInfoReq req, Continuation<? super Response<PrevInsuranceReqRes>> continuation);

    @POST("prop/capturesinglefh")
    Object captureSingleFamilyHistory(@Body FamilyReq req, Continuation<? super Response<MedicalReq>> continuation);

    @POST("prop/basicinfo")
    Object saveBasicInfo(@Body BasicInfoReq req, Continuation<? super Response<BasicInfoRes>> continuation);

    @POST("prem/calc")
    Object calculatePremium(@Body PremCalcRes premCalcRes, Continuation<? super Response<PremCalcRes>> continuation);

    @POST("mis/pendinglead")
    Object fetchPendingLeads(@Body CasesListReq req, Continuation<? super Response<CasesListRes>> continuation);

    @POST("prop/femalelife")
    Object saveFemaleLife(@Body FemaleLifeReq req, Continuation<? super Response<DeathBenefitReq>> continuation);

    @GET("mis/proposal/{accessId}")
    Object fetchProposal(@Path("accessId") String accessId, Continuation<? super Response<EkycRes>> continuation);

    /**
     * The same path rule as fetchProposalPdf applies: the code is encoded as one segment and must
     * not be null.
     */
    @GET("misc/verifyifsc/{ifsc}")
    Object verifyIfsc(@Path("ifsc") String ifsc, Continuation<? super Response<Ifsc>> continuation);

    @POST("prop/occupation")
    Object saveOccupation(@Body OccupationReq req, Continuation<? super Response<AddInfoReq>> continuation);

    @POST("prop/deathben")
    Object saveDeathBenefit(@Body DeathBenefitReq req, Continuation<? super Response<NomineeReq>> continuation);

    @POST("prop/annexacrmhr")
    Object annexAcrMhr(@Body ACRReqRes req, Continuation<? super Response<ACRReqRes>> continuation);

    @POST("prop/prevpoldetailsdelete")
    Object deletePrevPolicyDetails(@Body PolicyDetailReq req, Continuation<? super Response<PolicyDetailRes>> continuation);

    @POST("ekyc/ekycinput")
    Object submitEkycInput(@Body EkycData ekycData, Continuation<? super Response<EkycData>> continuation);

    /**
     * The reply is read as FamilyReq, so changing this type changes which fields deserialize from
     * the response.
     */
    @POST("prop/prevpoldetailsnew")
    Object savePrevInsuranceDetails(@Body PrevInsuranceReqRes req, Continuation<? super Response<FamilyReq>> continuation);

    @POST("prop/prevpoldetailsd")
    Object savePrevPolicyDetails(@Body PrevPolicy req, Continuation<? super Response<PrevPolicy>> continuation);
}
