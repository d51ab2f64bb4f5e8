/*
 * Wraps one card row of the item_cases layout. inflate builds the view tree and then runs bind,
 * and bind finds the required children. The result exposes the root CardView and four text views
 * for a caller to fill. Both inflate and bind go through the same missing-view check, so a layout
 * that lacks a required view fails the same way from either.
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

public final class CaseItemBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final MaterialTextView accessId;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView srNo;

  private CaseItemBinding(@NonNull CardView root, @NonNull MaterialTextView accessId,
      @NonNull MaterialTextView date, @NonNull ImageView editIV, @NonNull MaterialTextView name,
      @NonNull MaterialTextView srNo) {
    this.root = root;
    this.accessId = accessId;
    this.date = date;
    this.name = name;
    this.srNo = srNo;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CaseItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null ends the search. If both dateMTV and
    // nameMTV were absent, only dateMTV would be named in the exception.
    missingId: {
      id = R.id.accessIdMTV;
      MaterialTextView accessId = rootView.findViewById(id);
      if (accessId == null) {
        break missingId;
      }

      id = R.id.dateMTV;
      MaterialTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.editIV;
      ImageView editIV = rootView.findViewById(id);
      if (editIV == null) {
        break missingId;
      }

      id = R.id.nameMTV;
      MaterialTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.srNoMTV;
      MaterialTextView srNo = rootView.findViewById(id);
      if (srNo == null) {
        break missingId;
      }

      // The root itself must be a CardView. Otherwise this cast throws ClassCastException, and it
      // does so only after all five lookups have passed.
      return new CaseItemBinding((CardView) rootView, accessId, date, editIV, name, srNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false while still passing parent lets the parent supply the layout
    // params, and the attaching is done by hand just below. When attachToParent is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
