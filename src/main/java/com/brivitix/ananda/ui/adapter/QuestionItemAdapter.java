package com.brivitix.ananda.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.binding.QuestionUtilBinding;
import com.brivitix.ananda.data.model.util.QuestionItem;

import java.util.ArrayList;

/**
 * The type Question item adapter.
 */
public final class QuestionItemAdapter extends RecyclerView.Adapter<QuestionItemViewHolder> {

    /**
     * The Items.
     */
    private final ArrayList<QuestionItem> items;

    /**
     * The Listener.
     */
    private final QuestionItemAdapter.QuestionItemListener listener;

    /**
     * Instantiates a new Question item adapter.
     *
     * @param listener the listener
     */
    public QuestionItemAdapter(QuestionItemAdapter.QuestionItemListener listener) {
        super();
        this.listener = listener;
        // Starts empty; rows appear only after setItems.
        this.items = new ArrayList<>();
    }

    /**
     * On bind view holder.
     *
     * @param holder   the holder
     * @param position the position
     */
    @Override
    public void onBindViewHolder(QuestionItemViewHolder holder, int position) {
        QuestionItem item = this.items.get(position);
        holder.bind(item);
    }

    @Override
    public QuestionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuestionUtilBinding itemBinding = QuestionUtilBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Every holder shares this one listener, so it receives changes from all rows.
        return new QuestionItemViewHolder(itemBinding, this.listener);
    }

    /**
     * Sets items.
     *
     * @param items the items
     */
    public final void setItems(ArrayList<QuestionItem> items) {
        // Items are copied into the adapter's own list; passing null clears the rows and then
        // throws from addAll.
        this.items.clear();
        this.items.addAll(items);
        // The whole list is rebound because no per-item diff is done.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The interface Question item listener.
     */
    public interface QuestionItemListener {
        /**
         * On question changed.
         *
         * @param item the item
         */
        void onQuestionChanged(QuestionItem item);
    }
}
