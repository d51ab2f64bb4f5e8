/*
 * Shows a list of HabitQuestion items, one row per item. Each row is built from an inflated
 * HabitQuestionBinding and handed to a HabitQuestionViewHolder together with the one listener
 * given to the constructor. The adapter owns its own list. setItems copies the caller's entries
 * into it and redraws every row, so later changes to the caller's list are not shown until
 * setItems is called again.
 */
package com.brivitix.ananda.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.binding.HabitQuestionBinding;
import com.brivitix.ananda.data.model.medical.HabitQuestion;

import java.util.ArrayList;

/**
 * Adapter for the {@link RecyclerView} of habit questions.
 */
public final class HabitQuestionAdapter extends RecyclerView.Adapter<HabitQuestionViewHolder> {

    public interface HabitQuestionListener {
        void onQuestionSelected(HabitQuestion item);
    }


    private final HabitQuestionListener listener;
    /**
     * Final and filled in place, so getItemCount and onBindViewHolder always read the same list
     * instance whose contents setItems replaces.
     */
    private final ArrayList<HabitQuestion> items = new ArrayList<>();


    public HabitQuestionAdapter(@NonNull HabitQuestionListener listener) {
        this.listener = listener;
    }

    @Override
    public HabitQuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HabitQuestionBinding binding = HabitQuestionBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        // Every holder shares the one listener, so callbacks pass the item itself rather than a
        // position.
        return new HabitQuestionViewHolder(binding, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(HabitQuestionViewHolder holder, int position) {
        holder.bind(items.get(position));
    }


    public final void setItems(@NonNull ArrayList<HabitQuestion> items) {
        this.items.clear();
        this.items.addAll(items);
        // All rows are redrawn without per-item change events, because the whole contents were
        // swapped.
        notifyDataSetChanged();
    }


}
