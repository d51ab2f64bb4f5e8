/*
 * Passes basic-information requests to saveBasicDetails and exposes the BasicInfoRes resource the
 * repository returns. The view calls submitRequest, which logs the request as JSON and sets
 * basicInfoRequest. The switchMap wired in the constructor calls the repository for that value,
 * and getResult returns the resulting LiveData for observing.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.brivitix.ananda.data.model.basicinfo.BasicInfoReq;
import com.brivitix.ananda.data.model.basicinfo.BasicInfoRes;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;

public final class BasicInfoViewModel extends ViewModel {
   private final LiveData<Resource<BasicInfoRes>> basicInfoResponse;
   private final MutableLiveData<BasicInfoReq> basicInfoRequest;
   private final LiveData<Resource<BasicInfoRes>> basicInfoResult;
   private final AnandaRepository repository;

   /**
    * The repository is assigned before switchMap is built, and the Function reads it through the
    * outer instance on each request.
    */
   public BasicInfoViewModel(AnandaRepository repository) {
      super();
      this.repository = repository;
      this.basicInfoRequest = new MutableLiveData<>();
      // Each new BasicInfoReq triggers saveBasicDetails while the result is observed. A newer
      // request replaces the older call, whose later results are dropped.
      LiveData data = Transformations.switchMap(this.basicInfoRequest, new Function() {
         @Override
         public final LiveData apply(Object o) {
            BasicInfoReq request = (BasicInfoReq) o;
            return BasicInfoViewModel.this.repository.saveBasicDetails(request);
         }
      });
      this.basicInfoResponse = data;
      this.basicInfoResult = this.basicInfoResponse;
   }

   /**
    * Returns the same instance every time, so observers can attach before or after the first
    * submit.
    */
   public final LiveData<Resource<BasicInfoRes>> getResult() {
      return this.basicInfoResult;
   }

   public final void submitRequest(BasicInfoReq basicInfoReq) {
      String json = (new Gson()).toJson(basicInfoReq);
      LogUtils.appLogger.log("Request::  " + json);
      // Requires the main thread; the save waits until getResult is observed.
      this.basicInfoRequest.setValue(basicInfoReq);
   }
}
