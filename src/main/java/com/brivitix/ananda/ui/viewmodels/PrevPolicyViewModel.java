/*
 * Turns request objects from the screen into repository calls and exposes their results as
 * LiveData. Each of four request holders feeds one switchMap, which calls a single repository
 * method when a new request is set: get, save or delete policy details, or save previous insurance
 * details. Callers post through requestPolicyDetail or requestPrevInsurance and observe
 * getPolicyDetail or getFamilyReq. Each entry point logs the request as JSON before setting it,
 * and because it uses setValue it must run on the main thread.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.data.model.family.FamilyReq;
import com.brivitix.ananda.data.model.prevpolicy.PolicyDetailReq;
import com.brivitix.ananda.data.model.prevpolicy.PolicyDetailRes;
import com.brivitix.ananda.data.model.prevpolicy.PrevInsuranceReqRes;
import com.brivitix.ananda.data.model.prevpolicy.PrevPolicy;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;

public final class PrevPolicyViewModel extends ViewModel {

	private final AnandaRepository repository;

	/**
	 * Setting a value on a request holder is what starts its repository call; none of these
	 * holders has an initial value, so nothing is fetched at construction.
	 */
	private final MutableLiveData<PolicyDetailReq> policyDetailRequests;

	private final MutableLiveData<PrevPolicy> prevPolicyRequests;

	private final MutableLiveData<PolicyDetailReq> familyDetailRequests;

	private final MutableLiveData<PrevInsuranceReqRes> prevInsuranceRequests;

	private final LiveData<Resource<PolicyDetailRes>> policyDetailResult;

	private final LiveData<Resource<PrevPolicy>> prevPolicyResult;

	private final LiveData<Resource<PolicyDetailRes>> familyDetailResult;

	private final LiveData<Resource<FamilyReq>> familyReqResult;

	private final LiveData<Resource<PolicyDetailRes>> policyDetailOutput;

	private final LiveData<Resource<FamilyReq>> familyReqOutput;

	public PrevPolicyViewModel(AnandaRepository repository) {
		this.repository = repository;

		this.policyDetailRequests = new MutableLiveData<>();

		this.prevPolicyRequests = new MutableLiveData<>();

		this.familyDetailRequests = new MutableLiveData<>();

		this.prevInsuranceRequests = new MutableLiveData<>();


		// switchMap calls the repository only while the result has an active observer, and a new
		// request swaps the source, so the older call's results stop reaching observers.
		LiveData<Resource<PolicyDetailRes>> policyDetailData = Transformations.switchMap(this.policyDetailRequests,
				new androidx.arch.core.util.Function() {
					@Override
					public final LiveData apply(Object it) {
						PolicyDetailReq request = (PolicyDetailReq) it;
						AnandaRepository repo = PrevPolicyViewModel.this.repository;
						return repo.getPolicyDetails(request);
					}
				});
		this.policyDetailResult = policyDetailData;


		LiveData<Resource<PrevPolicy>> prevPolicyData = Transformations.switchMap(this.prevPolicyRequests,
				new androidx.arch.core.util.Function() {
					@Override
					public final LiveData apply(Object it) {
						PrevPolicy request = (PrevPolicy) it;
						AnandaRepository repo = PrevPolicyViewModel.this.repository;
						return repo.savePolicyDetails(request);
					}
				});
		this.prevPolicyResult = prevPolicyData;


		LiveData<Resource<PolicyDetailRes>> familyDetailData = Transformations.switchMap(this.familyDetailRequests,
				new androidx.arch.core.util.Function() {
					@Override
					public final LiveData apply(Object it) {
						PolicyDetailReq request = (PolicyDetailReq) it;
						AnandaRepository repo = PrevPolicyViewModel.this.repository;
						return repo.deletePolicyDetails(request);
					}
				});
		this.familyDetailResult = familyDetailData;


		// Its result type is Resource<FamilyReq>, so this chain is stored in familyReqResult and
		// reaches callers through getFamilyReq.
		LiveData<Resource<FamilyReq>> prevInsuranceData = Transformations.switchMap(this.prevInsuranceRequests,
				new androidx.arch.core.util.Function() {
					@Override
					public final LiveData apply(Object it) {
						PrevInsuranceReqRes request = (PrevInsuranceReqRes) it;
						AnandaRepository repo = PrevPolicyViewModel.this.repository;
						return repo.savePrevInsuranceDetails(request);
					}
				});
		this.familyReqResult = prevInsuranceData;

		this.policyDetailOutput = this.policyDetailResult;

		this.familyReqOutput = this.familyReqResult;
	}

	public final void requestPolicyDetail(PolicyDetailReq policyDetailReq) {
		// Gson serializes the request only for the log line; the same object, not the JSON, is
		// what gets posted.
		String json = new Gson().toJson(policyDetailReq);
		LogUtils.appLogger.log("Request::  " + json);
		// setValue notifies on every call, so posting an equal request again still runs
		// getPolicyDetails again.
		this.policyDetailRequests.setValue(policyDetailReq);
	}

	/**
	 * Returns the same LiveData instance each call, so a screen can start observing before its
	 * first request is posted.
	 */
	public final LiveData<Resource<PolicyDetailRes>> getPolicyDetail() {
		return this.policyDetailOutput;
	}

	public final LiveData<Resource<FamilyReq>> getFamilyReq() {
		return this.familyReqOutput;
	}

	public final void requestPrevInsurance(PrevInsuranceReqRes prevInsuranceReqRes) {
		String json = new Gson().toJson(prevInsuranceReqRes);
		LogUtils.appLogger.log("Request::  " + json);
		this.prevInsuranceRequests.setValue(prevInsuranceReqRes);
	}
}
