/*
 * Binds the item_husband_policy layout, whose root is a CardView. bind requires six child views,
 * five MaterialTextViews and one ImageView, in a fixed order, and throws naming the first one
 * missing. Unlike the larger bindings here, every view it looks up is kept as a public final
 * field, and the card root is reached through getRoot.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;
import com.brivitix.ananda.R;

public final class HusbandPolicyBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView companyMTV;

  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final MaterialTextView planMTV;

  @NonNull
  public final MaterialTextView policyMTV;

  @NonNull
  public final MaterialTextView statusMTV;

  @NonNull
  public final MaterialTextView sumAssuredMTV;

  /**
   * Every parameter becomes a field, so nothing bind checks is dropped here.
   */
  private HusbandPolicyBinding(@NonNull CardView rootView, @NonNull MaterialTextView companyMTV,
      @NonNull ImageView deleteIV, @NonNull MaterialTextView planMTV,
      @NonNull MaterialTextView policyMTV, @NonNull MaterialTextView statusMTV,
      @NonNull MaterialTextView sumAssuredMTV) {
    this.rootView = rootView;
    this.companyMTV = companyMTV;
    this.deleteIV = deleteIV;
    this.planMTV = planMTV;
    this.policyMTV = policyMTV;
    this.statusMTV = statusMTV;
    this.sumAssuredMTV = sumAssuredMTV;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HusbandPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card root, not parent. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_husband_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HusbandPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so on a break it names the absent view.
    // Example: a layout without deleteIV passes the companyMTV check, sets id to R.id.deleteIV,
    // finds null and exits the block.
    missingId: {
      id = R.id.companyMTV;
      MaterialTextView companyMTV = rootView.findViewById(id);
      if (companyMTV == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      ImageView deleteIV = rootView.findViewById(id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.planMTV;
      MaterialTextView planMTV = rootView.findViewById(id);
      if (planMTV == null) {
        break missingId;
      }

      id = R.id.policyMTV;
      MaterialTextView policyMTV = rootView.findViewById(id);
      if (policyMTV == null) {
        break missingId;
      }

      id = R.id.statusMTV;
      MaterialTextView statusMTV = rootView.findViewById(id);
      if (statusMTV == null) {
        break missingId;
      }

      id = R.id.sumAssuredMTV;
      MaterialTextView sumAssuredMTV = rootView.findViewById(id);
      if (sumAssuredMTV == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a CardView. findViewById also matches the
      // root itself, so the ids are searched across the whole card including its root.
      return new HusbandPolicyBinding((CardView) rootView, companyMTV, deleteIV, planMTV,
          policyMTV, statusMTV, sumAssuredMTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
