/*
 * Reads the plan list from premium_data.json through AppUtils.readAssetFile, parses it with Gson
 * into a PlanList, and publishes its results as a SUCCESS Resource on plansResult.
 */
package com.brivitix.ananda.ui.viewmodels;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brivitix.ananda.data.model.Plan;
import com.brivitix.ananda.data.model.PlanList;
import com.brivitix.ananda.data.repository.PlansRepository;
import com.brivitix.ananda.utils.AppUtils;
import com.brivitix.ananda.utils.Resource;

import java.util.List;

public final class PlansViewModel extends ViewModel {
   private MutableLiveData<Resource<List<Plan>>> plansResult;

   public PlansViewModel(PlansRepository repository) {
      super();
      this.plansResult = new MutableLiveData();
   }

   public final MutableLiveData<Resource<List<Plan>>> getPlansResult() {
      return this.plansResult;
   }

   /**
    * Runs synchronously on the caller's thread and re-reads the file on every call. setValue
    * requires that thread to be the main thread.
    */
   public final void loadPlans(Context context) {
      String result = AppUtils.Companion.readAssetFile(context, "premium_data.json");
      PlanList plansList = (PlanList)(new Gson()).fromJson(result, PlanList.class);
      this.plansResult.setValue(new Resource(Resource.ResourceStatus.SUCCESS, plansList.getResults(), (String)null));
   }
}
