package com.brivitix.ananda.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.binding.PrevPolicyBinding;
import com.brivitix.ananda.data.model.prevpolicy.PrevPolicy;

import java.util.ArrayList;

/**
 * The type Prev policy adapter.
 */
public final class PrevPolicyAdapter extends RecyclerView.Adapter<PrevPolicyViewHolder> {

    /**
     * The Context.
     */
    private Context context;
    /**
     * The Adapter context.
     */
    private Context adapterContext;
    /**
     * The Listener.
     */
    private final PrevPolicyAdapter.PrevPolicyClickListener listener;
    /**
     * The Items.
     */
    private final ArrayList<PrevPolicy> items;

    /**
     * Instantiates a new Prev policy adapter.
     *
     * @param mContext the m context
     * @param listener the listener
     */
    public PrevPolicyAdapter(Context mContext, PrevPolicyAdapter.PrevPolicyClickListener listener) {

        super();

        this.context=mContext;
        this.listener = listener;
        this.items = new ArrayList<>();
        // Both fields refer to the same context given to the constructor.
        this.adapterContext=this.context;
    }

    /**
     * On bind view holder.
     *
     * @param holder   the holder
     * @param position the position
     */
    @Override
    public void onBindViewHolder(PrevPolicyViewHolder holder, int position) {
        PrevPolicy item = this.items.get(position);
        holder.bind(item);
    }

    @Override
    public PrevPolicyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PrevPolicyBinding itemBinding = PrevPolicyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Holders get the constructor's context, not the parent's, for formatting their strings.
        return new PrevPolicyViewHolder(this.adapterContext, itemBinding, this.listener);
    }

    /**
     * Sets items.
     *
     * @param items the items
     */
    public final void setItems(ArrayList<PrevPolicy> items) {
        // The adapter owns its list: items are copied in, so later changes to the caller's list do
        // not reach it. A null list throws from addAll after the old items are already cleared.
        this.items.clear();
        this.items.addAll(items);
        // Full refresh, since the whole content may differ.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The interface Prev policy click listener.
     */
    public interface PrevPolicyClickListener {
        /**
         * On policy click.
         *
         * @param item the item
         */
        void onPolicyClick(PrevPolicy item);
    }
}
