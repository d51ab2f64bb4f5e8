/*
 * Exposes the app's server calls to callers as LiveData streams of Resource values. Each public
 * method passes ResourceLiveData.build a block that calls the same-named AnandaRemoteDataSource
 * method and returns the LiveData that builder produces. The repository adds no mapping, caching
 * or validation of its own. Data goes from the caller's request object, through the remote data
 * source, into the Resource carried by the returned LiveData. Several save methods return the
 * parameter type of another save method, which links the proposal steps into a chain of types.
 */
package com.brivitix.ananda.data.repository

import androidx.lifecycle.LiveData

import com.brivitix.ananda.data.api.AnandaRemoteDataSource
import com.brivitix.ananda.data.localdb.PlanDao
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
import com.brivitix.ananda.utils.ResourceLiveData
import com.brivitix.ananda.utils.Resource

//remote repository class
class AnandaRepository(
    private val remoteDataSource: AnandaRemoteDataSource,
    private val localDataSource: PlanDao
) {
    /**
     * Returns FamilyReq, the parameter type of saveFamilyHistory, so this step's result has the
     * shape of the family history request.
     */
    fun savePrevInsuranceDetails(request: PrevInsuranceReqRes): LiveData<Resource<FamilyReq>> = ResourceLiveData.build {
        remoteDataSource.savePrevInsuranceDetails(request)
    }


    fun sendPaymentEmail(request: EmailReqRes): LiveData<Resource<EmailReqRes>> = ResourceLiveData.build {
        remoteDataSource.sendPaymentEmail(request)
    }

    /**
     * PremCalcRes is both the request and the response here, and it is also the input to leadInput
     * and leadCapture.
     */
    fun calculatePremium(request: PremCalcRes): LiveData<Resource<PremCalcRes>> = ResourceLiveData.build {
        remoteDataSource.calculatePremium(request)
    }

    /**
     * Returns EkycRes, the same type as getProposalDetail, whereas ekycInput sends and receives
     * EkycData.
     */
    fun confirmEkyc(ekycinputRequest: EkycData): LiveData<Resource<EkycRes>> = ResourceLiveData.build {
        remoteDataSource.confirmEkyc(ekycinputRequest)
    }

    /**
     * Takes the same FamilyReq type that saveFamilyHistory sends, but the result is FamilyRes
     * rather than MedicalReq.
     */
    fun deleteFamilyMember(familyReq: FamilyReq): LiveData<Resource<FamilyRes>> = ResourceLiveData.build {
        remoteDataSource.deleteFamilyMember(familyReq)
    }

    /**
     * Uses the same request and response types as getPolicyDetails, while savePolicyDetails uses
     * PrevPolicy in both directions instead.
     */
    fun deletePolicyDetails(policyDetailReq: PolicyDetailReq): LiveData<Resource<PolicyDetailRes>> = ResourceLiveData.build {
        remoteDataSource.deletePolicyDetails(policyDetailReq)
    }

    fun ekycInput(ekycinputRequest: EkycData): LiveData<Resource<EkycData>> = ResourceLiveData.build {
        remoteDataSource.ekycInput(ekycinputRequest)
    }

    /**
     * The accessId string reaches the remote source unchanged, with no blank or format check here;
     * getProposalDetail is keyed the same way.
     */
    fun generateProposalPdf(accessId: String): LiveData<Resource<PdfRes>> = ResourceLiveData.build {
        remoteDataSource.generateProposalPdf(accessId)
    }

    /**
     * The IFSC code is passed through as given, so any validation or trimming has to happen before
     * this call or in the remote source.
     */
    fun getIfscDetails(ifsc: String): LiveData<Resource<Ifsc>> = ResourceLiveData.build {
        remoteDataSource.getIfscDetails(ifsc)
    }

    fun getPendingLeads(request: CasesListReq): LiveData<Resource<CasesListRes>> = ResourceLiveData.build {
        remoteDataSource.getPendingLeads(request)
    }

    fun getPolicyDetails(policyDetailReq: PolicyDetailReq): LiveData<Resource<PolicyDetailRes>> = ResourceLiveData.build {
        remoteDataSource.getPolicyDetails(policyDetailReq)
    }

    fun getProposalDetail(accessId: String): LiveData<Resource<EkycRes>> = ResourceLiveData.build {
        remoteDataSource.getProposalDetail(accessId)
    }

    fun leadCapture(request: PremCalcRes): LiveData<Resource<LeadCaptureRes>> = ResourceLiveData.build {
        remoteDataSource.leadCapture(request)
    }

    fun leadInput(request: PremCalcRes): LiveData<Resource<PremCalcRes>> = ResourceLiveData.build {
        remoteDataSource.leadInput(request)
    }

    /**
     * Merchant is both the login request and the response body.
     */
    fun login(loginRequest: Merchant): LiveData<Resource<Merchant>> = ResourceLiveData.build{
        remoteDataSource.login(loginRequest)
    }

    /**
     * Saves the agent's confidential report (POST prop/annexacrmhr).
     */
    fun saveACRDetails(request: ACRReqRes): LiveData<Resource<ACRReqRes>> = ResourceLiveData.build {
        remoteDataSource.saveACRDetails(request)
    }

    /**
     * Takes AddInfoReq, the type saveOccupation returns, and returns PrevInsuranceReqRes, the type
     * savePrevInsuranceDetails accepts.
     */
    fun saveAdditionalInfo(addInfoReq: AddInfoReq): LiveData<Resource<PrevInsuranceReqRes>> = ResourceLiveData.build {
        remoteDataSource.saveAdditionalInfo(addInfoReq)
    }

    fun saveAddressDetails(addressReq: AddressReq): LiveData<Resource<AddressRes>> = ResourceLiveData.build {
        remoteDataSource.saveAddressDetails(addressReq)
    }

    fun saveBasicDetails(basicInfoReq: BasicInfoReq): LiveData<Resource<BasicInfoRes>> = ResourceLiveData.build {
        remoteDataSource.saveBasicDetails(basicInfoReq)
    }

    /**
     * Returns ACRReqRes, the same type that saveACRDetails sends and receives.
     */
    fun saveCoronaQuesDetails(coronaQuesReq: CoronaQuesReq): LiveData<Resource<ACRReqRes>> = ResourceLiveData.build {
        remoteDataSource.saveCoronaQuesDetails(coronaQuesReq)
    }

    /**
     * Returns NomineeReq, the parameter type of saveNomineeAndBankDetails.
     */
    fun saveDeathBenefitsDetails(deathBenefitReq: DeathBenefitReq): LiveData<Resource<NomineeReq>> = ResourceLiveData.build {
        remoteDataSource.saveDeathBenefitsDetails(deathBenefitReq)
    }

    fun saveFamilyHistory(familyReq: FamilyReq): LiveData<Resource<MedicalReq>> = ResourceLiveData.build {
        remoteDataSource.saveFamilyHistory(familyReq)
    }

    /**
     * Returns DeathBenefitReq, the same result type as saveMedicalDetails, so either step can
     * produce the input of saveDeathBenefitsDetails.
     */
    fun saveFemaleLifeDetails(request: FemaleLifeReq): LiveData<Resource<DeathBenefitReq>> = ResourceLiveData.build {
        remoteDataSource.saveFemaleLifeDetails(request)
    }

    fun saveMedicalDetails(medicalReq: MedicalReq): LiveData<Resource<DeathBenefitReq>> = ResourceLiveData.build {
        remoteDataSource.saveMedicalDetails(medicalReq)
    }

    fun saveNomineeAndBankDetails(request: NomineeReq): LiveData<Resource<NomineeRes>> = ResourceLiveData.build {
        remoteDataSource.saveNomineeAndBankDetails(request)
    }

    /**
     * Begins the typed chain: the OccupationReq result is AddInfoReq, then PrevInsuranceReqRes,
     * then FamilyReq, then MedicalReq, then DeathBenefitReq, then NomineeReq.
     */
    fun saveOccupation(occupationReq: OccupationReq): LiveData<Resource<AddInfoReq>> = ResourceLiveData.build {
        remoteDataSource.saveOccupation(occupationReq)
    }

    /**
     * PrevPolicy goes in and comes back out unchanged in type, separate from the PolicyDetailReq
     * types used by the get and delete calls.
     */
    fun savePolicyDetails(request: PrevPolicy): LiveData<Resource<PrevPolicy>> = ResourceLiveData.build {
        remoteDataSource.savePolicyDetails(request)
    }
}
