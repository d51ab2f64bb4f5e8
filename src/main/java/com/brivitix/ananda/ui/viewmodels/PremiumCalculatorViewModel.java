/*
 * Sends premium calculation requests to the repository and exposes the computed result.
 * submitPremium logs the request as JSON and sets it on premiumRequest. The switchMap built in the
 * constructor passes each value to calculatePremium and forwards the returned Resource of
 * PremCalcRes to getPremiumResult observers.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.brivitix.ananda.data.model.premium.PremCalcRes;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.MutableResource;
import com.brivitix.ananda.utils.Resource;

public final class PremiumCalculatorViewModel extends ViewModel {
   private final MutableResource<PremCalcRes> premiumRequest;
   private final LiveData<Resource<PremCalcRes>> premiumResult;
   private final LiveData<Resource<PremCalcRes>> premiumResultView;
   private final AnandaRepository repository;

   public PremiumCalculatorViewModel(AnandaRepository repository) {
      super();
      this.repository = repository;
      // MutableResource serves here as the switchMap source, and calling setValue on it is what
      // triggers a calculation.
      this.premiumRequest = new MutableResource();
      // Only the latest request's calculatePremium LiveData stays attached, so results from an
      // earlier request stop arriving once a new one is set.
      LiveData data = Transformations.switchMap(this.premiumRequest, new Function<PremCalcRes, LiveData<Resource<PremCalcRes>>>() {
         @Override
         public final LiveData<Resource<PremCalcRes>> apply(PremCalcRes it) {
            AnandaRepository repository = PremiumCalculatorViewModel.this.repository;
            return repository.calculatePremium(it);
         }
      });
      this.premiumResult = data;
      this.premiumResultView = this.premiumResult;
   }

   public final void submitPremium(PremCalcRes request) {
      Gson gson = new Gson();
      String json = gson.toJson(request);
      LogUtils.Companion.log("Request " + json);
      this.premiumRequest.setValue(request);
   }

   public final LiveData<Resource<PremCalcRes>> getPremiumResult() {
      return this.premiumResultView;
   }
}
