/*
 * Holds the three action buttons of the proposal options layout, for the caller to attach click
 * handling to. inflate builds the layout and calls bind. bind requires five ids, including the
 * declaration card and the proposalTV text, and throws naming the first one it cannot find.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.brivitix.ananda.R;

public final class ProposalOptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton editBTN;

  @NonNull
  public final MaterialButton paymentBTN;

  @NonNull
  public final MaterialButton viewBTN;

  /**
   * Called only after all five lookups succeed. declarationCardView and proposalTV are taken in
   * but remain reachable only through the view tree.
   */
  private ProposalOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView declarationCardView, @NonNull MaterialButton editBTN,
      @NonNull MaterialButton paymentBTN, @NonNull TextView proposalTV,
      @NonNull MaterialButton viewBTN) {
    this.rootView = rootView;
    this.editBTN = editBTN;
    this.paymentBTN = paymentBTN;
    this.viewBTN = viewBTN;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_proposal_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProposalOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is spelled DeclarationCardView with a capital D, unlike the local name; the lookup
      // uses the id exactly as written in R.
      id = R.id.DeclarationCardView;
      CardView declarationCardView = rootView.findViewById(id);
      if (declarationCardView == null) {
        break missingId;
      }

      id = R.id.editBTN;
      MaterialButton editBTN = rootView.findViewById(id);
      if (editBTN == null) {
        break missingId;
      }

      id = R.id.paymentBTN;
      MaterialButton paymentBTN = rootView.findViewById(id);
      if (paymentBTN == null) {
        break missingId;
      }

      id = R.id.proposalTV;
      TextView proposalTV = rootView.findViewById(id);
      if (proposalTV == null) {
        break missingId;
      }

      id = R.id.viewBTN;
      MaterialButton viewBTN = rootView.findViewById(id);
      if (viewBTN == null) {
        break missingId;
      }

      return new ProposalOptionBinding((ConstraintLayout) rootView, declarationCardView, editBTN,
          paymentBTN, proposalTV, viewBTN);
    }
    // id still holds the last id tried, so a missing paymentBTN, for example, is reported by that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
