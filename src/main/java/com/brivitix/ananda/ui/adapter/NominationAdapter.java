/*
 * Lists nominees, one NominationViewHolder per NominationItem, all sharing the NominationListener
 * given to the constructor. setNominations copies the given items into the adapter's own list and
 * redraws every row. The rows change only through that call.
 */
package com.brivitix.ananda.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.binding.NominationBinding;
import com.brivitix.ananda.data.model.nomination.NominationItem;

import java.util.ArrayList;

public final class NominationAdapter extends RecyclerView.Adapter<NominationViewHolder> {


    public interface NominationListener {
        void onNominationSelected(NominationItem nomination);
    }


    private final NominationListener listener;
    /**
     * Final and filled in place, so onBindViewHolder and getItemCount read the same instance that
     * setNominations refills.
     */
    private final ArrayList<NominationItem> nominations = new ArrayList<>();


    public NominationAdapter(@NonNull NominationListener listener) {
        this.listener = listener;
    }

    @Override
    public NominationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NominationBinding binding = NominationBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new NominationViewHolder(binding, listener);
    }

    @Override
    public int getItemCount() {
        return nominations.size();
    }

    public final void setNominations(@NonNull ArrayList<NominationItem> items) {
        this.nominations.clear();
        this.nominations.addAll(items);
        // The whole list is redrawn, since its contents are swapped as a unit.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(NominationViewHolder holder, int position) {
        holder.bind(nominations.get(position));
    }
}
