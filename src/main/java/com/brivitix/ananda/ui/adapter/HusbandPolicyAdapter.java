/*
 * Lists Huspol policy records, each drawn by a HusbandPolicyViewHolder that shares the one
 * PolicyListener given at construction. setPolicies replaces the adapter's own copy of the list
 * and redraws every row. The caller's list can therefore change afterwards without affecting what
 * is shown until setPolicies is called again.
 */
package com.brivitix.ananda.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.binding.HusbandPolicyBinding;
import com.brivitix.ananda.data.model.femalelife.Huspol;

import java.util.ArrayList;

public final class HusbandPolicyAdapter extends RecyclerView.Adapter<HusbandPolicyViewHolder> {

    public interface PolicyListener {
        void onPolicySelected(Huspol item);
    }

    private final PolicyListener listener;
    /**
     * Owned by the adapter and filled only through setPolicies, so getItemCount and
     * onBindViewHolder read the same instance.
     */
    private final ArrayList<Huspol> policies = new ArrayList();

    public HusbandPolicyAdapter(PolicyListener listener) {
        this.listener = listener;

    }

    @Override
    public HusbandPolicyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HusbandPolicyBinding binding = HusbandPolicyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new HusbandPolicyViewHolder(binding, listener);
    }

    @Override
    public int getItemCount() {
        return policies.size();
    }

    @Override
    public void onBindViewHolder(HusbandPolicyViewHolder holder, int position) {
        holder.bind(policies.get(position));
    }

    public final void setPolicies(@NonNull ArrayList<Huspol> items) {
        this.policies.clear();
        this.policies.addAll(items);
        // Every row is redrawn, since the whole contents were replaced.
        notifyDataSetChanged();
    }

}
