/*
 * Holds typed references to the views of the previous-policy layout, whose root is a
 * CoordinatorLayout. inflate creates the layout and hands it to bind. bind checks each required id
 * in order and binds the nested access-id layout through AccessIdBinding. It then returns the
 * instance or throws, naming the first missing id. Only the fields below are kept; the other
 * required views are checked but reached only through getRoot.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brivitix.ananda.R;
import com.brivitix.ananda.stepview.StepView;

public final class PrevPolicyInfoBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AccessIdBinding accessIdLyt;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * prevInsuranceRV and prevPolicyRV are separate RecyclerViews. The binding sets no adapter or
   * layout manager on either, so each must be configured before it can show rows.
   */
  @NonNull
  public final RecyclerView prevInsuranceRV;

  @NonNull
  public final SwitchCompat prevInsuranceSwitch;

  @NonNull
  public final RecyclerView prevPolicyRV;

  @NonNull
  public final StepView stepView;

  private PrevPolicyInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AccessIdBinding accessIdLyt, @NonNull FrameLayout bottomSheet,
      @NonNull CardView cardView, @NonNull FloatingActionButton fab,
      @NonNull CoordinatorLayout parentLayout, @NonNull ImageView noResultIV,
      @NonNull TextView prevHeadingTV, @NonNull RecyclerView prevInsuranceRV,
      @NonNull SwitchCompat prevInsuranceSwitch, @NonNull RecyclerView prevPolicyRV,
      @NonNull ProgressBar progressBar, @NonNull StepView stepView,
      @NonNull LinearLayout stepViewLL) {
    this.rootView = rootView;
    this.accessIdLyt = accessIdLyt;
    this.bottomSheet = bottomSheet;
    this.fab = fab;
    this.prevInsuranceRV = prevInsuranceRV;
    this.prevInsuranceSwitch = prevInsuranceSwitch;
    this.prevPolicyRV = prevPolicyRV;
    this.stepView = stepView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * As in the other bindings, parent supplies layout parameters during inflation and is added to
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static PrevPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prev_policy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrevPolicyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a null result breaks out with id naming the failing view; a
    // layout without fab, for example, leaves id at R.id.fab.
    missingId: {
      id = R.id.accessIdLyt;
      View accessIdLyt = rootView.findViewById(id);
      if (accessIdLyt == null) {
        break missingId;
      }
      AccessIdBinding binding_accessIdLyt = AccessIdBinding.bind(accessIdLyt);

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      // parentLayout needs no lookup because it is the root itself. id is not updated here, so a
      // root of another type throws ClassCastException rather than the missing-view error.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.noResultIV;
      ImageView noResultIV = rootView.findViewById(id);
      if (noResultIV == null) {
        break missingId;
      }

      id = R.id.prevHeadingTV;
      TextView prevHeadingTV = rootView.findViewById(id);
      if (prevHeadingTV == null) {
        break missingId;
      }

      id = R.id.prevInsuranceRV;
      RecyclerView prevInsuranceRV = rootView.findViewById(id);
      if (prevInsuranceRV == null) {
        break missingId;
      }

      id = R.id.prevInsuranceSwitch;
      SwitchCompat prevInsuranceSwitch = rootView.findViewById(id);
      if (prevInsuranceSwitch == null) {
        break missingId;
      }

      id = R.id.prevPolicyRV;
      RecyclerView prevPolicyRV = rootView.findViewById(id);
      if (prevPolicyRV == null) {
        break missingId;
      }

      // The layout id is progress_bar; like noResultIV and stepViewLL, this view is required but
      // not kept as a field.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      return new PrevPolicyInfoBinding((CoordinatorLayout) rootView, binding_accessIdLyt,
          bottomSheet, cardView, fab, parentLayout, noResultIV, prevHeadingTV, prevInsuranceRV,
          prevInsuranceSwitch, prevPolicyRV, progressBar, stepView, stepViewLL);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
