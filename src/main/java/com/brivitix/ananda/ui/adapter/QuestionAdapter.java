/*
 * Lists Question entries in a RecyclerView. It inflates a QuestionUtilBinding per row and gives
 * each QuestionViewHolder the listener from the constructor. Items live in an adapter-owned list
 * that setItems replaces in full.
 */
package com.brivitix.ananda.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.binding.QuestionUtilBinding;
import com.brivitix.ananda.data.model.util.Question;

import java.util.ArrayList;

public final class QuestionAdapter extends RecyclerView.Adapter<QuestionViewHolder> {

    private final ArrayList<Question> items = new ArrayList();

    private final OnQuestionClickListener listener;

    public interface OnQuestionClickListener {
        void onItemClick(Question question);

    }

    public QuestionAdapter(OnQuestionClickListener listener) {
        this.listener = listener;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        Object item = this.items.get(position);
        holder.bind((Question) item);
    }

    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder(QuestionUtilBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false),
                listener);
    }

    /**
     * Copies the given list's elements, so the caller may change its list afterwards, and an empty
     * list clears the display. A null list throws from addAll after the old items are already
     * cleared.
     */
    public final void setItems(final ArrayList<Question> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
