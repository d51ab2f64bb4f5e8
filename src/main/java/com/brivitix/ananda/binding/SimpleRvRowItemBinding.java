/*
 * Binds the row layout used for simple list items and exposes its single name text view. inflate
 * creates the row and bind checks that the text view exists, throwing with its resource name if it
 * does not.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitix.ananda.R;

public final class SimpleRvRowItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNameTV;

  private SimpleRvRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemNameTV) {
    this.rootView = rootView;
    this.itemNameTV = itemNameTV;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleRvRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater does not add the row itself. If attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.simple_rv_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleRvRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemNameTV;
      TextView itemNameTV = rootView.findViewById(id);
      if (itemNameTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SimpleRvRowItemBinding((ConstraintLayout) rootView, itemNameTV);
    }
    // Runs only when itemNameTV was not found, and getResourceName gives the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
