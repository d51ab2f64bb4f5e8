/*
 * Takes death-benefit requests from the UI, saves them through saveDeathBenefitsDetails and
 * republishes the answer, typed as a NomineeReq resource. submitRequest logs the request as JSON
 * and writes it into deathBenefitRequest. The constructor's switchMap maps each value to the
 * repository call, and getResult hands out the resulting LiveData.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.brivitix.ananda.data.model.deathbenefits.DeathBenefitReq;
import com.brivitix.ananda.data.model.nominee.NomineeReq;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;

public final class DeathBenefitViewModel extends ViewModel {
   private final LiveData<Resource<NomineeReq>> nomineeResponse;
   private final MutableLiveData<DeathBenefitReq> deathBenefitRequest;
   private final LiveData<Resource<NomineeReq>> nomineeResult;
   private final AnandaRepository repository;

   public DeathBenefitViewModel(AnandaRepository repository) {
      super();
      this.repository = repository;
      this.deathBenefitRequest = new MutableLiveData<>();
      // saveDeathBenefitsDetails runs once per new request while the result is observed. switchMap drops
      // results of any earlier request.
      LiveData data = Transformations.switchMap(this.deathBenefitRequest, new Function() {
         @Override
         public final LiveData apply(Object o) {
            DeathBenefitReq request = (DeathBenefitReq) o;
            return DeathBenefitViewModel.this.repository.saveDeathBenefitsDetails(request);
         }
      });
      this.nomineeResponse = data;
      // nomineeResult and nomineeResponse refer to one object, so getResult exposes the switchMap
      // output directly.
      this.nomineeResult = this.nomineeResponse;
   }

   public final LiveData<Resource<NomineeReq>> getResult() {
      return this.nomineeResult;
   }

   /**
    * setValue needs the main thread. Sending a new request before the previous one answers
    * discards the older reply, and a null request is passed on after being logged as "null".
    */
   public final void submitRequest(DeathBenefitReq deathBenefitReq) {
      String json = (new Gson()).toJson(deathBenefitReq);
      LogUtils.appLogger.log("Request::  " + json);
      this.deathBenefitRequest.setValue(deathBenefitReq);
   }
}
