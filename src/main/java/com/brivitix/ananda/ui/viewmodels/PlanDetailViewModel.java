/*
 * Loads one plan from the premium_data.json file, read through AppUtils.readAssetFile, and
 * publishes it as a SUCCESS Resource on planResult. loadPlan reads and parses the whole file on
 * each call, then picks a single entry by index.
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

public final class PlanDetailViewModel extends ViewModel {
   private final MutableLiveData<Resource<Plan>> planResult;

   public PlanDetailViewModel(PlansRepository repository) {
      super();
      this.planResult = new MutableLiveData();
   }

   public final MutableLiveData<Resource<Plan>> getPlanResult() {
      return this.planResult;
   }

   public final void loadPlan(int planId, Context context) {
      // list position is the plan number offset by two
      int pos = planId - 2;
      String result = AppUtils.Companion.readAssetFile(context, "premium_data.json");
      PlanList plansList = (PlanList)(new Gson()).fromJson(result, PlanList.class);
      Plan plan = (Plan)plansList.getResults().get(pos);
      this.planResult.setValue(new Resource(Resource.ResourceStatus.SUCCESS, plan, (String)null));
   }
}
