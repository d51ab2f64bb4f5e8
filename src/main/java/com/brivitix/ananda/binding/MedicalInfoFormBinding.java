/*
 * Wraps an inflated medical information form layout so its text inputs, switches, RecyclerView,
 * spinner and StepView are reachable through final fields. inflate creates the layout and passes
 * its root to bind; bind can also be called on an existing root. bind searches the root's subtree
 * for each required id in turn, builds a nested AccessIdBinding from the included access-id view,
 * and constructs the binding only if every lookup succeeded, otherwise throwing
 * NullPointerException naming the first missing id.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivitix.ananda.R;
import com.brivitix.ananda.stepview.StepView;

public final class MedicalInfoFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included view found under the accessIdLyt id; its own widgets are
   * reached through this object, not through fields here.
   */
  @NonNull
  public final AccessIdBinding accessIdLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final TextInputEditText deathDateET;

  @NonNull
  public final TextInputLayout deathDateTIL;

  @NonNull
  public final TextInputEditText diseaseNameET;

  @NonNull
  public final TextInputLayout diseaseNameTIL;

  @NonNull
  public final SwitchCompat familyMedicalSwitch;

  @NonNull
  public final RecyclerView medicalHistoryRV;

  @NonNull
  public final SwitchCompat medicalHistorySwitch;

  @NonNull
  public final Spinner relationLASpinner;

  @NonNull
  public final TableRow relationLArow;

  @NonNull
  public final StepView stepView;

  /**
   * Arguments arrive in the same order as the call in bind; several share a type, so swapping two
   * TextInputEditText or SwitchCompat arguments would still compile and wire the wrong widget to a
   * field.
   */
  private MedicalInfoFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccessIdBinding accessIdLayout, @NonNull FrameLayout bottomSheet,
      @NonNull TextInputEditText deathDateET, @NonNull TextInputLayout deathDateTIL,
      @NonNull TextInputEditText diseaseNameET, @NonNull TextInputLayout diseaseNameTIL,
      @NonNull TextView familyHistoryHeadingTV, @NonNull CardView familyHistoryView,
      @NonNull SwitchCompat familyMedicalSwitch, @NonNull CardView medicalHistoryCardView,
      @NonNull TextView medicalHistoryHeadingTV, @NonNull RecyclerView medicalHistoryRV,
      @NonNull SwitchCompat medicalHistorySwitch, @NonNull Spinner relationLASpinner,
      @NonNull TableRow relationLArow, @NonNull StepView stepView) {
    this.rootView = rootView;
    this.accessIdLayout = accessIdLayout;
    this.bottomSheet = bottomSheet;
    this.deathDateET = deathDateET;
    this.deathDateTIL = deathDateTIL;
    this.diseaseNameET = diseaseNameET;
    this.diseaseNameTIL = diseaseNameTIL;
    this.familyMedicalSwitch = familyMedicalSwitch;
    this.medicalHistoryRV = medicalHistoryRV;
    this.medicalHistorySwitch = medicalHistorySwitch;
    this.relationLASpinner = relationLASpinner;
    this.relationLArow = relationLArow;
    this.stepView = stepView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicalInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and the root is added by hand so bind always receives the form's
    // own root; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_medical_info_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalInfoFormBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Any null lookup breaks straight to the error path below, skipping the constructor; the id
    // variable then holds the last id tried, which is the missing one.
    missingId: {
      id = R.id.accessIdLyt;
      View accessIdLyt = rootView.findViewById(id);
      if (accessIdLyt == null) {
        break missingId;
      }
      // The nested bind runs as soon as the access-id view is found, before the remaining lookups,
      // so it executes even when a later view turns out to be missing.
      AccessIdBinding accessIdLayout = AccessIdBinding.bind(accessIdLyt);

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.deathDateET;
      // findViewById returns the generic type inferred from the assignment, so a view with this id
      // of some other class fails with ClassCastException here rather than returning null.
      TextInputEditText deathDateET = rootView.findViewById(id);
      if (deathDateET == null) {
        break missingId;
      }

      id = R.id.deathDateTIL;
      TextInputLayout deathDateTIL = rootView.findViewById(id);
      if (deathDateTIL == null) {
        break missingId;
      }

      id = R.id.diseaseNameET;
      TextInputEditText diseaseNameET = rootView.findViewById(id);
      if (diseaseNameET == null) {
        break missingId;
      }

      id = R.id.diseaseNameTIL;
      TextInputLayout diseaseNameTIL = rootView.findViewById(id);
      if (diseaseNameTIL == null) {
        break missingId;
      }

      id = R.id.familyHistoryHeadingTV;
      TextView familyHistoryHeadingTV = rootView.findViewById(id);
      if (familyHistoryHeadingTV == null) {
        break missingId;
      }

      id = R.id.familyHistoryView;
      CardView familyHistoryView = rootView.findViewById(id);
      if (familyHistoryView == null) {
        break missingId;
      }

      id = R.id.familyMedicalSwitch;
      SwitchCompat familyMedicalSwitch = rootView.findViewById(id);
      if (familyMedicalSwitch == null) {
        break missingId;
      }

      id = R.id.medicalHistoryCardView;
      CardView medicalHistoryCardView = rootView.findViewById(id);
      if (medicalHistoryCardView == null) {
        break missingId;
      }

      id = R.id.medicalHistoryHeadingTV;
      TextView medicalHistoryHeadingTV = rootView.findViewById(id);
      if (medicalHistoryHeadingTV == null) {
        break missingId;
      }

      id = R.id.medicalHistoryRV;
      RecyclerView medicalHistoryRV = rootView.findViewById(id);
      if (medicalHistoryRV == null) {
        break missingId;
      }

      id = R.id.medicalHistorySwitch;
      SwitchCompat medicalHistorySwitch = rootView.findViewById(id);
      if (medicalHistorySwitch == null) {
        break missingId;
      }

      id = R.id.relationLASpinner;
      Spinner relationLASpinner = rootView.findViewById(id);
      if (relationLASpinner == null) {
        break missingId;
      }

      id = R.id.relationLArow;
      TableRow relationLArow = rootView.findViewById(id);
      if (relationLArow == null) {
        break missingId;
      }

      id = R.id.stepView;
      StepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout for this cast to succeed, independent of
      // the child lookups.
      return new MedicalInfoFormBinding((ConstraintLayout) rootView, accessIdLayout, bottomSheet,
          deathDateET, deathDateTIL, diseaseNameET, diseaseNameTIL, familyHistoryHeadingTV,
          familyHistoryView, familyMedicalSwitch, medicalHistoryCardView, medicalHistoryHeadingTV,
          medicalHistoryRV, medicalHistorySwitch, relationLASpinner, relationLArow, stepView);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
