/*
 * Binds the plan_detail_fragment layout, rooted in a CoordinatorLayout, exposing its collapsing
 * toolbar, expanded image and toolbar plus two nested bindings built from included layouts.
 * inflate creates the layout and calls bind. bind checks each id in order, wraps the two includes
 * with CalculatorShareBinding.bind and ProductDetailBinding.bind, and throws on the first missing
 * id.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivitix.ananda.R;

public final class PlanDetailBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView expandedImage;

  /**
   * Holds the nested binding made from the view under R.id.includedLayoutBottom, not that view
   * itself; middleLayout likewise comes from R.id.includedLayoutMiddle.
   */
  @NonNull
  public final CalculatorShareBinding bottomLayout;

  @NonNull
  public final ProductDetailBinding middleLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bottomSheet and progressBar are required by bind and passed in here, but the binding offers no
   * field for them.
   */
  private PlanDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout bottomSheet,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView expandedImage,
      @NonNull CalculatorShareBinding bottomLayout, @NonNull ProductDetailBinding middleLayout,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.expandedImage = expandedImage;
    this.bottomLayout = bottomLayout;
    this.middleLayout = middleLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and adds the root to parent only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static PlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarCT;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.expandedImage;
      ImageView expandedImage = rootView.findViewById(id);
      if (expandedImage == null) {
        break missingId;
      }

      // The bottom include is wrapped right after its lookup, so an exception from
      // CalculatorShareBinding.bind propagates before includedLayoutMiddle, progress_bar or
      // toolbar are checked.
      id = R.id.includedLayoutBottom;
      View bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }
      CalculatorShareBinding binding_bottomLayout = CalculatorShareBinding.bind(bottomLayout);

      id = R.id.includedLayoutMiddle;
      View middleLayout = rootView.findViewById(id);
      if (middleLayout == null) {
        break missingId;
      }
      ProductDetailBinding binding_middleLayout = ProductDetailBinding.bind(middleLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; a root of any other type throws
      // ClassCastException.
      return new PlanDetailBinding((CoordinatorLayout) rootView, bottomSheet, collapsingToolbar,
          expandedImage, binding_bottomLayout, binding_middleLayout, progressBar, toolbar);
    }
    // Reached only after a break, with id holding the constant of the first missing view, which is
    // reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
