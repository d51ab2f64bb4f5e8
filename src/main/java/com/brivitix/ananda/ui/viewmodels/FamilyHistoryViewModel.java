/*
 * Runs two independent request pipelines for family details, each a MutableLiveData source mapped
 * through switchMap to a repository call. submitHistory feeds historyRequest, which calls
 * saveFamilyHistory and surfaces a MedicalReq resource through getMedicalResult. submitFamily
 * feeds familyRequest, which calls deleteFamilyMember and surfaces a FamilyRes resource through
 * getFamilyResult. The two pipelines share only the repository, so a value set on one source never
 * reaches the other's result.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brivitix.ananda.data.model.family.FamilyReq;
import com.brivitix.ananda.data.model.family.FamilyRes;
import com.brivitix.ananda.data.model.medical.MedicalReq;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;

public final class FamilyHistoryViewModel extends ViewModel {
   private final MutableLiveData<FamilyReq> historyRequest;
   private final MutableLiveData<FamilyReq> familyRequest;
   private final LiveData<Resource<MedicalReq>> medicalResult;
   private final LiveData<Resource<FamilyRes>> familyResult;
   private final LiveData<Resource<MedicalReq>> medicalResultView;
   private final LiveData<Resource<FamilyRes>> familyResultView;
   private final AnandaRepository repository;

   public FamilyHistoryViewModel(AnandaRepository repository) {
      super();
      this.repository = repository;
      this.historyRequest = new MutableLiveData<>();
      this.familyRequest = new MutableLiveData<>();
      // Only the latest history request is tracked. A new value detaches the previous
      // saveFamilyHistory LiveData, and apply runs only while getMedicalResult is observed.
      LiveData data = Transformations.switchMap(this.historyRequest, new Function<FamilyReq, LiveData<Resource<MedicalReq>>>() {
         @Override
         public final LiveData<Resource<MedicalReq>> apply(FamilyReq it) {
            AnandaRepository repository = FamilyHistoryViewModel.this.repository;
            return repository.saveFamilyHistory(it);
         }
      });
      this.medicalResult = data;
      data = Transformations.switchMap(this.familyRequest, new Function<FamilyReq, LiveData<Resource<FamilyRes>>>() {
         @Override
         public final LiveData<Resource<FamilyRes>> apply(FamilyReq it) {
            AnandaRepository repository = FamilyHistoryViewModel.this.repository;
            return repository.deleteFamilyMember(it);
         }
      });
      this.familyResult = data;
      // The view fields point at the same LiveData instances as the result fields, so observing
      // either one observes the single switchMap result.
      this.medicalResultView = this.medicalResult;
      this.familyResultView = this.familyResult;
   }

   public final void submitFamily(FamilyReq familyReq) {
      // The whole request is serialised with Gson only to build the log line. The original object,
      // not the JSON, is what goes to the repository.
      Gson gson = new Gson();
      String request = gson.toJson(familyReq);
      LogUtils.Companion.log("Request::  " + request);
      this.familyRequest.setValue(familyReq);
   }

   public final LiveData<Resource<MedicalReq>> getMedicalResult() {
      return this.medicalResultView;
   }

   public final LiveData<Resource<FamilyRes>> getFamilyResult() {
      return this.familyResultView;
   }

   public final void submitHistory(FamilyReq familyReq) {
      Gson gson = new Gson();
      String request = gson.toJson(familyReq);
      LogUtils.Companion.log("Request::  " + request);
      this.historyRequest.setValue(familyReq);
   }
}
