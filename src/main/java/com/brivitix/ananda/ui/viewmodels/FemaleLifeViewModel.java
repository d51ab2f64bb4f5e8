/*
 * Drives two request pipelines for a female-life form. submitFemaleLife pushes a FemaleLifeReq
 * that switchMap sends to saveFemaleLifeDetails, whose DeathBenefitReq resource is read through
 * getDeathBenefitResult. submitPolicyDetail pushes a PolicyDetailReq that goes to
 * getPolicyDetails, whose PolicyDetailRes resource is read through getPolicyResult. Each pipeline
 * keeps its own source LiveData, and the repository is the only shared state. Results flow only
 * while the matching getter's LiveData is observed, and a value set earlier is applied once an
 * observer attaches.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brivitix.ananda.data.model.deathbenefits.DeathBenefitReq;
import com.brivitix.ananda.data.model.femalelife.FemaleLifeReq;
import com.brivitix.ananda.data.model.prevpolicy.PolicyDetailReq;
import com.brivitix.ananda.data.model.prevpolicy.PolicyDetailRes;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;

public final class FemaleLifeViewModel extends ViewModel {
   private final MutableLiveData<FemaleLifeReq> femaleLifeRequest;
   private final MutableLiveData<PolicyDetailReq> policyRequest;
   private final LiveData<Resource<DeathBenefitReq>> deathBenefitResult;
   private final LiveData<Resource<PolicyDetailRes>> policyResult;
   private final LiveData<Resource<DeathBenefitReq>> deathBenefitResultView;
   private final LiveData<Resource<PolicyDetailRes>> policyResultView;
   private final AnandaRepository repository;

   public FemaleLifeViewModel(AnandaRepository repository) {
      super();
      this.repository = repository;
      this.femaleLifeRequest = new MutableLiveData<>();
      this.policyRequest = new MutableLiveData<>();
      // A newer FemaleLifeReq drops the earlier saveFemaleLifeDetails LiveData, so later emissions
      // from the earlier save no longer update deathBenefitResult.
      LiveData data = Transformations.switchMap(this.femaleLifeRequest, new Function<FemaleLifeReq, LiveData<Resource<DeathBenefitReq>>>() {
         @Override
         public final LiveData<Resource<DeathBenefitReq>> apply(FemaleLifeReq it) {
            AnandaRepository repository = FemaleLifeViewModel.this.repository;
            return repository.saveFemaleLifeDetails(it);
         }
      });
      this.deathBenefitResult = data;
      // getPolicyDetails is called once for each value set on policyRequest while it is observed,
      // including a repeat of the same object.
      data = Transformations.switchMap(this.policyRequest, new Function<PolicyDetailReq, LiveData<Resource<PolicyDetailRes>>>() {
         @Override
         public final LiveData<Resource<PolicyDetailRes>> apply(PolicyDetailReq it) {
            AnandaRepository repository = FemaleLifeViewModel.this.repository;
            return repository.getPolicyDetails(it);
         }
      });
      this.policyResult = data;
      this.deathBenefitResultView = this.deathBenefitResult;
      this.policyResultView = this.policyResult;
   }

   public final void submitPolicyDetail(PolicyDetailReq policyDetailReq) {
      Gson gson = new Gson();
      // The Gson output is used only for the log text. The setValue call below must run on the
      // main thread.
      String request = gson.toJson(policyDetailReq);
      LogUtils.Companion.log("Request::  " + request);
      this.policyRequest.setValue(policyDetailReq);
   }

   public final LiveData<Resource<DeathBenefitReq>> getDeathBenefitResult() {
      return this.deathBenefitResultView;
   }

   public final LiveData<Resource<PolicyDetailRes>> getPolicyResult() {
      return this.policyResultView;
   }

   public final void submitFemaleLife(FemaleLifeReq femaleLifeReq) {
      Gson gson = new Gson();
      String request = gson.toJson(femaleLifeReq);
      LogUtils.Companion.log("Request::  " + request);
      this.femaleLifeRequest.setValue(femaleLifeReq);
   }
}
