/*
 * Lists dashboard menu labels as tappable tiles. Each tile shows its label and an icon chosen by
 * matching that label to a DashboardMenuItem. The adapter keeps the caller's list itself rather
 * than a copy, and hands it back through getItemList, so caller and adapter share one list. A tap
 * passes the tapped label string to the HomeRowListener. The nested holder only draws; the adapter
 * wires up the clicks.
 */
package com.brivitix.ananda.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.R;
import com.brivitix.ananda.binding.CategoryItemBinding;
import com.brivitix.ananda.constants.DashboardMenuItem;
import com.brivitix.ananda.utils.LogUtils;

import java.util.ArrayList;

/**
 * Adapter for the home menu {@link RecyclerView}.
 */
public final class HomeRowAdapter extends RecyclerView.Adapter<HomeRowAdapter.HomeRowViewHolder> {
    /**
     * Receives the tapped tile's label text, not a position or a menu item.
     */
    public interface HomeRowListener {
        void onItemClick(String item);
    }

    /**
     * The same instance passed to the constructor. A change made to it elsewhere needs a matching
     * notify call before the tiles update.
     */
    private final ArrayList<String> itemList;
    private final HomeRowListener listener;

    public HomeRowAdapter(@NonNull ArrayList<String> itemList, @NonNull HomeRowListener listener) {
        this.itemList = itemList;
        this.listener = listener;
    }

    /**
     * Returns the live list, not a copy. Adding or removing through it changes what the adapter
     * shows after the next notify call.
     */
    public final ArrayList<String> getItemList() {
        return this.itemList;
    }

    @Override
    public HomeRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryItemBinding binding = CategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_row_item, parent, false);
        return new HomeRowViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(HomeRowViewHolder holder, int position) {

        holder.bind(itemList.get(position));
        // Each bind replaces the click listener, so a recycled view reports the label of its
        // current row. The position is captured at bind time, so after the list changes the rows
        // must be rebound through a notify call for the tapped label to match.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(itemList.get(position)));

    }

    /**
     * Holds a [String] item.
     */
    public static final class HomeRowViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding for one tile, holding the categoryName text and the categoryIcon image.
         */
        private final CategoryItemBinding binding;

        public HomeRowViewHolder(CategoryItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        /**
         * Sets the label, logs it, then picks the icon by comparing the label with each
         * DashboardMenuItem label in turn; the first match wins. A label that matches none leaves
         * categoryIcon untouched, so a recycled tile keeps the icon of the row it showed before. A
         * null label throws on equals.
         */
        @SuppressLint("ResourceAsColor")
        public final void bind(String itemName) {

            binding.categoryName.setText(itemName);
            LogUtils.AppLogger.log("hello " + itemName);

            if (itemName.equals(DashboardMenuItem.PREM_CALC_AND_LEAD_GEN.getLabel())) {
                // Every branch follows the same steps with the same CenterCrop option and differs
                // only in the drawable. The cast is needed because into() is called on
                // RequestBuilder, not on the declared type.
                com.bumptech.glide.request.BaseRequestOptions requestBuilder = com.bumptech.glide.Glide.with(itemView).load(R.drawable.ic_plan).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
                ((com.bumptech.glide.RequestBuilder) requestBuilder).into(binding.categoryIcon);
            } else if (itemName.equals(DashboardMenuItem.CASES_SUMMARY.getLabel())) {
                com.bumptech.glide.request.BaseRequestOptions requestBuilder = com.bumptech.glide.Glide.with(itemView).load(R.drawable.ic_case_study).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
                ((com.bumptech.glide.RequestBuilder) requestBuilder).into(binding.categoryIcon);
            } else if (itemName.equals(DashboardMenuItem.ADMIN_JOBS.getLabel())) {
                com.bumptech.glide.request.BaseRequestOptions requestBuilder = com.bumptech.glide.Glide.with(itemView).load(R.drawable.ic_admin_job).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
                ((com.bumptech.glide.RequestBuilder) requestBuilder).into(binding.categoryIcon);
            } else if (itemName.equals(DashboardMenuItem.ENQUIRY.getLabel())) {
                com.bumptech.glide.request.BaseRequestOptions requestBuilder = com.bumptech.glide.Glide.with(itemView).load(R.drawable.ic_enquiry).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
                ((com.bumptech.glide.RequestBuilder) requestBuilder).into(binding.categoryIcon);
            } else if (itemName.equals(DashboardMenuItem.UIDAI_LINKS.getLabel())) {
                com.bumptech.glide.request.BaseRequestOptions requestBuilder = com.bumptech.glide.Glide.with(itemView).load(R.drawable.ic_aadhaar).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
                ((com.bumptech.glide.RequestBuilder) requestBuilder).into(binding.categoryIcon);
            } else if (itemName.equals(DashboardMenuItem.OPEN_LINKS.getLabel())) {
                com.bumptech.glide.request.BaseRequestOptions requestBuilder = com.bumptech.glide.Glide.with(itemView).load(R.drawable.ic_open_link).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
                ((com.bumptech.glide.RequestBuilder) requestBuilder).into(binding.categoryIcon);
            } else if (itemName.equals(DashboardMenuItem.PENDING_LEADS.getLabel())) {
                com.bumptech.glide.request.BaseRequestOptions requestBuilder = com.bumptech.glide.Glide.with(itemView).load(R.drawable.ic_pending_leads).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
                ((com.bumptech.glide.RequestBuilder) requestBuilder).into(binding.categoryIcon);
            }
        }
    }

}
