/*
 * Shows family history entries in a RecyclerView and makes one FamilyHistoryViewHolder per row
 * from an inflated item binding. The adapter keeps its own list, which setItems replaces in full.
 * It gives both click listeners to every holder, so row taps and delete taps reach the caller with
 * the bound item.
 */
package com.brivitix.ananda.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.binding.ItemFamilyHistoryBinding;
import com.brivitix.ananda.data.model.family.FamilyHistoryItem;

import java.util.ArrayList;

public final class FamilyHistoryAdapter extends RecyclerView.Adapter<FamilyHistoryViewHolder> {

    public interface OnFamilyItemClickListener {
        void onItemClick(FamilyHistoryItem item);
    }

    public interface OnFamilyDeleteListener {
        void onDeleteClick(FamilyHistoryItem item);
    }

    /**
     * Adapter-owned list that setItems refills by copying, so later changes to the caller's list
     * do not reach it.
     */
    private final ArrayList<FamilyHistoryItem> items =new ArrayList();

    private final OnFamilyItemClickListener listener;
    private final OnFamilyDeleteListener deleteListener;

    public FamilyHistoryAdapter(OnFamilyItemClickListener listener, OnFamilyDeleteListener deleteListener) {
        this.listener = listener;
        this.deleteListener = deleteListener;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(FamilyHistoryViewHolder holder, int position) {
        Object item = this.items.get(position);
        holder.bind((FamilyHistoryItem) item);
    }

    public FamilyHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFamilyHistoryBinding binding = ItemFamilyHistoryBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // Each new holder gets the same two listeners; the holder decides which item they receive.
        return new FamilyHistoryViewHolder(binding, listener, deleteListener);
    }

    public final void setItems(final ArrayList<FamilyHistoryItem> items) {
        this.items.clear();
        this.items.addAll(items);
        // Clearing and re-adding shifts every position, so the whole list is redrawn rather than
        // sent item by item.
        notifyDataSetChanged();
    }
}
