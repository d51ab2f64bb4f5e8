/*
 * Renders one case summary row and reports taps on it. The constructor registers the holder itself
 * as the row's click listener once. bind stores the latest Summarylist so that onClick forwards
 * whichever summary is currently shown.
 */
package com.brivitix.ananda.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.binding.CaseItemBinding;
import com.brivitix.ananda.data.model.caseslist.Summarylist;

public final class SummaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final CaseItemBinding binding;
    private final SummaryAdapter.OnSummaryClickListener listener;
    private Summarylist summary;

    /**
     * Bind the views
     */
    @SuppressLint("SetTextI18n")
    public final void bind(final Summarylist summary) {
        SummaryViewHolder.this.summary = summary;
        TextView textView = binding.srNo;
        textView.setText(String.valueOf(summary.getSlno()));
        // A null name and an empty name both end up as empty text, so a recycled row never keeps
        // the previous name.
        if (summary.getPropName() == null || summary.getPropName().equals("")) {
            textView = binding.name;
            textView.setText("");
        } else {
            textView = binding.name;
            textView.setText(String.valueOf(summary.getPropName()));
        }

        textView = binding.date;
        // Uses the date's own toString for display; a null date would throw here.
        textView.setText(summary.getPropDate().toString());

        textView = binding.accessId;
        textView.setText(String.valueOf(summary.getAccessid()));


        textView = binding.accessId;
        textView.setText(String.valueOf(summary.getAccessid()));
    }

    public SummaryViewHolder(CaseItemBinding itemBinding, SummaryAdapter.OnSummaryClickListener listener) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        this.listener = listener;
        /*Set the onClickListener to the viewholder*/
        itemBinding.getRoot().setOnClickListener(SummaryViewHolder.this);
    }

    /**
     * Reads the summary field at click time; before the first bind it is still null, and that null
     * is passed on.
     */
    public void onClick(View view) {
        SummaryViewHolder.this.listener.onItemClick(SummaryViewHolder.this.summary);
    }

}
