/*
 * Binds the item_habit_question layout. inflate builds it and passes the root to bind, which
 * checks six ids in order and throws naming the first one absent. On success it keeps the root,
 * the heading switch, the edit-field container and the two edit texts as fields.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivitix.ananda.R;

public final class HabitQuestionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText discontinueET;

  @NonNull
  public final LinearLayout editFieldsLL;

  @NonNull
  public final SwitchCompat headingSwitch;

  @NonNull
  public final TextInputEditText quantityET;

  /**
   * discontinueTIL and quantityTIL must be found by bind but are not retained, so callers reach
   * only their inner edit texts.
   */
  private HabitQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText discontinueET, @NonNull TextInputLayout discontinueTIL,
      @NonNull LinearLayout editFieldsLL, @NonNull SwitchCompat headingSwitch,
      @NonNull TextInputEditText quantityET, @NonNull TextInputLayout quantityTIL) {
    this.rootView = rootView;
    this.discontinueET = discontinueET;
    this.editFieldsLL = editFieldsLL;
    this.headingSwitch = headingSwitch;
    this.quantityET = quantityET;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root itself, and parent, if given, only
    // supplies layout parameters. parent must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_habit_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is set before its lookup, so a break leaves id holding the missing view. Example:
    // with quantityTIL absent, the first five checks pass and the message names quantityTIL.
    missingId: {
      id = R.id.discontinueET;
      TextInputEditText discontinueET = rootView.findViewById(id);
      if (discontinueET == null) {
        break missingId;
      }

      id = R.id.discontinueTIL;
      TextInputLayout discontinueTIL = rootView.findViewById(id);
      if (discontinueTIL == null) {
        break missingId;
      }

      id = R.id.editFieldsLL;
      LinearLayout editFieldsLL = rootView.findViewById(id);
      if (editFieldsLL == null) {
        break missingId;
      }

      id = R.id.headingSwitch;
      SwitchCompat headingSwitch = rootView.findViewById(id);
      if (headingSwitch == null) {
        break missingId;
      }

      id = R.id.quantityET;
      TextInputEditText quantityET = rootView.findViewById(id);
      if (quantityET == null) {
        break missingId;
      }

      id = R.id.quantityTIL;
      TextInputLayout quantityTIL = rootView.findViewById(id);
      if (quantityTIL == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even after every id was
      // found.
      return new HabitQuestionBinding((LinearLayout) rootView, discontinueET, discontinueTIL,
          editFieldsLL, headingSwitch, quantityET, quantityTIL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
