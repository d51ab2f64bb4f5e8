/*
 * Handles two lookups for the nomination step, each a MutableLiveData source mapped through
 * switchMap to a repository call. submitNominee sends a NomineeReq to saveNomineeAndBankDetails,
 * and the result is read through getNomineeResult. submitIfsc sends an IFSC code string to
 * getIfscDetails, and the result is read through getIfscResult. The two pipelines share only the
 * repository, so setting one source never changes the other's result.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brivitix.ananda.data.model.nominee.NomineeReq;
import com.brivitix.ananda.data.model.nominee.NomineeRes;
import com.brivitix.ananda.data.model.util.Ifsc;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;

public final class NominationViewModel extends ViewModel {
   private final MutableLiveData<NomineeReq> nomineeRequest;
   private final MutableLiveData<String> ifscRequest;
   private final LiveData<Resource<NomineeRes>> nomineeResult;
   private final LiveData<Resource<Ifsc>> ifscResult;
   private final LiveData<Resource<Ifsc>> ifscResultView;
   private final LiveData<Resource<NomineeRes>> nomineeResultView;
   private final AnandaRepository repository;

   public NominationViewModel(AnandaRepository repository) {
      super();
      this.repository = repository;
      this.nomineeRequest = new MutableLiveData<>();
      this.ifscRequest = new MutableLiveData<>();
      LiveData data = Transformations.switchMap(this.nomineeRequest, new Function<NomineeReq, LiveData<Resource<NomineeRes>>>() {
         @Override
         public final LiveData<Resource<NomineeRes>> apply(NomineeReq it) {
            AnandaRepository repository = NominationViewModel.this.repository;
            return repository.saveNomineeAndBankDetails(it);
         }
      });
      this.nomineeResult = data;
      // Submitting a new code before the previous lookup returns replaces the observed
      // getIfscDetails LiveData, so only the newest code's details reach ifscResult.
      data = Transformations.switchMap(this.ifscRequest, new Function<String, LiveData<Resource<Ifsc>>>() {
         @Override
         public final LiveData<Resource<Ifsc>> apply(String it) {
            AnandaRepository repository = NominationViewModel.this.repository;
            return repository.getIfscDetails(it);
         }
      });
      this.ifscResult = data;
      this.ifscResultView = this.ifscResult;
      this.nomineeResultView = this.nomineeResult;
   }

   public final void submitIfsc(String requestIfsc) {
      Gson gson = new Gson();
      // Gson encodes a plain String as a quoted JSON string literal, so the log shows the code
      // wrapped in quotes. A null code serialises to the text null.
      String request = gson.toJson(requestIfsc);
      LogUtils.Companion.log("Request ::  " + request);
      this.ifscRequest.setValue(requestIfsc);
   }

   public final LiveData<Resource<Ifsc>> getIfscResult() {
      return this.ifscResultView;
   }

   public final LiveData<Resource<NomineeRes>> getNomineeResult() {
      return this.nomineeResultView;
   }

   public final void submitNominee(NomineeReq requestNominee) {
      Gson gson = new Gson();
      // Only the log text uses the JSON. The request object itself is passed on to nomineeRequest
      // unchanged.
      String request = gson.toJson(requestNominee);
      LogUtils.Companion.log("Request::  " + request);
      this.nomineeRequest.setValue(requestNominee);
   }
}
