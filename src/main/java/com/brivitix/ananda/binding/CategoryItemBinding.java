/*
 * Binds one cell of the home_row_item layout and exposes its LinearLayout root, its icon and its
 * name, so a caller can set them for each item. A caller either inflates a fresh cell, which then
 * runs bind, or binds a view it already holds.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brivitix.ananda.R;

public final class CategoryItemBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryName;

  private CategoryItemBinding(@NonNull LinearLayout root, @NonNull CardView cardView,
      @NonNull ImageView categoryIcon, @NonNull TextView categoryName) {
    this.root = root;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // cardView is checked first, so a layout that lacks both it and categoryIconIV reports
    // cardView in the exception.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.categoryIconIV;
      ImageView categoryIcon = rootView.findViewById(id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryNameTV;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all three children were found.
      return new CategoryItemBinding((LinearLayout) rootView, cardView, categoryIcon,
          categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the layout params. parent may be null
    // only when attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.home_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
