/*
 * Serves two flows for the cases dashboard: case lists fetched by getPendingLeads, and proposal
 * details fetched by getProposalDetail from a string key. submitCases records the list type in
 * whichRequest, logs the request and sets casesRequest, and the switchMap then checks that type
 * before calling the repository. submitEkyc logs its string and sets requestTypeInput, whose
 * switchMap feeds ekycOutput.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.brivitix.ananda.constants.DashboardMenuItem;
import com.brivitix.ananda.data.model.caseslist.CasesListReq;
import com.brivitix.ananda.data.model.caseslist.CasesListRes;
import com.brivitix.ananda.data.model.ekyc.EkycRes;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class CasesViewModel extends ViewModel {
   private final MutableLiveData<CasesListReq> casesRequest;
   private final LiveData<Resource<CasesListRes>> casesResult;
   private final MutableLiveData<String> requestTypeInput;
   private final LiveData<Resource<EkycRes>> ekycResult;
   private final LiveData<Resource<EkycRes>> ekycOutput;
   /**
    * Set only by submitCases and read inside the cases switchMap. It starts empty, which matches
    * none of the allowed menu values.
    */
   private String whichRequest;
   private final LiveData<Resource<CasesListRes>> casesOutput;
   private final AnandaRepository repository;

   public CasesViewModel(AnandaRepository repository) {
      super();
      this.repository = repository;
      this.casesRequest = new MutableLiveData<>();
      this.requestTypeInput = new MutableLiveData<>();
      // Each new string starts getProposalDetail while ekycOutput is observed; results of the earlier
      // string are dropped.
      LiveData data = Transformations.switchMap(this.requestTypeInput, new Function() {
         @Override
         public final LiveData apply(Object o) {
            String request = (String) o;
            return CasesViewModel.this.repository.getProposalDetail(request);
         }
      });
      this.ekycResult = data;
      this.ekycOutput = this.ekycResult;
      this.whichRequest = "";
      data = Transformations.switchMap(this.casesRequest, new Function() {
         @Override
         public final LiveData apply(Object o) {
            CasesListReq request = (CasesListReq) o;
            // The type is read from the field at the moment apply runs, so it must be set before
            // casesRequest changes, as submitCases does.
            String requestType = CasesViewModel.this.whichRequest;
            // only the four dashboard case lists may be requested
            if (!Intrinsics.areEqual(requestType, DashboardMenuItem.PENDING_LEADS.getValue())
                    && !Intrinsics.areEqual(requestType, DashboardMenuItem.PENDING_PROPOSALS.getValue())
                    && !Intrinsics.areEqual(requestType, DashboardMenuItem.PENDING_CUSTOMER_VER.getValue())
                    && !Intrinsics.areEqual(requestType, DashboardMenuItem.COMPLETED_AND_FPR.getValue())) {
               // A type outside the four values makes apply throw AssertionError on the main
               // thread while the value is dispatched, so callers must pass one of those values.
               throw new AssertionError();
            }
            // All four accepted types go to the same getPendingLeads call, and the type itself is
            // not passed on.
            return CasesViewModel.this.repository.getPendingLeads(request);
         }
      });
      this.casesResult = data;
      this.casesOutput = this.casesResult;
   }

   public final void submitCases(CasesListReq request, String whichRequest) {
      this.whichRequest = whichRequest;
      String message = "Request " + (new Gson()).toJson(request);
      LogUtils.appLogger.log(message);
      this.casesRequest.setValue(request);
   }

   public final void submitEkyc(String request) {
      this.whichRequest = this.whichRequest;
      // Gson writes a String as a quoted JSON string, so the log shows the key in quotes.
      String message = "Request " + (new Gson()).toJson(request);
      LogUtils.appLogger.log(message);
      this.requestTypeInput.setValue(request);
   }

   public final LiveData<Resource<CasesListRes>> getCasesOutput() {
      return this.casesOutput;
   }

   public final LiveData<Resource<EkycRes>> getEkycOutput() {
      return this.ekycOutput;
   }
}
