/*
 * Submits medical details and exposes the save result. submitMedical logs the request as JSON and
 * sets it on medicalRequest. The constructor's switchMap turns each value into a
 * saveMedicalDetails call, and the resulting Resource of DeathBenefitReq is read through
 * getDeathBenefitResult.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brivitix.ananda.data.model.deathbenefits.DeathBenefitReq;
import com.brivitix.ananda.data.model.medical.MedicalReq;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;

public final class MedicalViewModel extends ViewModel {
   private final MutableLiveData<MedicalReq> medicalRequest;
   private final LiveData<Resource<DeathBenefitReq>> deathBenefitResult;
   private final LiveData<Resource<DeathBenefitReq>> deathBenefitResultView;
   private final AnandaRepository repository;

   public MedicalViewModel(AnandaRepository repository) {
      super();
      this.repository = repository;
      this.medicalRequest = new MutableLiveData<>();
      // apply runs only while deathBenefitResult is observed. If several requests are set before
      // any observer attaches, only the last one reaches saveMedicalDetails, because
      // medicalRequest holds a single value.
      LiveData data = Transformations.switchMap(this.medicalRequest, new Function<MedicalReq, LiveData<Resource<DeathBenefitReq>>>() {
         @Override
         public final LiveData<Resource<DeathBenefitReq>> apply(MedicalReq it) {
            AnandaRepository repository = MedicalViewModel.this.repository;
            return repository.saveMedicalDetails(it);
         }
      });
      this.deathBenefitResult = data;
      this.deathBenefitResultView = this.deathBenefitResult;
   }

   public final LiveData<Resource<DeathBenefitReq>> getDeathBenefitResult() {
      return this.deathBenefitResultView;
   }

   public final void submitMedical(MedicalReq medicalReq) {
      Gson gson = new Gson();
      String request = gson.toJson(medicalReq);
      LogUtils.Companion.log("Request::  " + request);
      // setValue must be called on the main thread and notifies switchMap synchronously. A new
      // value replaces the previous save's LiveData in deathBenefitResult.
      this.medicalRequest.setValue(medicalReq);
   }
}
