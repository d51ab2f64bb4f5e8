/*
 * Submits additional-information requests to saveAdditionalInfo and publishes the reply, typed as
 * a PrevInsuranceReqRes resource, through one LiveData. submitRequest logs the request as JSON and
 * writes it into addInfoRequest. The switchMap set up in the constructor maps that value to the
 * repository call, and getResult returns the resulting stream.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.brivitix.ananda.data.model.additionalInfo.AddInfoReq;
import com.brivitix.ananda.data.model.prevpolicy.PrevInsuranceReqRes;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;

public final class AddInfoViewModel extends ViewModel {
   private final LiveData<Resource<PrevInsuranceReqRes>> addInfoResponse;
   private final MutableLiveData<AddInfoReq> addInfoRequest;
   /**
    * Holds the same LiveData instance as addInfoResponse, so every caller of getResult observes
    * one shared switchMap chain.
    */
   private final LiveData<Resource<PrevInsuranceReqRes>> addInfoResult;
   private final AnandaRepository repository;

   public AddInfoViewModel(AnandaRepository repository) {
      super();
      this.repository = repository;
      this.addInfoRequest = new MutableLiveData<>();
      // Each new AddInfoReq starts a fresh saveAdditionalInfo call while getResult has an observer.
      // switchMap stops forwarding the older call's results.
      LiveData data = Transformations.switchMap(this.addInfoRequest, new Function() {
         @Override
         public final LiveData apply(Object o) {
            AddInfoReq request = (AddInfoReq) o;
            return AddInfoViewModel.this.repository.saveAdditionalInfo(request);
         }
      });
      this.addInfoResponse = data;
      this.addInfoResult = this.addInfoResponse;
   }

   public final LiveData<Resource<PrevInsuranceReqRes>> getResult() {
      return this.addInfoResult;
   }

   public final void submitRequest(AddInfoReq addInfoReq) {
      String json = (new Gson()).toJson(addInfoReq);
      LogUtils.appLogger.log("Request::  " + json);
      // Must run on the main thread, as setValue requires. A null request is still passed on to
      // the repository after Gson logs it as "null".
      this.addInfoRequest.setValue(addInfoReq);
   }
}
