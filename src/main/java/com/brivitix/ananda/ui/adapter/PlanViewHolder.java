/*
 * Renders one Plan as a card of text fields and an image loaded from the server, and reports the
 * bound plan to the PlanListener when the row is tapped. bind records the plan before drawing, so
 * onClick reports the most recent one.
 */
package com.brivitix.ananda.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.binding.ItemPlanBinding;
import com.brivitix.ananda.data.model.Plan;

/**
 * ViewHolder implementation for the RecyclerView in PlanAdapter class.
 */
public final class PlanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ItemPlanBinding binding;
    private final PlanAdapter.PlanListener listener;
    /**
     * Set by bind and read by onClick. It is null until the first bind.
     */
    private Plan plan;

    /**
     * Holds a [Plan].
     */
    public PlanViewHolder(ItemPlanBinding itemBinding, PlanAdapter.PlanListener listener) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.listener = listener;
        // Registered once here, since the holder itself is the listener and the row root stays the
        // same across rebinds.
        itemBinding.getRoot().setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void bind(Plan item) {
        this.plan = item;
        // Number and name are joined with two spaces; for example, plan number 914 named Alpha
        // shows as "914  Alpha".
        binding.planNameTV.setText(item.getPlannumber() + "  " + item.getPlanname());
        binding.planUINTV.setText(item.getUin());
        binding.planTypeTV.setText(item.getType());
        binding.minEntryAgeValueTV.setText(item.getMin_entryage());
        binding.feature1TV.setText(item.getFeature1());
        binding.feature2TV.setText(item.getFeature2());
        binding.feature3TV.setText(item.getFeature3());

        // The item's image path is appended to the server base URL. getImageurl must therefore be
        // a path relative to that base.
        com.bumptech.glide.request.BaseRequestOptions requestBuilder = com.bumptech.glide.Glide.with(binding.getRoot()).load(com.brivitix.ananda.di.AppModule.serverUrl() + item.getImageurl());
        ((com.bumptech.glide.RequestBuilder) requestBuilder).into(binding.planImageView);
    }

    /**
     * Reports the plan from the most recent bind. A tap before any bind would pass null.
     */
    @Override
    public void onClick(View view) {
        listener.onPlanSelected(plan);
    }
}
