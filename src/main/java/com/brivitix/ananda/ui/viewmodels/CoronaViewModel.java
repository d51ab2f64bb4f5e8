/*
 * Submits CoronaQuesReq requests to saveCoronaQuesDetails and exposes the repository's reply,
 * typed as an ACRReqRes resource, through LiveData. submitRequest logs the request as JSON and
 * sets coronaRequest. The constructor's switchMap runs the repository call for that value, and
 * getResult returns its output.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.brivitix.ananda.data.model.acr.ACRReqRes;
import com.brivitix.ananda.data.model.corona.CoronaQuesReq;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;

public final class CoronaViewModel extends ViewModel {
   private final LiveData<Resource<ACRReqRes>> coronaResponse;
   /**
    * Starts empty and is written only by submitRequest, so nothing is saved before the first
    * submit.
    */
   private final MutableLiveData<CoronaQuesReq> coronaRequest;
   private final LiveData<Resource<ACRReqRes>> coronaResult;
   private final AnandaRepository repository;

   public CoronaViewModel(AnandaRepository repository) {
      super();
      this.repository = repository;
      this.coronaRequest = new MutableLiveData<>();
      // Each new CoronaQuesReq triggers saveCoronaQuesDetails while the result is observed. Only the
      // latest request's result is forwarded.
      LiveData data = Transformations.switchMap(this.coronaRequest, new Function() {
         @Override
         public final LiveData apply(Object o) {
            CoronaQuesReq request = (CoronaQuesReq) o;
            return CoronaViewModel.this.repository.saveCoronaQuesDetails(request);
         }
      });
      this.coronaResponse = data;
      this.coronaResult = this.coronaResponse;
   }

   /**
    * Returns the same instance on every call, so a newly attached observer receives the latest
    * result already delivered.
    */
   public final LiveData<Resource<ACRReqRes>> getResult() {
      return this.coronaResult;
   }

   public final void submitRequest(CoronaQuesReq coronaQuesReq) {
      String json = (new Gson()).toJson(coronaQuesReq);
      LogUtils.appLogger.log("Request::  " + json);
      // Must run on the main thread. If getResult is not yet observed, the save waits until an
      // observer is active.
      this.coronaRequest.setValue(coronaQuesReq);
   }
}
