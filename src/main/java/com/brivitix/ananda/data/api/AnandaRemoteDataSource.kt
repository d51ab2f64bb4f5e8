/*
 * Wraps each call to the ProposalApi service in a suspend function that returns the service call's
 * outcome as a Resource, produced by the inherited getResult helper. Every method forwards its
 * argument unchanged to one service call and adds no logic of its own. Callers must be in a
 * coroutine, because each method is suspend. Several save methods return the request type of a
 * later step, so the response of one form can seed the next.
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
import com.brivitix.ananda.utils.Resource

/**
 * The service is received through the constructor and held privately, so callers reach the API
 * only through this class and the Resource results it returns.
 */
class AnandaRemoteDataSource(anandaServices: ProposalApi) : BaseDataSource() {
    private val services = anandaServices

    /**
     * Returns an AddInfoReq rather than an occupation response, so the result can be passed
     * straight to saveAdditionalInfo.
     */
    suspend fun saveOccupation(req: OccupationReq): Resource<AddInfoReq> {
        return getResult { services.saveOccupation(req) }
    }

    suspend fun savePolicyDetails(policy: PrevPolicy): Resource<PrevPolicy> {
        return getResult { services.savePolicyDetails(policy) }
    }

    /**
     * Returns a FamilyReq, which matches the input of saveFamilyHistory and deleteFamilyMember.
     */
    suspend fun savePrevInsuranceDetails(res: PrevInsuranceReqRes): Resource<FamilyReq> {
        return getResult { services.savePrevInsuranceDetails(res) }
    }

    suspend fun sendPaymentEmail(res: EmailReqRes): Resource<EmailReqRes> {
        return getResult { services.sendPaymentEmail(res) }
    }

    suspend fun calculatePremium(res: PremCalcRes): Resource<PremCalcRes> {
        return getResult { services.calculatePremium(res) }
    }

    /**
     * Returns the same EkycRes type as getProposalDetail, so both can be handled by the same
     * consumer.
     */
    suspend fun confirmEkyc(data: EkycData): Resource<EkycRes> {
        return getResult { services.confirmEkyc(data) }
    }

    suspend fun deleteFamilyMember(req: FamilyReq): Resource<FamilyRes> {
        return getResult { services.deleteFamilyMember(req) }
    }

    /**
     * Takes the same PolicyDetailReq as getPolicyDetails, and both return a PolicyDetailRes.
     */
    suspend fun deletePolicyDetails(req: PolicyDetailReq): Resource<PolicyDetailRes> {
        return getResult { services.deletePolicyDetails(req) }
    }

    suspend fun ekycInput(data: EkycData): Resource<EkycData> {
        return getResult { services.ekycInput(data) }
    }

    /**
     * Only the proposal id is sent; the contents of the returned PdfRes come entirely from the
     * service.
     */
    suspend fun generateProposalPdf(proposalId: String): Resource<PdfRes> {
        return getResult { services.generateProposalPdf(proposalId) }
    }

    suspend fun getIfscDetails(ifscCode: String): Resource<Ifsc> {
        return getResult { services.getIfscDetails(ifscCode) }
    }

    suspend fun getPendingLeads(req: CasesListReq): Resource<CasesListRes> {
        return getResult { services.getPendingLeads(req) }
    }

    /**
     * The public name differs from the service method it calls, which is fetchPrevPolicyDetails.
     */
    suspend fun getPolicyDetails(req: PolicyDetailReq): Resource<PolicyDetailRes> {
        return getResult { services.fetchPrevPolicyDetails(req) }
    }

    suspend fun getProposalDetail(proposalId: String): Resource<EkycRes> {
        return getResult { services.getProposalDetail(proposalId) }
    }

    /**
     * Takes the same PremCalcRes as calculatePremium and leadInput, but answers with a
     * LeadCaptureRes instead.
     */
    suspend fun leadCapture(res: PremCalcRes): Resource<LeadCaptureRes> {
        return getResult { services.leadCapture(res) }
    }

    suspend fun leadInput(res: PremCalcRes): Resource<PremCalcRes> {
        return getResult { services.leadInput(res) }
    }

    suspend fun login(merchant: Merchant): Resource<Merchant> {
        return getResult { services.login(merchant) }
    }

    /**
     * Calls the service's saveAcrDetails, whose casing differs from this method's name.
     */
    suspend fun saveACRDetails(res: ACRReqRes): Resource<ACRReqRes> {
        return getResult { services.saveAcrDetails(res) }
    }

    /**
     * Returns a PrevInsuranceReqRes, the input of savePrevInsuranceDetails.
     */
    suspend fun saveAdditionalInfo(req: AddInfoReq): Resource<PrevInsuranceReqRes> {
        return getResult { services.saveAdditionalInfo(req) }
    }

    /**
     * Forwards to the service's saveAddress method.
     */
    suspend fun saveAddressDetails(req: AddressReq): Resource<AddressRes> {
        return getResult { services.saveAddress(req) }
    }

    suspend fun saveBasicDetails(req: BasicInfoReq): Resource<BasicInfoRes> {
        return getResult { services.saveBasicDetails(req) }
    }

    /**
     * Returns an ACRReqRes, the input of saveACRDetails.
     */
    suspend fun saveCoronaQuesDetails(req: CoronaQuesReq): Resource<ACRReqRes> {
        return getResult { services.saveCoronaQuesDetails(req) }
    }

    /**
     * Returns a NomineeReq, which is passed on to saveNomineeAndBankDetails.
     */
    suspend fun saveDeathBenefitsDetails(req: DeathBenefitReq): Resource<NomineeReq> {
        return getResult { services.saveDeathBenefitsDetails(req) }
    }

    /**
     * Returns a MedicalReq, which is the input of saveMedicalDetails.
     */
    suspend fun saveFamilyHistory(req: FamilyReq): Resource<MedicalReq> {
        return getResult { services.saveFamilyHistory(req) }
    }

    /**
     * Returns a DeathBenefitReq, the same type saveMedicalDetails returns, so either call can lead
     * to saveDeathBenefitsDetails.
     */
    suspend fun saveFemaleLifeDetails(req: FemaleLifeReq): Resource<DeathBenefitReq> {
        return getResult { services.saveFemaleLifeDetails(req) }
    }

    suspend fun saveMedicalDetails(req: MedicalReq): Resource<DeathBenefitReq> {
        return getResult { services.saveMedicalDetails(req) }
    }

    suspend fun saveNomineeAndBankDetails(req: NomineeReq): Resource<NomineeRes> {
        return getResult { services.saveNomineeAndBankDetails(req) }
    }
}
