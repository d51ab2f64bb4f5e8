/*
 * Lists Plan items, each drawn by a PlanViewHolder that shares the PlanListener passed to the
 * constructor. setPlans copies the given plans into the adapter's own list and redraws every row.
 * Tapping a row reports the Plan object held in that list.
 */
package com.brivitix.ananda.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.binding.ItemPlanBinding;
import com.brivitix.ananda.data.model.Plan;

import java.util.ArrayList;

/**
 * Adapter for the {@link RecyclerView} of plans.
 */
public final class PlanAdapter extends RecyclerView.Adapter<PlanViewHolder> {


    public interface PlanListener {
        void onPlanSelected(Plan item);
    }


    private final PlanListener listener;
    /**
     * Owned by the adapter and filled only through setPlans.
     */
    private final ArrayList<Plan> plans = new ArrayList();


    public PlanAdapter(@NonNull PlanListener listener) {
        this.listener = listener;
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPlanBinding binding = ItemPlanBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new PlanViewHolder(binding, listener);
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        holder.bind(plans.get(position));
    }

    public final void setPlans(@NonNull ArrayList<Plan> items) {
        this.plans.clear();
        this.plans.addAll(items);
        // Every row is redrawn, since the whole contents were replaced.
        notifyDataSetChanged();
    }

}
