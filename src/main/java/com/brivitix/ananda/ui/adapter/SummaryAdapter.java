/*
 * Shows Summarylist rows in a RecyclerView using CaseItemBinding layouts and SummaryViewHolder,
 * which reports taps to the listener given here. The adapter owns its list, and setItems swaps in
 * the full contents.
 */
package com.brivitix.ananda.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.binding.CaseItemBinding;
import com.brivitix.ananda.data.model.caseslist.Summarylist;

import java.util.ArrayList;

public final class SummaryAdapter extends RecyclerView.Adapter<SummaryViewHolder> {

    public interface OnSummaryClickListener {
        void onItemClick(Summarylist summary);
    }

    /**
     * Adapter-owned list, filled only by copying in setItems.
     */
    private final ArrayList<Summarylist> items = new ArrayList();

    private final OnSummaryClickListener listener;

    public SummaryAdapter(OnSummaryClickListener listener) {
        this.listener = listener;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(SummaryViewHolder holder, int position) {
        Object item = this.items.get(position);
        holder.bind((Summarylist) item);
    }

    public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SummaryViewHolder(CaseItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false),
                listener);
    }

    public final void setItems(final ArrayList<Summarylist> items) {
        this.items.clear();
        this.items.addAll(items);
        // Clearing and adding tells RecyclerView nothing per position, so every row is redrawn.
        notifyDataSetChanged();
    }
}
