/*
 * Sends merchant login requests to the repository and exposes the result. login stores the
 * Merchant in merchantRequest, and the switchMap built in the constructor calls repository.login
 * with it. It then forwards the returned Resource updates to getMerchantResult observers.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brivitix.ananda.data.model.Merchant;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;

public final class LoginViewModel extends ViewModel {
   private final MutableLiveData<Merchant> merchantRequest;
   private final LiveData<Resource<Merchant>> merchantResult;
   private final LiveData<Resource<Merchant>> merchantResultView;
   private final AnandaRepository repository;

   public LoginViewModel(AnandaRepository repository) {
      super();
      this.repository = repository;
      this.merchantRequest = new MutableLiveData<>();
      // Only the most recent Merchant's login LiveData stays attached, so later emissions from an
      // earlier attempt are dropped.
      LiveData data = Transformations.switchMap(this.merchantRequest, new Function<Merchant, LiveData<Resource<Merchant>>>() {
         @Override
         public final LiveData<Resource<Merchant>> apply(Merchant it) {
            AnandaRepository repository = LoginViewModel.this.repository;
            return repository.login(it);
         }
      });
      this.merchantResult = data;
      this.merchantResultView = this.merchantResult;
   }

   public final LiveData<Resource<Merchant>> getMerchantResult() {
      return this.merchantResultView;
   }

   public final void login(Merchant request) {
      // Only a fixed label is logged here, not the serialised request used by the other form view
      // models, so the merchant fields do not appear in this log line.
      LogUtils.Companion.log("Request ::  login");
      this.merchantRequest.setValue(request);
   }
}
