/*
 * Sends each ACR request from the UI to saveACRDetails and exposes the repository's
 * resource-wrapped answer as LiveData. submitRequest logs the request as JSON and writes it into
 * acrRequest. The switchMap built in the constructor then swaps in the repository's LiveData,
 * which getResult returns.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.brivitix.ananda.data.model.acr.ACRReqRes;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;

public final class ACRViewModel extends ViewModel {
   private final LiveData<Resource<ACRReqRes>> acrResponse;
   /**
    * Starts empty, so no save runs before the first submitRequest.
    */
   private final MutableLiveData<ACRReqRes> acrRequest;
   private final LiveData<Resource<ACRReqRes>> acrResult;
   private final AnandaRepository repository;

   public ACRViewModel(AnandaRepository repository) {
      super();
      this.repository = repository;
      this.acrRequest = new MutableLiveData<>();
      // switchMap calls saveACRDetails for each new request while the result is observed. It drops the
      // previous call's LiveData, so a late answer to an older request is never delivered.
      LiveData data = Transformations.switchMap(this.acrRequest, new Function() {
         @Override
         public final LiveData apply(Object o) {
            ACRReqRes request = (ACRReqRes) o;
            return ACRViewModel.this.repository.saveACRDetails(request);
         }
      });
      this.acrResponse = data;
      this.acrResult = this.acrResponse;
   }

   public final LiveData<Resource<ACRReqRes>> getResult() {
      return this.acrResult;
   }

   public final void submitRequest(ACRReqRes requestACR) {
      String json = (new Gson()).toJson(requestACR);
      LogUtils.appLogger.log("Request::  " + json);
      // setValue must be called on the main thread. If getResult has no active observer yet, the
      // save waits until one attaches.
      this.acrRequest.setValue(requestACR);
   }
}
