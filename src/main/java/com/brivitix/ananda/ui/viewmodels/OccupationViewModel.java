/*
 * Saves occupation details and exposes the result. submitOccupation logs the request as JSON and
 * sets it on occupationRequest. The constructor's switchMap passes each new value to
 * saveOccupation, whose Resource of AddInfoReq reaches observers of getAddInfoResult.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brivitix.ananda.data.model.additionalInfo.AddInfoReq;
import com.brivitix.ananda.data.model.occupation.OccupationReq;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;

public final class OccupationViewModel extends ViewModel {
   private final MutableLiveData<OccupationReq> occupationRequest;
   private final LiveData<Resource<AddInfoReq>> addInfoResult;
   private final LiveData<Resource<AddInfoReq>> addInfoResultView;
   private final AnandaRepository repository;

   public OccupationViewModel(AnandaRepository repository) {
      super();
      this.repository = repository;
      this.occupationRequest = new MutableLiveData<>();
      // The repository call happens lazily: nothing reaches saveOccupation until getAddInfoResult
      // is observed. After that, each new request replaces the previous call's LiveData.
      LiveData data = Transformations.switchMap(this.occupationRequest, new Function<OccupationReq, LiveData<Resource<AddInfoReq>>>() {
         @Override
         public final LiveData<Resource<AddInfoReq>> apply(OccupationReq it) {
            AnandaRepository repository = OccupationViewModel.this.repository;
            return repository.saveOccupation(it);
         }
      });
      this.addInfoResult = data;
      // addInfoResultView is the same LiveData instance as addInfoResult, not a copy.
      this.addInfoResultView = this.addInfoResult;
   }

   public final LiveData<Resource<AddInfoReq>> getAddInfoResult() {
      return this.addInfoResultView;
   }

   public final void submitOccupation(OccupationReq occupationReq) {
      Gson gson = new Gson();
      String request = gson.toJson(occupationReq);
      LogUtils.Companion.log("Request::  " + request);
      // Must be called on the main thread, because setValue dispatches to switchMap synchronously.
      this.occupationRequest.setValue(occupationReq);
   }
}
