/*
 * Routes address requests from the UI into saveAddressDetails and republishes the resource-wrapped
 * AddressRes. submitRequest logs the JSON form and sets addressRequest. The constructor's
 * switchMap turns each value into the repository's LiveData, and getResult exposes that stream to
 * the view.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.brivitix.ananda.data.model.address.AddressReq;
import com.brivitix.ananda.data.model.address.AddressRes;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;

public final class AddressViewModel extends ViewModel {
   private final LiveData<Resource<AddressRes>> addressResponse;
   /**
    * Input of the chain, written only by submitRequest; until it gets a first value, getResult
    * never emits.
    */
   private final MutableLiveData<AddressReq> addressRequest;
   private final LiveData<Resource<AddressRes>> addressResult;
   private final AnandaRepository repository;

   public AddressViewModel(AnandaRepository repository) {
      super();
      this.repository = repository;
      this.addressRequest = new MutableLiveData<>();
      // switchMap runs saveAddressDetails once per new request while the result is observed. Only the
      // latest request's result reaches getResult.
      LiveData data = Transformations.switchMap(this.addressRequest, new Function() {
         @Override
         public final LiveData apply(Object o) {
            AddressReq request = (AddressReq) o;
            return AddressViewModel.this.repository.saveAddressDetails(request);
         }
      });
      this.addressResponse = data;
      this.addressResult = this.addressResponse;
   }

   public final LiveData<Resource<AddressRes>> getResult() {
      return this.addressResult;
   }

   /**
    * Each call sets a new value, even when the object is the same as before, so saveAddressDetails
    * runs again once the result is observed. The call must be made on the main thread.
    */
   public final void submitRequest(AddressReq addressReq) {
      String json = (new Gson()).toJson(addressReq);
      LogUtils.appLogger.log("Request::  " + json);
      this.addressRequest.setValue(addressReq);
   }
}
