/*
 * Holds typed references to the views of the fragment_add_info layout, so callers reach them
 * without repeated lookups. inflate builds the layout and hands its root to bind. bind looks up
 * every required id in a fixed order, stops at the first absent one and throws with its resource
 * name. When all ids are present, bind calls the private constructor, which keeps the root, the
 * inputs, the spinners, the switch, the step indicator, the bottom sheet and the nested access-id
 * binding as final fields. An instance cannot change after construction and refers into one view
 * tree.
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

public final class AddInfoBinding {
  /**
   * The root is private and reached only through getRoot. bind casts it, so a root that is not a
   * ConstraintLayout fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by passing the view found under R.id.accessIdLyt to AccessIdBinding.bind, rather than
   * the outer root.
   */
  @NonNull
  public final AccessIdBinding accessId;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final Spinner incomeProofSpinner;

  @NonNull
  public final Spinner objOfInsSpinner;

  @NonNull
  public final TextInputEditText securedLoanET;

  @NonNull
  public final TextInputEditText sourceBusinessProfET;

  @NonNull
  public final TextInputEditText sourceEmploymentET;

  @NonNull
  public final TextInputEditText sourceHUFET;

  @NonNull
  public final TextInputEditText sourceLAIncomeET;

  @NonNull
  public final TextInputEditText sourceOtherET;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final Spinner taxBracketSpinner;

  @NonNull
  public final TextInputEditText totalIncomeET;

  @NonNull
  public final SwitchCompat totalInsuranceSwitch;

  @NonNull
  public final TextInputEditText unsecuredLoanET;

  /**
   * Takes every view bind looked up, but only the root and the fifteen views assigned below become
   * fields. The cards, table rows, text-input layouts and heading text views are not retained,
   * though bind still refuses to build a binding when any of them is absent.
   */
  private AddInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AccessIdBinding accessId,
      @NonNull CardView addInfoCardView, @NonNull CardView additionalInfoCardView,
      @NonNull FrameLayout bottomSheet, @NonNull TableRow incomeProofRow,
      @NonNull Spinner incomeProofSpinner, @NonNull TableRow objOfInsRow,
      @NonNull Spinner objOfInsSpinner, @NonNull TextView occupationHeadingTV,
      @NonNull TextInputEditText securedLoanET, @NonNull TextInputLayout securedLoanTIL,
      @NonNull TextInputEditText sourceBusinessProfET,
      @NonNull TextInputLayout sourceBusinessProfTIL, @NonNull TextInputEditText sourceEmploymentET,
      @NonNull TextInputLayout sourceEmploymentTIL, @NonNull TextInputEditText sourceHUFET,
      @NonNull TextInputLayout sourceHUFTIL, @NonNull TextInputEditText sourceLAIncomeET,
      @NonNull TextInputLayout sourceLAIncomeTIL, @NonNull TextInputEditText sourceOtherET,
      @NonNull TextInputLayout sourceOtherTIL, @NonNull StepView stepView,
      @NonNull TableRow taxBracketRow, @NonNull Spinner taxBracketSpinner,
      @NonNull TextInputEditText totalIncomeET, @NonNull TextInputLayout totalIncomeTIL,
      @NonNull SwitchCompat totalInsuranceSwitch, @NonNull TextInputEditText unsecuredLoanET,
      @NonNull TextInputLayout unsecuredLoanTIL, @NonNull TextView yearlyIncomeSourcesTV) {
    this.rootView = rootView;
    this.accessId = accessId;
    this.bottomSheet = bottomSheet;
    this.incomeProofSpinner = incomeProofSpinner;
    this.objOfInsSpinner = objOfInsSpinner;
    this.securedLoanET = securedLoanET;
    this.sourceBusinessProfET = sourceBusinessProfET;
    this.sourceEmploymentET = sourceEmploymentET;
    this.sourceHUFET = sourceHUFET;
    this.sourceLAIncomeET = sourceLAIncomeET;
    this.sourceOtherET = sourceOtherET;
    this.stepView = stepView;
    this.taxBracketSpinner = taxBracketSpinner;
    this.totalIncomeET = totalIncomeET;
    this.totalInsuranceSwitch = totalInsuranceSwitch;
    this.unsecuredLoanET = unsecuredLoanET;
  }

  /**
   * Returns the exact view bind received, not a copy. After inflate, that is the layout's own root
   * and never the parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException. A null parent is allowed only with false.
   */
  @NonNull
  public static AddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // while a non-null parent still supplies layout parameters. Attaching is done separately in
    // the next step.
    View root = inflater.inflate(R.layout.fragment_add_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ids, whether it came from inflate or from an
   * existing hierarchy. Each check assigns id before its lookup, so when a check breaks out, id
   * names that view. Example: if incomeProofRow is absent, the checks for accessIdLyt through
   * bottom_sheet pass, id becomes R.id.incomeProofRow, the lookup returns null, and the exception
   * names that resource.
   */
  @NonNull
  public static AddInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block acts as a single exit. Any break skips the constructor call and falls
    // through to the error lines after the block.
    missingId: {
      id = R.id.accessIdLyt;
      View accessIdLyt = rootView.findViewById(id);
      if (accessIdLyt == null) {
        break missingId;
      }
      // The nested binding is created as soon as its layout is found, before the remaining ids are
      // checked. It is therefore built even when a later id turns out to be missing and the method
      // throws.
      AccessIdBinding accessId = AccessIdBinding.bind(accessIdLyt);

      id = R.id.addInfoCardView;
      CardView addInfoCardView = rootView.findViewById(id);
      if (addInfoCardView == null) {
        break missingId;
      }

      id = R.id.additionalInfoCardView;
      CardView additionalInfoCardView = rootView.findViewById(id);
      if (additionalInfoCardView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.incomeProofRow;
      TableRow incomeProofRow = rootView.findViewById(id);
      if (incomeProofRow == null) {
        break missingId;
      }

      id = R.id.incomeProofSpinner;
      Spinner incomeProofSpinner = rootView.findViewById(id);
      if (incomeProofSpinner == null) {
        break missingId;
      }

      id = R.id.objOfInsRow;
      TableRow objOfInsRow = rootView.findViewById(id);
      if (objOfInsRow == null) {
        break missingId;
      }

      id = R.id.objOfInsSpinner;
      Spinner objOfInsSpinner = rootView.findViewById(id);
      if (objOfInsSpinner == null) {
        break missingId;
      }

      id = R.id.occupationHeadingTV;
      TextView occupationHeadingTV = rootView.findViewById(id);
      if (occupationHeadingTV == null) {
        break missingId;
      }

      id = R.id.securedLoanET;
      TextInputEditText securedLoanET = rootView.findViewById(id);
      if (securedLoanET == null) {
        break missingId;
      }

      id = R.id.securedLoanTIL;
      TextInputLayout securedLoanTIL = rootView.findViewById(id);
      if (securedLoanTIL == null) {
        break missingId;
      }

      id = R.id.sourceBusinessProfET;
      TextInputEditText sourceBusinessProfET = rootView.findViewById(id);
      if (sourceBusinessProfET == null) {
        break missingId;
      }

      id = R.id.sourceBusinessProfTIL;
      TextInputLayout sourceBusinessProfTIL = rootView.findViewById(id);
      if (sourceBusinessProfTIL == null) {
        break missingId;
      }

      id = R.id.sourceEmploymentET;
      TextInputEditText sourceEmploymentET = rootView.findViewById(id);
      if (sourceEmploymentET == null) {
        break missingId;
      }

      id = R.id.sourceEmploymentTIL;
      TextInputLayout sourceEmploymentTIL = rootView.findViewById(id);
      if (sourceEmploymentTIL == null) {
        break missingId;
      }

      id = R.id.sourceHUFET;
      TextInputEditText sourceHUFET = rootView.findViewById(id);
      if (sourceHUFET == null) {
        break missingId;
      }

      id = R.id.sourceHUFTIL;
      TextInputLayout sourceHUFTIL = rootView.findViewById(id);
      if (sourceHUFTIL == null) {
        break missingId;
      }

      id = R.id.sourceLAIncomeET;
      TextInputEditText sourceLAIncomeET = rootView.findViewById(id);
      if (sourceLAIncomeET == null) {
        break missingId;
      }

      id = R.id.sourceLAIncomeTIL;
      TextInputLayout sourceLAIncomeTIL = rootView.findViewById(id);
      if (sourceLAIncomeTIL == null) {
        break missingId;
      }

      id = R.id.sourceOtherET;
      TextInputEditText sourceOtherET = rootView.findViewById(id);
      if (sourceOtherET == null) {
        break missingId;
      }

      id = R.id.sourceOtherTIL;
      TextInputLayout sourceOtherTIL = rootView.findViewById(id);
      if (sourceOtherTIL == null) {
        break missingId;
      }

      id = R.id.stepView;
      StepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.taxBracketRow;
      TableRow taxBracketRow = rootView.findViewById(id);
      if (taxBracketRow == null) {
        break missingId;
      }

      id = R.id.taxBracketSpinner;
      Spinner taxBracketSpinner = rootView.findViewById(id);
      if (taxBracketSpinner == null) {
        break missingId;
      }

      id = R.id.totalIncomeET;
      TextInputEditText totalIncomeET = rootView.findViewById(id);
      if (totalIncomeET == null) {
        break missingId;
      }

      id = R.id.totalIncomeTIL;
      TextInputLayout totalIncomeTIL = rootView.findViewById(id);
      if (totalIncomeTIL == null) {
        break missingId;
      }

      id = R.id.totalInsuranceSwitch;
      SwitchCompat totalInsuranceSwitch = rootView.findViewById(id);
      if (totalInsuranceSwitch == null) {
        break missingId;
      }

      id = R.id.unsecuredLoanET;
      TextInputEditText unsecuredLoanET = rootView.findViewById(id);
      if (unsecuredLoanET == null) {
        break missingId;
      }

      id = R.id.unsecuredLoanTIL;
      TextInputLayout unsecuredLoanTIL = rootView.findViewById(id);
      if (unsecuredLoanTIL == null) {
        break missingId;
      }

      id = R.id.yearlyIncomeSourcesTV;
      TextView yearlyIncomeSourcesTV = rootView.findViewById(id);
      if (yearlyIncomeSourcesTV == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The cast still throws ClassCastException
      // if the root is some other type, even though every id was found.
      return new AddInfoBinding((ConstraintLayout) rootView, accessId, addInfoCardView,
          additionalInfoCardView, bottomSheet, incomeProofRow, incomeProofSpinner, objOfInsRow,
          objOfInsSpinner, occupationHeadingTV, securedLoanET, securedLoanTIL, sourceBusinessProfET,
          sourceBusinessProfTIL, sourceEmploymentET, sourceEmploymentTIL, sourceHUFET, sourceHUFTIL,
          sourceLAIncomeET, sourceLAIncomeTIL, sourceOtherET, sourceOtherTIL, stepView,
          taxBracketRow, taxBracketSpinner, totalIncomeET, totalIncomeTIL, totalInsuranceSwitch,
          unsecuredLoanET, unsecuredLoanTIL, yearlyIncomeSourcesTV);
    }
    // Resolves the id of the failing lookup into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
