/*
 * Drives three independent request-to-result flows for benefit illustrations: illustrations come
 * from PlansRepository, while premium calculation and lead capture come from AnandaRepository.
 * Each submit method logs its request as JSON and writes it into its own MutableResource. A
 * switchMap built in the constructor turns that value into the matching repository call, and the
 * three getters return the resulting LiveData. The flows share no state, so they can be triggered
 * in any order.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.brivitix.ananda.data.model.BIRequestModel;
import com.brivitix.ananda.data.model.BIResponseModel;
import com.brivitix.ananda.data.model.lead.LeadCaptureRes;
import com.brivitix.ananda.data.model.premium.PremCalcRes;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.data.repository.PlansRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.MutableResource;
import com.brivitix.ananda.utils.Resource;

public final class BenefitIllustrationViewModel extends ViewModel {
   private final PlansRepository benefitRepository;
   private final AnandaRepository repository;
   /**
    * Each of these three inputs feeds exactly one switchMap. premiumRequest and leadCaptureRequest
    * both carry a PremCalcRes, so the same object can be sent to calculatePremium and to
    * leadCapture.
    */
   private final MutableResource<BIRequestModel> illustrationRequest;
   private final MutableResource<PremCalcRes> premiumRequest;
   private final MutableResource<PremCalcRes> leadCaptureRequest;
   private final LiveData<Resource<BIResponseModel>> illustrationResult;
   private final LiveData<Resource<PremCalcRes>> premiumResult;
   private final LiveData<Resource<LeadCaptureRes>> leadCaptureResult;
   private final LiveData<Resource<BIResponseModel>> illustrationOutput;
   private final LiveData<Resource<PremCalcRes>> premiumOutput;
   private final LiveData<Resource<LeadCaptureRes>> leadCaptureOutput;

   public BenefitIllustrationViewModel(PlansRepository repository, AnandaRepository anandaRepository) {
      super();
      this.benefitRepository = repository;
      this.repository = anandaRepository;
      this.illustrationRequest = new MutableResource<>();
      this.premiumRequest = new MutableResource<>();
      this.leadCaptureRequest = new MutableResource<>();
      // The single local variable data is reused for all three switchMap results, and each is
      // stored in its field before data is reassigned.
      LiveData data = Transformations.switchMap(this.illustrationRequest, new Function() {
         @Override
         public final LiveData apply(Object o) {
            BIRequestModel request = (BIRequestModel) o;
            return BenefitIllustrationViewModel.this.benefitRepository.getBenefitIllustrations(request);
         }
      });
      this.illustrationResult = data;
      data = Transformations.switchMap(this.premiumRequest, new Function() {
         @Override
         public final LiveData apply(Object o) {
            PremCalcRes request = (PremCalcRes) o;
            return BenefitIllustrationViewModel.this.repository.calculatePremium(request);
         }
      });
      this.premiumResult = data;
      data = Transformations.switchMap(this.leadCaptureRequest, new Function() {
         @Override
         public final LiveData apply(Object o) {
            PremCalcRes request = (PremCalcRes) o;
            // Lead capture takes a PremCalcRes request, but its output is typed as LeadCaptureRes.
            return BenefitIllustrationViewModel.this.repository.leadCapture(request);
         }
      });
      this.leadCaptureResult = data;
      // The output fields alias the result fields, so each getter returns the very LiveData
      // created by its switchMap.
      this.illustrationOutput = this.illustrationResult;
      this.premiumOutput = this.premiumResult;
      this.leadCaptureOutput = this.leadCaptureResult;
   }

   /**
    * As with the other submits, setValue needs the main thread and the repository call waits until
    * the matching output has an active observer. A newer call replaces an older in-flight one.
    */
   public final void submitLeadCapture(PremCalcRes request) {
      String message = "Request " + (new Gson()).toJson(request);
      LogUtils.appLogger.log(message);
      this.leadCaptureRequest.setValue(request);
   }

   public final void submitPremium(PremCalcRes request) {
      String message = "Request " + (new Gson()).toJson(request);
      LogUtils.appLogger.log(message);
      this.premiumRequest.setValue(request);
   }

   public final void submitIllustration(BIRequestModel request) {
      String message = "Request " + (new Gson()).toJson(request);
      LogUtils.appLogger.log(message);
      this.illustrationRequest.setValue(request);
   }

   public final LiveData<Resource<BIResponseModel>> getIllustrationOutput() {
      return this.illustrationOutput;
   }

   public final LiveData<Resource<LeadCaptureRes>> getLeadCaptureOutput() {
      return this.leadCaptureOutput;
   }

   public final LiveData<Resource<PremCalcRes>> getPremiumOutput() {
      return this.premiumOutput;
   }
}
