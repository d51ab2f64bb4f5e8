/*
 * Shows one nominee's name, relationship, age, share, three-line address and pin code. When the
 * delete icon is tapped, it reports the bound NominationItem to the listener. The holder itself is
 * the delete icon's click listener and checks which view was clicked.
 */
package com.brivitix.ananda.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.binding.NominationBinding;
import com.brivitix.ananda.data.model.nomination.NominationItem;

public final class NominationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    private final NominationBinding binding;
    private final NominationAdapter.NominationListener listener;
    /**
     * The item from the latest bind, read by onClick. It is null before the first bind.
     */
    private NominationItem nomination;

    public NominationViewHolder(NominationBinding itemBinding, NominationAdapter.NominationListener listener) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    public final void bind(NominationItem item) {
        this.nomination = item;

        // Visibility is forced on at each bind, so a recycled row is always shown.
        binding.nomineeItemLL.setVisibility(View.VISIBLE);

        binding.nominneNameTV.setText(item.getName());
        binding.relationshipTV.setText(item.getRelationship());
        // The suffix is joined straight onto the value, so an age of 34 shows as "34yrs", while
        // the share gets a space, so 50 shows as "50 %".
        binding.nomineeAgeTV.setText(item.getAge() + "yrs");
        binding.shareTV.setText(item.getShare() + " %");
        // Each address part goes on its own line. A null part appears as the word null.
        binding.adddressTV.setText(item.getAddress1() + "\n" + item.getAddress2() + "\n" + item.getAddress3());
        binding.pincodeTV.setText(String.valueOf(item.getPincode()));

        binding.deleteIV.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the delete icon leads to the callback; this class sets no listener on the row root.
        if (view.equals(binding.deleteIV)) {
            listener.onNominationSelected(nomination);
        }
    }
}
