/*
 * Holds the views of one family-history row, looked up by id in an inflated item_family_history
 * layout whose root is a CardView. inflate creates the row and passes it to bind, which checks
 * that all six required children exist before building the holder. Callers then fill the text
 * views and reach the delete image through the public fields; getRoot gives the card for adding to
 * a list or parent.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;
import com.brivitix.ananda.R;

public final class ItemFamilyHistoryBinding {
    private final CardView rootCard;
    public final MaterialTextView ageTextView;
    public final MaterialTextView deathCauseTextView;
    public final ImageView deleteImageView;
    public final MaterialTextView healthStateTextView;
    public final MaterialTextView livingTextView;
    public final MaterialTextView relationshipTextView;

    /**
     * The same views under their layout ids, as the row holder names them.
     */
    public final MaterialTextView ageMTV;
    public final MaterialTextView deathCauseMTV;
    public final MaterialTextView healthStateMTV;
    public final MaterialTextView livingMTV;
    public final MaterialTextView relationshipMTV;

    /**
     * Each alias field is set to the same object as its long-named counterpart, so writing through
     * either name changes one view. The delete image has no alias.
     */
    private ItemFamilyHistoryBinding(CardView rootCard,
                                      MaterialTextView ageTextView,
                                      MaterialTextView deathCauseTextView,
                                      ImageView deleteImageView,
                                      MaterialTextView healthStateTextView,
                                      MaterialTextView livingTextView,
                                      MaterialTextView relationshipTextView) {
        this.rootCard = rootCard;
        this.ageTextView = ageTextView;
        this.deathCauseTextView = deathCauseTextView;
        this.deleteImageView = deleteImageView;
        this.healthStateTextView = healthStateTextView;
        this.livingTextView = livingTextView;
        this.relationshipTextView = relationshipTextView;
        this.ageMTV = ageTextView;
        this.deathCauseMTV = deathCauseTextView;
        this.healthStateMTV = healthStateTextView;
        this.livingMTV = livingTextView;
        this.relationshipMTV = relationshipTextView;
    }

    public CardView getRoot() {
        return rootCard;
    }

    public static ItemFamilyHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with the parent but with attach set to false, so LayoutInflater can build
        // layout params from the parent. The view is added by hand only when asked, and parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.item_family_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and stops at the first one missing; childId keeps
     * that id so the error message can name it. For example, a row lacking deleteIV fails naming
     * deleteIV after the age and death-cause views were found.
     */
    public static ItemFamilyHistoryBinding bind(View view) {
        int childId;

        childId = R.id.ageMTV;
        MaterialTextView ageTextView = view
                .findViewById(childId);
        if (ageTextView != null) {
            childId = R.id.deathCauseMTV;
            MaterialTextView deathCauseTextView = view
                    .findViewById(childId);
            if (deathCauseTextView != null) {
                childId = R.id.deleteIV;
                ImageView deleteImageView = view
                        .findViewById(childId);
                if (deleteImageView != null) {
                    childId = R.id.healthStateMTV;
                    MaterialTextView healthStateTextView = view
                            .findViewById(childId);
                    if (healthStateTextView != null) {
                        childId = R.id.livingMTV;
                        MaterialTextView livingTextView = view
                                .findViewById(childId);
                        if (livingTextView != null) {
                            childId = R.id.relationshipMTV;
                            MaterialTextView relationshipTextView = view
                                    .findViewById(childId);
                            if (relationshipTextView != null) {
                                // The root itself is cast to CardView, so a view of another type
                                // fails with ClassCastException rather than the missing-view
                                // error.
                                return new ItemFamilyHistoryBinding((CardView) view,
                                        ageTextView,
                                        deathCauseTextView,
                                        deleteImageView,
                                        healthStateTextView,
                                        livingTextView,
                                        relationshipTextView);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the id into its
        // package:type/name form for the message.
        String missingId = view.getResources()
                .getResourceName(childId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
