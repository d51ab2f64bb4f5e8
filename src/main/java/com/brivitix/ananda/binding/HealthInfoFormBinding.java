/*
 * Binds the health information form layout, keeping typed references to its nested ID section,
 * bottom sheet, habit and health question lists with their switches, health-state radio group,
 * height and weight inputs and step indicator. inflate creates the tree detached, optionally adds
 * it to the parent, and then delegates to bind. bind walks the required IDs in a fixed order and
 * stops at the first absent one, throwing with that view's resource name. When every ID is found,
 * bind passes the views to the private constructor, and the instance is usable only after that.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivitix.ananda.R;
import com.brivitix.ananda.stepview.StepView;

public final class HealthInfoFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the container found under accessIdLyt, not the raw
   * container view.
   */
  @NonNull
  public final AccessIdBinding accessIdLyt;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final SwitchCompat habitMainSwitch;

  @NonNull
  public final RecyclerView habitQuesRV;

  @NonNull
  public final SwitchCompat healthMainSwitch;

  @NonNull
  public final RecyclerView healthQuesRV;

  @NonNull
  public final RadioGroup healthStateRG;

  @NonNull
  public final TextInputEditText heightET;

  @NonNull
  public final TextInputLayout heightTIL;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextInputEditText weightET;

  @NonNull
  public final TextInputLayout weightTIL;

  /**
   * The argument order must match the call at the end of bind. Every argument is non-null because
   * bind returns before construction whenever a lookup fails.
   */
  private HealthInfoFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccessIdBinding accessIdLyt, @NonNull FrameLayout bottomSheet,
      @NonNull RadioButton goodRB, @NonNull CardView habitCardView,
      @NonNull TextView habitHeadingTV, @NonNull SwitchCompat habitMainSwitch,
      @NonNull RecyclerView habitQuesRV, @NonNull CardView healthCardView,
      @NonNull CardView healthDetailsCardView, @NonNull TextView healthDetailsHeadingTV,
      @NonNull TextView healthHeadingTV, @NonNull SwitchCompat healthMainSwitch,
      @NonNull RecyclerView healthQuesRV, @NonNull RadioGroup healthStateRG,
      @NonNull TextInputEditText heightET, @NonNull TextInputLayout heightTIL,
      @NonNull RadioButton notGoodRB, @NonNull StepView stepView,
      @NonNull TextInputEditText weightET, @NonNull TextInputLayout weightTIL) {
    this.rootView = rootView;
    this.accessIdLyt = accessIdLyt;
    this.bottomSheet = bottomSheet;
    this.habitMainSwitch = habitMainSwitch;
    this.habitQuesRV = habitQuesRV;
    this.healthMainSwitch = healthMainSwitch;
    this.healthQuesRV = healthQuesRV;
    this.healthStateRG = healthStateRG;
    this.heightET = heightET;
    this.heightTIL = heightTIL;
    this.stepView = stepView;
    this.weightET = weightET;
    this.weightTIL = weightTIL;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters; the view is added
    // just below when asked. That means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_health_info_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthInfoFormBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the code after the block can name it. For example, if heightET is absent, the
    // lookups for heightTIL and everything after it never run, and the message names heightET.
    missingId: {
      id = R.id.accessIdLyt;
      View accessIdLyt = rootView.findViewById(id);
      if (accessIdLyt == null) {
        break missingId;
      }
      // Wraps the found container in its own binding before the next lookup. This block checks
      // only that the container itself is present.
      AccessIdBinding binding_accessIdLyt = AccessIdBinding.bind(accessIdLyt);

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.goodRB;
      RadioButton goodRB = rootView.findViewById(id);
      if (goodRB == null) {
        break missingId;
      }

      id = R.id.habitCardView;
      CardView habitCardView = rootView.findViewById(id);
      if (habitCardView == null) {
        break missingId;
      }

      id = R.id.habitHeadingTV;
      TextView habitHeadingTV = rootView.findViewById(id);
      if (habitHeadingTV == null) {
        break missingId;
      }

      id = R.id.habitMainSwitch;
      SwitchCompat habitMainSwitch = rootView.findViewById(id);
      if (habitMainSwitch == null) {
        break missingId;
      }

      id = R.id.habitQuesRV;
      RecyclerView habitQuesRV = rootView.findViewById(id);
      if (habitQuesRV == null) {
        break missingId;
      }

      id = R.id.healthCardView;
      CardView healthCardView = rootView.findViewById(id);
      if (healthCardView == null) {
        break missingId;
      }

      id = R.id.healthDetailsCardView;
      CardView healthDetailsCardView = rootView.findViewById(id);
      if (healthDetailsCardView == null) {
        break missingId;
      }

      id = R.id.healthDetailsHeadingTV;
      TextView healthDetailsHeadingTV = rootView.findViewById(id);
      if (healthDetailsHeadingTV == null) {
        break missingId;
      }

      id = R.id.healthHeadingTV;
      TextView healthHeadingTV = rootView.findViewById(id);
      if (healthHeadingTV == null) {
        break missingId;
      }

      id = R.id.healthMainSwitch;
      SwitchCompat healthMainSwitch = rootView.findViewById(id);
      if (healthMainSwitch == null) {
        break missingId;
      }

      id = R.id.healthQuesRV;
      RecyclerView healthQuesRV = rootView.findViewById(id);
      if (healthQuesRV == null) {
        break missingId;
      }

      id = R.id.healthStateRG;
      RadioGroup healthStateRG = rootView.findViewById(id);
      if (healthStateRG == null) {
        break missingId;
      }

      id = R.id.heightET;
      TextInputEditText heightET = rootView.findViewById(id);
      if (heightET == null) {
        break missingId;
      }

      id = R.id.heightTIL;
      TextInputLayout heightTIL = rootView.findViewById(id);
      if (heightTIL == null) {
        break missingId;
      }

      id = R.id.notGoodRB;
      RadioButton notGoodRB = rootView.findViewById(id);
      if (notGoodRB == null) {
        break missingId;
      }

      id = R.id.stepView;
      StepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.weightET;
      TextInputEditText weightET = rootView.findViewById(id);
      if (weightET == null) {
        break missingId;
      }

      id = R.id.weightTIL;
      TextInputLayout weightTIL = rootView.findViewById(id);
      if (weightTIL == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root cast throws ClassCastException if the
      // form's root is not a ConstraintLayout.
      return new HealthInfoFormBinding((ConstraintLayout) rootView, binding_accessIdLyt,
          bottomSheet, goodRB, habitCardView, habitHeadingTV, habitMainSwitch, habitQuesRV,
          healthCardView, healthDetailsCardView, healthDetailsHeadingTV, healthHeadingTV,
          healthMainSwitch, healthQuesRV, healthStateRG, heightET, heightTIL, notGoodRB, stepView,
          weightET, weightTIL);
    }
    // Runs only after a break, with id set to the first missing view. getResourceName turns the
    // numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException at bind time, rather than surfacing
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
