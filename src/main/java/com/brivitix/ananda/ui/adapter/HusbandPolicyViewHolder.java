/*
 * Shows one Huspol as text for policy number, company, plan, sum assured and status, plus a delete
 * icon that reports the bound policy to the PolicyListener. Of the click handlers set up here,
 * only the delete icon's handler calls the listener.
 */
package com.brivitix.ananda.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.binding.HusbandPolicyBinding;
import com.brivitix.ananda.data.model.femalelife.Huspol;

/**
 * ViewHolder implementation for the RecyclerView in HusbandPolicyAdapter class.
 */
public final class HusbandPolicyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final HusbandPolicyBinding binding;
    private final HusbandPolicyAdapter.PolicyListener listener;
    /**
     * Updated on every bind and read by the delete handler at click time, so a recycled holder
     * reports its current policy.
     */
    private Huspol policy;

    /**
     * Holds a [Husband Policy].
     */
    public HusbandPolicyViewHolder(HusbandPolicyBinding itemBinding, HusbandPolicyAdapter.PolicyListener listener) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.listener = listener;
        itemBinding.getRoot().setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void bind(Huspol item) {
        this.policy = item;
        binding.policyMTV.setText(item.getHuspolno());
        binding.companyMTV.setText(item.getHuspolcom());
        // Plan is the only field with a null guard; it shows empty text when getHuspoltable
        // returns null.
        binding.planMTV.setText(item.getHuspoltable() == null ? "" : item.getHuspoltable());
        binding.sumAssuredMTV.setText(String.valueOf(item.getHuspolsa()));
        binding.statusMTV.setText(item.getHuspolstatus());

        // Reads this.policy at click time rather than the item captured by bind. Both are the same
        // object until the holder is rebound.
        binding.deleteIV.setOnClickListener((view) -> {
            listener.onPolicySelected(this.policy);
        });
    }

    @Override
    public void onClick(View view) {

    }
}
