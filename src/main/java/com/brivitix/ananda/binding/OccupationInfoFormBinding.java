/*
 * Holds typed references to the views of the occupation information form layout, so callers can
 * reach them without repeated lookups. A caller gets an instance from inflate, which creates the
 * layout and passes it to bind, or by calling bind directly on a view that already holds the
 * layout. bind checks each required id in a fixed order and binds the nested access-id layout
 * through AccessIdBinding. It then either builds the instance or throws, naming the first id it
 * could not find. Once built, the instance only stores view references and keeps no other state.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivitix.ananda.R;
import com.brivitix.ananda.stepview.StepView;

public final class OccupationInfoFormBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, and it is what
   * getRoot hands back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by passing the view found under the accessIdLyt id to AccessIdBinding.bind, so callers
   * get a nested binding rather than the raw view.
   */
  @NonNull
  public final AccessIdBinding accessIdLyt;

  @NonNull
  public final TextInputEditText annualIncomeET;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final Spinner eduProofSpinner;

  @NonNull
  public final TextInputEditText employerNameET;

  @NonNull
  public final TextInputEditText gstET;

  /**
   * The gst switch, text field and TextInputLayout are held as a set, as are the hazard, offence
   * and political-exposure trios. The binding adds no listener between a switch and its field, so
   * any link between them is set up by whoever uses these fields.
   */
  @NonNull
  public final SwitchCompat gstSwitch;

  @NonNull
  public final TextInputLayout gstTIL;

  @NonNull
  public final TextInputEditText hazardET;

  @NonNull
  public final SwitchCompat hazardSwitch;

  @NonNull
  public final TextInputLayout hazardTIL;

  @NonNull
  public final SwitchCompat incomeTaxSwitch;

  @NonNull
  public final Spinner natureDutySpinner;

  @NonNull
  public final Spinner occupationSpinner;

  @NonNull
  public final TextInputEditText offenceET;

  @NonNull
  public final SwitchCompat offenceSwitch;

  @NonNull
  public final TextInputLayout offenceTIL;

  @NonNull
  public final TextInputEditText politicalExposedET;

  @NonNull
  public final SwitchCompat politicalExposedSwitch;

  @NonNull
  public final TextInputLayout politicalExposedTIL;

  @NonNull
  public final TextInputEditText serviceLengthET;

  @NonNull
  public final TextView serviceLengthTV;

  @NonNull
  public final Spinner sourceIncomeSpinner;

  @NonNull
  public final StepView stepView;

  /**
   * Only called from bind after every lookup has succeeded, so no argument is null. The views
   * assigned below become fields; the others stay reachable only through the view tree under
   * getRoot.
   */
  private OccupationInfoFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccessIdBinding accessIdLyt, @NonNull CardView additionalInfoCardView,
      @NonNull TextView additionalInfoTV, @NonNull TextInputEditText annualIncomeET,
      @NonNull TextInputLayout annualIncomeTIL, @NonNull FrameLayout bottomSheet,
      @NonNull TableRow eduProofRow, @NonNull Spinner eduProofSpinner,
      @NonNull TextInputEditText employerNameET, @NonNull TextInputLayout employerNameTIL,
      @NonNull TextInputEditText gstET, @NonNull SwitchCompat gstSwitch,
      @NonNull TextInputLayout gstTIL, @NonNull TextInputEditText hazardET,
      @NonNull SwitchCompat hazardSwitch, @NonNull TextInputLayout hazardTIL,
      @NonNull SwitchCompat incomeTaxSwitch, @NonNull TableRow natureDutyRow,
      @NonNull Spinner natureDutySpinner, @NonNull TextView occupationHeadingTV,
      @NonNull CardView occupationInfoCardView, @NonNull Spinner occupationSpinner,
      @NonNull TextInputEditText offenceET, @NonNull SwitchCompat offenceSwitch,
      @NonNull TextInputLayout offenceTIL, @NonNull CardView otherInfoCardView,
      @NonNull TextInputEditText politicalExposedET,
      @NonNull SwitchCompat politicalExposedSwitch,
      @NonNull TextInputLayout politicalExposedTIL, @NonNull TextView questionInfoTV,
      @NonNull TextInputEditText serviceLengthET, @NonNull TextInputLayout serviceLengthTIL,
      @NonNull TextView serviceLengthTV, @NonNull TableRow sourceIncomeRow,
      @NonNull Spinner sourceIncomeSpinner, @NonNull StepView stepView) {
    this.rootView = rootView;
    this.accessIdLyt = accessIdLyt;
    this.annualIncomeET = annualIncomeET;
    this.bottomSheet = bottomSheet;
    this.eduProofSpinner = eduProofSpinner;
    this.employerNameET = employerNameET;
    this.gstET = gstET;
    this.gstSwitch = gstSwitch;
    this.gstTIL = gstTIL;
    this.hazardET = hazardET;
    this.hazardSwitch = hazardSwitch;
    this.hazardTIL = hazardTIL;
    this.incomeTaxSwitch = incomeTaxSwitch;
    this.natureDutySpinner = natureDutySpinner;
    this.occupationSpinner = occupationSpinner;
    this.offenceET = offenceET;
    this.offenceSwitch = offenceSwitch;
    this.offenceTIL = offenceTIL;
    this.politicalExposedET = politicalExposedET;
    this.politicalExposedSwitch = politicalExposedSwitch;
    this.politicalExposedTIL = politicalExposedTIL;
    this.serviceLengthET = serviceLengthET;
    this.serviceLengthTV = serviceLengthTV;
    this.sourceIncomeSpinner = sourceIncomeSpinner;
    this.stepView = stepView;
  }

  /**
   * Returns the view passed to bind, which is the top of the inflated layout and the view to
   * attach or return as the screen's content.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_occupation_info_form and always returns the result of bind, so a layout
   * missing any required view makes this call throw as well.
   */
  @NonNull
  public static OccupationInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters during inflation and
    // the root is not yet added to it.
    View root = inflater.inflate(R.layout.fragment_occupation_info_form, parent, false);
    // The root is attached by hand only when asked; in that case parent must not be null, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids below, whether it came from inflate or from
   * elsewhere. Lookups run in a fixed order and stop at the first miss, so only one missing id is
   * reported per call even if several are absent.
   */
  @NonNull
  public static OccupationInfoFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before calling findViewById, so when a lookup returns null the break
    // leaves id set to the failing id. For example, if employerNameTIL is absent, id holds
    // R.id.employerNameTIL and the views already found are dropped. The block exits normally only
    // through its return, so the code after it runs only on failure.
    missingId: {
      id = R.id.accessIdLyt;
      // Found as a plain View, and checked for null before AccessIdBinding.bind is called on it.
      View accessIdLyt = rootView.findViewById(id);
      if (accessIdLyt == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind is not caught here; it propagates from this
      // method instead of producing this class's missing-id message.
      AccessIdBinding binding_accessIdLyt = AccessIdBinding.bind(accessIdLyt);

      // Views without a public field, like this card, are still required: removing any id in this
      // list from the layout makes bind throw.
      id = R.id.additionalInfoCardView;
      CardView additionalInfoCardView = rootView.findViewById(id);
      if (additionalInfoCardView == null) {
        break missingId;
      }

      id = R.id.additionalInfoTV;
      TextView additionalInfoTV = rootView.findViewById(id);
      if (additionalInfoTV == null) {
        break missingId;
      }

      id = R.id.annualIncomeET;
      TextInputEditText annualIncomeET = rootView.findViewById(id);
      if (annualIncomeET == null) {
        break missingId;
      }

      id = R.id.annualIncomeTIL;
      TextInputLayout annualIncomeTIL = rootView.findViewById(id);
      if (annualIncomeTIL == null) {
        break missingId;
      }

      // The layout id is bottom_sheet; the field name bottomSheet plays no part in the lookup.
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.eduProofRow;
      TableRow eduProofRow = rootView.findViewById(id);
      if (eduProofRow == null) {
        break missingId;
      }

      id = R.id.eduProofSpinner;
      Spinner eduProofSpinner = rootView.findViewById(id);
      if (eduProofSpinner == null) {
        break missingId;
      }

      id = R.id.employerNameET;
      TextInputEditText employerNameET = rootView.findViewById(id);
      if (employerNameET == null) {
        break missingId;
      }

      id = R.id.employerNameTIL;
      TextInputLayout employerNameTIL = rootView.findViewById(id);
      if (employerNameTIL == null) {
        break missingId;
      }

      id = R.id.gstET;
      TextInputEditText gstET = rootView.findViewById(id);
      if (gstET == null) {
        break missingId;
      }

      id = R.id.gstSwitch;
      SwitchCompat gstSwitch = rootView.findViewById(id);
      if (gstSwitch == null) {
        break missingId;
      }

      id = R.id.gstTIL;
      TextInputLayout gstTIL = rootView.findViewById(id);
      if (gstTIL == null) {
        break missingId;
      }

      id = R.id.hazardET;
      TextInputEditText hazardET = rootView.findViewById(id);
      if (hazardET == null) {
        break missingId;
      }

      id = R.id.hazardSwitch;
      SwitchCompat hazardSwitch = rootView.findViewById(id);
      if (hazardSwitch == null) {
        break missingId;
      }

      id = R.id.hazardTIL;
      TextInputLayout hazardTIL = rootView.findViewById(id);
      if (hazardTIL == null) {
        break missingId;
      }

      id = R.id.incomeTaxSwitch;
      SwitchCompat incomeTaxSwitch = rootView.findViewById(id);
      if (incomeTaxSwitch == null) {
        break missingId;
      }

      id = R.id.natureDutyRow;
      TableRow natureDutyRow = rootView.findViewById(id);
      if (natureDutyRow == null) {
        break missingId;
      }

      id = R.id.natureDutySpinner;
      Spinner natureDutySpinner = rootView.findViewById(id);
      if (natureDutySpinner == null) {
        break missingId;
      }

      id = R.id.occupationHeadingTV;
      TextView occupationHeadingTV = rootView.findViewById(id);
      if (occupationHeadingTV == null) {
        break missingId;
      }

      id = R.id.occupationInfoCardView;
      CardView occupationInfoCardView = rootView.findViewById(id);
      if (occupationInfoCardView == null) {
        break missingId;
      }

      id = R.id.occupationSpinner;
      Spinner occupationSpinner = rootView.findViewById(id);
      if (occupationSpinner == null) {
        break missingId;
      }

      id = R.id.offenceET;
      TextInputEditText offenceET = rootView.findViewById(id);
      if (offenceET == null) {
        break missingId;
      }

      id = R.id.offenceSwitch;
      SwitchCompat offenceSwitch = rootView.findViewById(id);
      if (offenceSwitch == null) {
        break missingId;
      }

      id = R.id.offenceTIL;
      TextInputLayout offenceTIL = rootView.findViewById(id);
      if (offenceTIL == null) {
        break missingId;
      }

      id = R.id.otherInfoCardView;
      CardView otherInfoCardView = rootView.findViewById(id);
      if (otherInfoCardView == null) {
        break missingId;
      }

      id = R.id.politicalExposedET;
      TextInputEditText politicalExposedET = rootView.findViewById(id);
      if (politicalExposedET == null) {
        break missingId;
      }

      id = R.id.politicalExposedSwitch;
      SwitchCompat politicalExposedSwitch = rootView.findViewById(id);
      if (politicalExposedSwitch == null) {
        break missingId;
      }

      id = R.id.politicalExposedTIL;
      TextInputLayout politicalExposedTIL = rootView.findViewById(id);
      if (politicalExposedTIL == null) {
        break missingId;
      }

      id = R.id.questionInfoTV;
      TextView questionInfoTV = rootView.findViewById(id);
      if (questionInfoTV == null) {
        break missingId;
      }

      id = R.id.serviceLengthET;
      TextInputEditText serviceLengthET = rootView.findViewById(id);
      if (serviceLengthET == null) {
        break missingId;
      }

      id = R.id.serviceLengthTIL;
      TextInputLayout serviceLengthTIL = rootView.findViewById(id);
      if (serviceLengthTIL == null) {
        break missingId;
      }

      id = R.id.serviceLengthTV;
      TextView serviceLengthTV = rootView.findViewById(id);
      if (serviceLengthTV == null) {
        break missingId;
      }

      id = R.id.sourceIncomeRow;
      TableRow sourceIncomeRow = rootView.findViewById(id);
      if (sourceIncomeRow == null) {
        break missingId;
      }

      id = R.id.sourceIncomeSpinner;
      Spinner sourceIncomeSpinner = rootView.findViewById(id);
      if (sourceIncomeSpinner == null) {
        break missingId;
      }

      id = R.id.stepView;
      StepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Every lookup has passed by this
      // point, so a ClassCastException here means the root type differs, not that a view is
      // missing.
      return new OccupationInfoFormBinding((ConstraintLayout) rootView, binding_accessIdLyt,
          additionalInfoCardView, additionalInfoTV, annualIncomeET, annualIncomeTIL, bottomSheet,
          eduProofRow, eduProofSpinner, employerNameET, employerNameTIL, gstET, gstSwitch, gstTIL,
          hazardET, hazardSwitch, hazardTIL, incomeTaxSwitch, natureDutyRow, natureDutySpinner,
          occupationHeadingTV, occupationInfoCardView, occupationSpinner, offenceET, offenceSwitch,
          offenceTIL, otherInfoCardView, politicalExposedET, politicalExposedSwitch,
          politicalExposedTIL, questionInfoTV, serviceLengthET, serviceLengthTIL, serviceLengthTV,
          sourceIncomeRow, sourceIncomeSpinner, stepView);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so a missing
    // gstSwitch is reported by a name ending in id/gstSwitch rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix with concat, and the result is thrown as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
