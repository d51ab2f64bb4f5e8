/*
 * Fills one family history row and forwards taps to the adapter's listeners. bind stores the item
 * and picks one of two layouts of the same four fields. Living entries show age and health state;
 * all others show age at death and cause of death, and the unused field is blanked. Row taps and
 * delete-icon taps both report the item bound last.
 */
package com.brivitix.ananda.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.binding.ItemFamilyHistoryBinding;
import com.brivitix.ananda.constants.AppConstants;
import com.brivitix.ananda.data.model.family.FamilyHistoryItem;

public final class FamilyHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    private final ItemFamilyHistoryBinding binding;
    private final FamilyHistoryAdapter.OnFamilyItemClickListener listener;
    private final FamilyHistoryAdapter.OnFamilyDeleteListener deleteListener;

    /**
     * Item from the most recent bind; both click paths read it at click time instead of capturing
     * it.
     */
    private FamilyHistoryItem item;

    public FamilyHistoryViewHolder(ItemFamilyHistoryBinding itemBinding, FamilyHistoryAdapter.OnFamilyItemClickListener listener, FamilyHistoryAdapter.OnFamilyDeleteListener deleteListener) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        this.listener = listener;
        this.deleteListener = deleteListener;

        itemBinding.getRoot().setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void bind(final FamilyHistoryItem item) {
        this.item = item;
        TextView textView = binding.relationshipMTV;
        textView.setText(item.getRelationship());

        // The comparison is case-sensitive against the configured living label, and any other
        // value takes the deceased branch. A null getLivingordead would throw here.
        if (item.getLivingordead().equals(AppConstants.reader.getLivingLabel())) {
            textView = binding.livingMTV;
            textView.setText(item.getLivingordead());

            textView = binding.ageMTV;
            textView.setText (String.valueOf(item.getLivingage()));

            textView = binding.healthStateMTV;
            textView.setText(item.getStateofhealth());

            textView = binding.deathCauseMTV;
            // A recycled holder may still show a cause of death from an earlier entry, so the
            // field is cleared explicitly; the else branch clears health state the same way.
            textView.setText("");

        } else {
            textView = binding.livingMTV;
            textView.setText(item.getLivingordead());

            textView = binding.ageMTV;
            textView.setText(String.valueOf(item.getAgeatdeath()));

            textView = binding.healthStateMTV;
            textView.setText("");

            textView = binding.deathCauseMTV;
            textView.setText(String.valueOf(item.getCauseofdeath()));
        }

        // Each bind attaches a new listener, which replaces the old one. It reads the field when
        // clicked, so it always reports the current item.
        binding.deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                deleteListener.onDeleteClick(FamilyHistoryViewHolder.this.item);
            }
        });
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(item);
    }
}
