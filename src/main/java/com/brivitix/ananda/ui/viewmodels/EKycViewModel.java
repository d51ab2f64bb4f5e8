/*
 * Turns each eKYC submission into a repository call and exposes its progress as observable state.
 * submitEKyc puts the data into the request LiveData. The switchMap built in the constructor then
 * calls ekycInput with that data and forwards what the returned LiveData emits to getResponse
 * observers.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brivitix.ananda.data.model.ekyc.EkycData;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;

public final class EKycViewModel extends ViewModel {
   private final MutableLiveData<EkycData> request;
   private final LiveData<Resource<EkycData>> response;
   private final LiveData<Resource<EkycData>> exposedResponse;
   private final AnandaRepository repository;

   public EKycViewModel(AnandaRepository repository) {
      super();
      this.repository = repository;
      this.request = new MutableLiveData<>();
      // The switchMap runs only while response has an active observer. Each newer request drops
      // the previous call's LiveData, so observers see only the latest submission's progress.
      LiveData data = Transformations.switchMap(this.request, new Function<EkycData, LiveData<Resource<EkycData>>>() {
         @Override
         public final LiveData<Resource<EkycData>> apply(EkycData it) {
            AnandaRepository repository = EKycViewModel.this.repository;
            return repository.ekycInput(it);
         }
      });
      this.response = data;
      this.exposedResponse = this.response;
   }

   public final void submitEKyc(EkycData request) {
      // Only the submission is logged; the identity fields are not written to the log.
      LogUtils.Companion.log("Request submitted");
      // setValue must run on the main thread. Setting the same object again still notifies
      // switchMap, so ekycInput is invoked again.
      this.request.setValue(request);
   }

   public final LiveData<Resource<EkycData>> getResponse() {
      return this.exposedResponse;
   }
}
