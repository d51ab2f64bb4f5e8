/*
 * Binds the four views of the plans_fragment layout, rooted in a RelativeLayout, to typed fields,
 * and exposes three of them again under second names. inflate builds the tree and passes its root
 * to bind. bind checks the ids in alphabetical order and throws naming the first one absent;
 * otherwise it calls the private constructor.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.R;

public final class PlansBinding {
    private final RelativeLayout rootView;

    public final ImageView noResultIV;

    public final RecyclerView productRV;

    public final ProgressBar progressBar;

    public final RecyclerView tagRV;

    /**
     * The same views under the names the plans fragment uses.
     */
    public final RecyclerView tagRecycler;

    public final RecyclerView productRecycler;

    public final ImageView noResultImage;

    /**
     * Each alias receives the same reference as its original, so tagRecycler == tagRV, and a
     * change made through either name acts on one view.
     */
    private PlansBinding(RelativeLayout rootView, ImageView noResultIV,
            RecyclerView productRV, ProgressBar progressBar,
            RecyclerView tagRV) {
        this.rootView = rootView;
        this.noResultIV = noResultIV;
        this.productRV = productRV;
        this.progressBar = progressBar;
        this.tagRV = tagRV;
        this.tagRecycler = tagRV;
        this.productRecycler = productRV;
        this.noResultImage = noResultIV;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Attaches only after inflating, so bind always gets the inflated RelativeLayout; parent must
     * be non-null when attachToParent is true.
     */
    public static PlansBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.plans_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlansBinding bind(View rootView) {
        // id always holds the view being looked up, so the error below can name a missing one.
        int id;
        // progress_bar is checked third of the four; if it and tagRV were both absent, the error
        // would name progress_bar.
        missingId: {
            id = R.id.noResultIV;
            ImageView noResultIV = rootView.findViewById(id);
            if (noResultIV == null) {
                break missingId;
            }

            id = R.id.productRV;
            RecyclerView productRV = rootView.findViewById(id);
            if (productRV == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tagRV;
            RecyclerView tagRV = rootView.findViewById(id);
            if (tagRV == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
            return new PlansBinding((RelativeLayout) rootView, noResultIV, productRV, progressBar,
                    tagRV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
