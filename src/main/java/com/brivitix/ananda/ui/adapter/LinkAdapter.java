/*
 * Displays LinkItem names in a RecyclerView and reports the tapped item to an OnLinkClickListener.
 * Unlike the other adapters here, it keeps the list it was built with instead of copying into its
 * own, and it has no setItems, so its contents follow the caller's list. Each row holds a
 * SimpleRvRowItemBinding and shows only the item's name. The click handler is attached to the row
 * view at bind time.
 */
package com.brivitix.ananda.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.R;
import com.brivitix.ananda.binding.SimpleRvRowItemBinding;
import com.brivitix.ananda.data.model.util.LinkItem;
import com.brivitix.ananda.utils.LogUtils;

import java.util.List;

public final class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkViewHolder> {

    /**
     * RecyclerView item click listener interface
     */
    public interface OnLinkClickListener {
        void onItemClick(LinkItem item);
    }

    /**
     * The same list object passed to the constructor; getItems exposes it directly.
     */
    private final List<LinkItem> items;
    private final OnLinkClickListener listener;

    public LinkAdapter(List<LinkItem> itemList, OnLinkClickListener listener) {
        this.items = itemList;
        this.listener = listener;
    }

    public final List<LinkItem> getItems() {
        return items;
    }

    /**
     * The holder wraps the binding inflated first, and the row view is that binding's root.
     */
    @Override
    public LinkViewHolder onCreateViewHolder(final ViewGroup parent,
                                             final int viewType) {
        SimpleRvRowItemBinding binding = SimpleRvRowItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);
        LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.simple_rv_row_item,
                        parent,
                        false);
        return new LinkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final LinkViewHolder holder,
                                 final int position) {
        holder.bind(items.get(position));
        // Each bind replaces any earlier listener on the row view. The click looks up the item
        // through getItems at the position given to this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                listener.onItemClick(getItems().get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call before returning it.
        LogUtils.AppLogger.log("Size ::" + items.size());
        return items.size();
    }


    /**
     * RecyclerView item specific view holder class
     */
    public static final class LinkViewHolder extends RecyclerView.ViewHolder {

        private final SimpleRvRowItemBinding binding;

        /**
         * Bind the views
         */
        @SuppressLint("ResourceAsColor")
        public final void bind(final LinkItem itemName) {
            TextView textView = binding.itemNameTV;
            textView.setText(itemName.getName());
        }

        public LinkViewHolder(SimpleRvRowItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
