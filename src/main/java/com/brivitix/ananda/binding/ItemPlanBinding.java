/*
 * Gives typed references to the views of one plan card, so a list row can be filled without
 * repeated lookups. inflate builds the item layout and passes its root to bind. bind finds each
 * required view by id, throws with the resource name of the first one missing, and otherwise
 * passes all of them to the private constructor. The short TV fields refer to the same TextView
 * objects as the fields ending in TextView.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitix.ananda.R;

public final class ItemPlanBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView feature1TextView;

  @NonNull
  public final TextView feature2TextView;

  @NonNull
  public final TextView feature3TextView;

  /**
   * Holds the value view under R.id.minEntryAgeValueTV, not the label under R.id.minEntryAgeTV;
   * bind requires the label to exist but the class does not store it.
   */
  @NonNull
  public final TextView minEntryAgeTextView;

  @NonNull
  public final ImageView planImageView;

  @NonNull
  public final TextView planNameTextView;

  @NonNull
  public final TextView planTypeTextView;

  /**
   * Bound from R.id.planUINTV; its alias planUINTV keeps that id's capitalisation.
   */
  @NonNull
  public final TextView planUinTextView;

  /**
   * The same views under their layout ids, as the plan row names them.
   */
  @NonNull
  public final TextView planNameTV;

  @NonNull
  public final TextView planUINTV;

  @NonNull
  public final TextView planTypeTV;

  @NonNull
  public final TextView minEntryAgeValueTV;

  @NonNull
  public final TextView feature1TV;

  @NonNull
  public final TextView feature2TV;

  @NonNull
  public final TextView feature3TV;


  /**
   * Also receives the inner layout and the age label, which bind requires to exist. Each alias
   * field is filled from the same argument as its partner ending in TextView.
   */
  private ItemPlanBinding(@NonNull CardView rootView, @NonNull TextView feature1TextView,
      @NonNull TextView feature2TextView, @NonNull TextView feature3TextView,
      @NonNull ConstraintLayout layout, @NonNull TextView minEntryAgeLabel,
      @NonNull TextView minEntryAgeTextView, @NonNull ImageView planImageView,
      @NonNull TextView planNameTextView, @NonNull TextView planTypeTextView,
      @NonNull TextView planUinTextView) {
    this.rootView = rootView;
    this.feature1TextView = feature1TextView;
    this.feature2TextView = feature2TextView;
    this.feature3TextView = feature3TextView;
    this.minEntryAgeTextView = minEntryAgeTextView;
    this.planImageView = planImageView;
    this.planNameTextView = planNameTextView;
    this.planTypeTextView = planTypeTextView;
    this.planUinTextView = planUinTextView;
    this.planNameTV = planNameTextView;
    this.planUINTV = planUinTextView;
    this.planTypeTV = planTypeTextView;
    this.minEntryAgeValueTV = minEntryAgeTextView;
    this.feature1TV = feature1TextView;
    this.feature2TV = feature2TextView;
    this.feature3TV = feature3TextView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so parent only supplies layout parameters, adds the root to parent
   * when asked, then binds. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup, so a break leaves it naming the first absent view. For example,
   * with feature2TV and planNameTV both missing, only feature2TV is reported, because it is
   * checked earlier.
   */
  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feature1TV;
      TextView feature1TextView = rootView.findViewById(id);
      if (feature1TextView == null) {
        break missingId;
      }

      id = R.id.feature2TV;
      TextView feature2TextView = rootView.findViewById(id);
      if (feature2TextView == null) {
        break missingId;
      }

      id = R.id.feature3TV;
      TextView feature3TextView = rootView.findViewById(id);
      if (feature3TextView == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.minEntryAgeTV;
      TextView minEntryAgeLabel = rootView.findViewById(id);
      if (minEntryAgeLabel == null) {
        break missingId;
      }

      id = R.id.minEntryAgeValueTV;
      TextView minEntryAgeTextView = rootView.findViewById(id);
      if (minEntryAgeTextView == null) {
        break missingId;
      }

      id = R.id.planImageIV;
      ImageView planImageView = rootView.findViewById(id);
      if (planImageView == null) {
        break missingId;
      }

      id = R.id.planNameTV;
      TextView planNameTextView = rootView.findViewById(id);
      if (planNameTextView == null) {
        break missingId;
      }

      id = R.id.planTypeTV;
      TextView planTypeTextView = rootView.findViewById(id);
      if (planTypeTextView == null) {
        break missingId;
      }

      id = R.id.planUINTV;
      TextView planUinTextView = rootView.findViewById(id);
      if (planUinTextView == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ItemPlanBinding((CardView) rootView, feature1TextView, feature2TextView,
          feature3TextView, layout, minEntryAgeLabel, minEntryAgeTextView, planImageView,
          planNameTextView, planTypeTextView, planUinTextView);
    }
    // Reached only after a break. It resolves the id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
