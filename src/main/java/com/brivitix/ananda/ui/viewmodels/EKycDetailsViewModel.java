/*
 * Confirms eKYC data through confirmEkyc and exposes the resource-wrapped EkycRes to the view.
 * submitRequest logs a fixed message and sets ekycRequest. The switchMap built in the constructor
 * calls the repository with that value, and getResult returns the resulting LiveData.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.brivitix.ananda.data.model.ekyc.EkycData;
import com.brivitix.ananda.data.model.ekyc.EkycRes;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;

public final class EKycDetailsViewModel extends ViewModel {
   private final LiveData<Resource<EkycRes>> ekycResponse;
   private final MutableLiveData<EkycData> ekycRequest;
   private final LiveData<Resource<EkycRes>> ekycResult;
   private final AnandaRepository repository;

   public EKycDetailsViewModel(AnandaRepository repository) {
      super();
      this.repository = repository;
      this.ekycRequest = new MutableLiveData<>();
      // Only the most recent EkycData is followed, so a reply to an earlier confirmation is no
      // longer forwarded once a newer one is set.
      LiveData data = Transformations.switchMap(this.ekycRequest, new Function() {
         @Override
         public final LiveData apply(Object o) {
            EkycData request = (EkycData) o;
            return EKycDetailsViewModel.this.repository.confirmEkyc(request);
         }
      });
      this.ekycResponse = data;
      this.ekycResult = this.ekycResponse;
   }

   public final void submitRequest(EkycData request) {
      // Only the submission is logged; the eKYC fields are not written to the log.
      String message = "Request submitted";
      LogUtils.appLogger.log(message);
      // Must run on the main thread; the confirmation waits until getResult has an active
      // observer.
      this.ekycRequest.setValue(request);
   }

   public final LiveData<Resource<EkycRes>> getResult() {
      return this.ekycResult;
   }
}
