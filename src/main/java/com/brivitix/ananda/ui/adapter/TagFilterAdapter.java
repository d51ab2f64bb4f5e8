/*
 * Lists plan tags as selectable chips; the list starts with one PlanTagModel built from (0, "All",
 * true). Binding a row paints it by its selected flag and installs a click listener. A tap first
 * rewrites the selected flags across the whole list, redraws every row and then tells the listener
 * which tag was tapped. getTags hands out the live list, so callers see the current selection
 * state.
 */
package com.brivitix.ananda.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.R;
import com.brivitix.ananda.data.model.PlanTagModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type Tag filter adapter.
 */
public final class TagFilterAdapter extends RecyclerView.Adapter<TagFilterAdapter.TagViewHolder> {

    /**
     * The Tags.
     */
    private List<PlanTagModel> tags =  CollectionsKt.mutableListOf(new PlanTagModel[]{
            new PlanTagModel(0, "All", true)
    });
    /**
     * The Listener.
     */
    private final TagFilterAdapter.TagSelectionListener listener;


    /**
     * Instantiates a new Tag filter adapter.
     *
     * @param listener the listener
     */
    public TagFilterAdapter(TagFilterAdapter.TagSelectionListener listener) {

        super();
        this.listener = listener;
    }

    /**
     * Gets tags.
     *
     * @return the tags
     */
    public final List<PlanTagModel> getTags() {
        // The field itself is returned, not a copy, so changes made through it alter what the
        // adapter shows, though only after the next notify call.
        return this.tags;
    }

    @Override
    public void onBindViewHolder(TagFilterAdapter.TagViewHolder holder, final int position) {
        holder.bind(this.tags.get(position));
        // The tag is captured at bind time; since each bind replaces the row's click listener, a
        // tap refers to the tag last bound there.
        final PlanTagModel tag = this.tags.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Selection is updated before the listener runs, so the listener can read the new
                // flags from the tag and from getTags.
                updateSelection(tag);
                listener.onTagSelected(tag);
            }
        });
    }


    // Toggles the tapped tag and clears the selection of every other tag.
    private void updateSelection( PlanTagModel tag) {
        int i = 0;
        for (int size = this.tags.size(); i < size; ++i) {
            // With tag A selected and B not, tapping B makes A false and B true; tapping B again
            // makes B false, leaving no tag selected. Each tag whose id equals the tapped one
            // flips its own flag.
            if (Intrinsics.areEqual(tag.getId(), this.tags.get(i).getId())) {
                this.tags.get(i).setSelected(!this.tags.get(i).isSelected());
            } else {
                this.tags.get(i).setSelected(false);
            }
        }

        // A full refresh is used because any row may have changed its flag.
        this.notifyDataSetChanged();
    }

    @Override
    public TagFilterAdapter.TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_row_item, parent, false);
        return new TagFilterAdapter.TagViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.tags.size();
    }

    /**
     * The type Tag view holder.
     */
    public static final class TagViewHolder extends RecyclerView.ViewHolder {
        /**
         * Instantiates a new Tag view holder.
         *
         * @param itemView the item view
         */
        public TagViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Bind.
         *
         * @param planTagModel the planTagModel
         */
        @SuppressLint({ "ResourceAsColor" })
        public final void bind(PlanTagModel planTagModel) {
            // Views are looked up by id on every bind rather than kept in fields.
            TextView tabNameTV = (TextView)this.itemView.findViewById(R.id.tabNameTV);
            ConstraintLayout tabLayout = (ConstraintLayout)this.itemView.findViewById(R.id.tabLYT);

            tabNameTV.setText(planTagModel.getValue());
            // Selected rows get white text on the selected background and others black text on the
            // unselected one; both branches set both values, so nothing from a recycled row's last
            // tag remains.
            if (planTagModel.isSelected()) {
                tabNameTV.setTextColor(Color.parseColor("#FFFFFFFF"));
                tabLayout.setBackgroundResource(R.drawable.tab_background_selected);
            } else {
                tabNameTV.setTextColor(Color.parseColor("#FF000000"));
                tabLayout.setBackgroundResource(R.drawable.tab_background_unselected);
            }
        }
    }

    /**
     * The interface Tag selection listener.
     */
    public interface TagSelectionListener {
        /**
         * On tag selected.
         *
         * @param tag the tag
         */
        void onTagSelected( PlanTagModel tag);
    }

}
