/*
 * Binds the views of the fragment_family_history layout, whose root is a CoordinatorLayout, to
 * typed fields, and nests the included accessIdLyt view as its own AccessIdBinding. inflate builds
 * the tree and passes its root to bind. bind checks each required id in alphabetical order and
 * stops at the first one missing, reporting its resource name. Otherwise bind hands every found
 * view to the private constructor, and getRoot returns the root that was given to bind.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.brivitix.ananda.R;
import com.brivitix.ananda.stepview.StepView;

public final class FamilyHistoryBinding {
    private final CoordinatorLayout rootView;

    /**
     * Held as a nested binding object rather than a raw view, so callers reach the included layout
     * through that binding's own fields.
     */
    public final AccessIdBinding accessIdLyt;

    /**
     * Looked up under the id bottom_sheet, so the layout uses the snake_case spelling while this
     * field does not.
     */
    public final FrameLayout bottomSheet;

    public final FloatingActionButton fab;

    public final RecyclerView familyRV;

    public final StepView stepView;

    /**
     * Private, so only bind calls it. Several MaterialTextView parameters sit close together, so a
     * reordering mistake in bind would compile and wire the wrong view; keep both lists in step.
     */
    private FamilyHistoryBinding(CoordinatorLayout rootView,
            AccessIdBinding accessIdLyt, MaterialTextView ageMTV,
            FrameLayout bottomSheet, MaterialTextView deathCauseTV,
            FloatingActionButton fab, RecyclerView familyRV,
            CardView headerCV, MaterialTextView healthStateTV,
            MaterialTextView livingDeadMTV, CoordinatorLayout main,
            ImageView noResultIV, ProgressBar progressBar,
            MaterialTextView relationshipTV, StepView stepView,
            LinearLayout stepViewLL) {
        this.rootView = rootView;
        this.accessIdLyt = accessIdLyt;
        this.bottomSheet = bottomSheet;
        this.fab = fab;
        this.familyRV = familyRV;
        this.stepView = stepView;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then attaches by hand when asked, so bind always receives the
     * layout's own root rather than parent. parent must be non-null if attachToParent is true,
     * because addView is called on it.
     */
    public static FamilyHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_family_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FamilyHistoryBinding bind(View rootView) {
        // id always holds the view being looked up, so the error below can name a missing one.
        int id;
        // A null from any lookup jumps past the return to the throw below. Ids are checked in
        // alphabetical order, so of several missing ids only the earliest in that order is
        // reported; with ageMTV and fab both absent, the message names ageMTV.
        missingId: {
            id = R.id.accessIdLyt;
            View accessIdLyt = rootView.findViewById(id);
            if (accessIdLyt == null) {
                break missingId;
            }
            // The found container goes to the nested binding's own bind right away, ahead of the
            // remaining lookups in this block.
            AccessIdBinding binding_accessIdLyt = AccessIdBinding.bind(accessIdLyt);

            id = R.id.ageMTV;
            MaterialTextView ageMTV = rootView.findViewById(id);
            if (ageMTV == null) {
                break missingId;
            }

            id = R.id.bottom_sheet;
            FrameLayout bottomSheet = rootView.findViewById(id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.deathCauseTV;
            MaterialTextView deathCauseTV = rootView.findViewById(id);
            if (deathCauseTV == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.familyRV;
            RecyclerView familyRV = rootView.findViewById(id);
            if (familyRV == null) {
                break missingId;
            }

            id = R.id.headerCV;
            CardView headerCV = rootView.findViewById(id);
            if (headerCV == null) {
                break missingId;
            }

            id = R.id.healthStateTV;
            MaterialTextView healthStateTV = rootView.findViewById(id);
            if (healthStateTV == null) {
                break missingId;
            }

            id = R.id.livingDeadMTV;
            MaterialTextView livingDeadMTV = rootView.findViewById(id);
            if (livingDeadMTV == null) {
                break missingId;
            }

            // main is the root itself rather than a lookup, so id keeps the previous value. This
            // step can only fail by ClassCastException, if the root is not a CoordinatorLayout.
            CoordinatorLayout main = (CoordinatorLayout) rootView;

            id = R.id.noResultIV;
            ImageView noResultIV = rootView.findViewById(id);
            if (noResultIV == null) {
                break missingId;
            }

            // The id is progress_bar in snake_case, unlike the camelCase field it fills.
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.relationshipTV;
            MaterialTextView relationshipTV = rootView.findViewById(id);
            if (relationshipTV == null) {
                break missingId;
            }

            id = R.id.stepView;
            StepView stepView = rootView.findViewById(id);
            if (stepView == null) {
                break missingId;
            }

            id = R.id.stepViewLL;
            LinearLayout stepViewLL = rootView.findViewById(id);
            if (stepViewLL == null) {
                break missingId;
            }

            return new FamilyHistoryBinding((CoordinatorLayout) rootView, binding_accessIdLyt,
                    ageMTV, bottomSheet, deathCauseTV, fab, familyRV, headerCV, healthStateTV,
                    livingDeadMTV, main, noResultIV, progressBar, relationshipTV, stepView,
                    stepViewLL);
        }
        // id still holds the value set just before the lookup that returned null, so
        // getResourceName yields that view's full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
