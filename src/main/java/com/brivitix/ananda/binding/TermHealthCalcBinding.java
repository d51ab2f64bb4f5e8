/*
 * Binds the views of the term/health calculator layout to typed fields, so callers reach each
 * widget without their own findViewById calls. inflate builds the layout from
 * R.layout.term_health_calc_fragment, optionally adds it to a parent, and hands the new root to
 * bind; bind can also be called directly on a root inflated elsewhere. bind looks up each required
 * id in a fixed order, stops at the first one that is absent, and throws a NullPointerException
 * naming it. Only when every lookup succeeds does it call the private constructor. The constructor
 * stores some of the found views as public final fields, and stores several a second time under
 * alias names, so each such pair holds one instance.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivitix.ananda.R;

/**
 * Instances do not change once built: every field is final and set only by the private
 * constructor, and only bind calls it, so the views a binding holds stay the same for its whole
 * life.
 */
public final class TermHealthCalcBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so the
   * layout's top element has to be that type or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same TextView as abRiderValTv. Both fields are set from the one ABRidervalTV lookup,
   * so text written through either name shows in the same view.
   */
  @NonNull
  public final TextView ABRidervalTV;

  /**
   * Same instance as saValueTv, assigned from the SAvalTV lookup.
   */
  @NonNull
  public final TextView SAvalTV;

  @NonNull
  public final CheckBox abCheckBox;

  @NonNull
  public final TextInputEditText abET;

  @NonNull
  public final LinearLayout abRiderLL;

  /**
   * Same instance as abInputLayout, so an error or hint set through either name lands on one
   * TextInputLayout.
   */
  @NonNull
  public final TextInputLayout abTIL;

  @NonNull
  public final Spinner accidentBenefitSpinner;

  /**
   * The only SeekBar kept as a field. The other seek bars bind finds must exist in the layout, but
   * the binding does not keep them.
   */
  @NonNull
  public final SeekBar addbRiderSumTSeekBar;

  @NonNull
  public final TextView addbRiderSumTV;

  @NonNull
  public final TextView addbRiderValTV;

  @NonNull
  public final TextInputEditText ageET;

  @NonNull
  public final TextView ageErrorMsgTV;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CheckBox ciCB;

  @NonNull
  public final TextView ciSumProposedTV;

  @NonNull
  public final TextView ciSumProposedValTV;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextInputEditText criticalIllnessET;

  @NonNull
  public final LinearLayout criticalIllnessLL;

  /**
   * Same instance as criticalIllnessInputLayout.
   */
  @NonNull
  public final TextInputLayout criticalIllnessTIL;

  /**
   * Same instance as criticalIllnessValueTv.
   */
  @NonNull
  public final TextView criticalIllnessValTV;

  /**
   * Same instance as dobCalendarIcon.
   */
  @NonNull
  public final ImageView dobCalenderIV;

  /**
   * Typed as a plain EditText, unlike the TextInputEditText fields, so bind's cast accepts any
   * EditText subclass declared at R.id.dobET.
   */
  @NonNull
  public final EditText dobET;

  /**
   * bind looks up the individual gender radio buttons but keeps none of them, so selection through
   * this binding can only be read or changed via this group.
   */
  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final Spinner modeSpinner;

  @NonNull
  public final Spinner paymentModeSpinner;

  /**
   * As with the gender group, the yes and no radio buttons are required by bind but not kept, so
   * this group is the only handle on that choice.
   */
  @NonNull
  public final RadioGroup policeRadioGroup;

  @NonNull
  public final Spinner policyTermSpinner;

  @NonNull
  public final Spinner pptSpinner;

  /**
   * Same instance as praposalCalendarIcon.
   */
  @NonNull
  public final ImageView praposalCalenderIV;

  @NonNull
  public final EditText praposalDateET;

  @NonNull
  public final Spinner premiumPaymentOptionSpinner;

  @NonNull
  public final Spinner residenceSpinner;

  @NonNull
  public final TextInputEditText sumAssuredET;

  /**
   * Same instance as sumAssuredInputLayout.
   */
  @NonNull
  public final TextInputLayout sumAssuredTIL;

  @NonNull
  public final CheckBox termCB;

  @NonNull
  public final TextInputEditText termET;

  @NonNull
  public final LinearLayout termRiderLL;

  @NonNull
  public final TextView termRiderTV;

  /**
   * Bound to R.id.termRiderValTV, which is a different view from termriderValTV below even though
   * the two names differ only in letter case. bind requires both ids.
   */
  @NonNull
  public final TextView termRiderValTV;

  /**
   * Same instance as termInputLayout.
   */
  @NonNull
  public final TextInputLayout termTIL;

  /**
   * Bound to R.id.termriderValTV. Its alias is termRiderValueAltTv; no alias refers to
   * termRiderValTV.
   */
  @NonNull
  public final TextView termriderValTV;

  /**
   * The same views under the names the term/health calculator fragment uses.
   */
  @NonNull
  public final ImageView dobCalendarIcon;

  /**
   * Alias of praposalCalenderIV; it is taken from the same constructor argument, so no separate
   * view lookup backs it.
   */
  @NonNull
  public final ImageView praposalCalendarIcon;

  @NonNull
  public final TextView saValueTv;

  @NonNull
  public final TextInputLayout sumAssuredInputLayout;

  @NonNull
  public final TextInputLayout abInputLayout;

  @NonNull
  public final TextInputLayout criticalIllnessInputLayout;

  @NonNull
  public final TextInputLayout termInputLayout;

  @NonNull
  public final TextView abRiderValTv;

  @NonNull
  public final TextView criticalIllnessValueTv;

  /**
   * Aliases termriderValTV (lower-case r), not termRiderValTV. Picking the other one of the pair
   * writes to a different view.
   */
  @NonNull
  public final TextView termRiderValueAltTv;


  /**
   * Takes each view bind found, in bind's lookup order. Parameters with no matching assignment
   * below, such as accidentBenefitTV or bottomSheet, are not kept by the binding. Their lookups in
   * bind still make those ids required in the layout.
   */
  private TermHealthCalcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ABRidervalTV,
      @NonNull TextView SAvalTV, @NonNull CheckBox abCheckBox, @NonNull TextInputEditText abET,
      @NonNull LinearLayout abRiderLL, @NonNull TextInputLayout abTIL,
      @NonNull Spinner accidentBenefitSpinner, @NonNull TextView accidentBenefitTV,
      @NonNull SeekBar addbRiderSumTSeekBar, @NonNull TextView addbRiderSumTV,
      @NonNull TextView addbRiderValTV, @NonNull TextInputEditText ageET,
      @NonNull TextView ageErrorMsgTV, @NonNull TextView ageTV, @NonNull LinearLayout bottomLayout,
      @NonNull FrameLayout bottomSheet, @NonNull CardView cardCategoryCommonLyt,
      @NonNull CheckBox ciCB, @NonNull SeekBar ciSumProposedSeekBar, @NonNull TextView ciSumProposedTV,
      @NonNull TextView ciSumProposedValTV, @NonNull Spinner countrySpinner,
      @NonNull TextInputEditText criticalIllnessET, @NonNull LinearLayout criticalIllnessLL,
      @NonNull TextInputLayout criticalIllnessTIL, @NonNull TextView criticalIllnessValTV,
      @NonNull ImageView dobCalenderIV, @NonNull EditText dobET, @NonNull LinearLayout dobLL,
      @NonNull RadioButton femaleRadioBtn, @NonNull LinearLayout genderLL,
      @NonNull RadioGroup genderRadioGroup, @NonNull RadioButton maleRadioBtn,
      @NonNull TableRow modeRow, @NonNull Spinner modeSpinner, @NonNull TextView nationalityTV,
      @NonNull RadioButton noRadioBtn, @NonNull TableRow paymentModeRow,
      @NonNull Spinner paymentModeSpinner, @NonNull TextView paymentModeTV,
      @NonNull TextView personalInfoTV, @NonNull CardView planInfoCardView,
      @NonNull TextView planInfoHeadingTV, @NonNull LinearLayout policePerosonalLL,
      @NonNull RadioGroup policeRadioGroup, @NonNull SeekBar policyPayingTermSeekBar,
      @NonNull TextView policyPayingTermTV, @NonNull TextView policyPayingTermValTV,
      @NonNull TableRow policyTermRow, @NonNull SeekBar policyTermSeekBar,
      @NonNull Spinner policyTermSpinner, @NonNull TextView policyTermTV,
      @NonNull TextView policyTermValTV, @NonNull TableRow pptRow, @NonNull Spinner pptSpinner,
      @NonNull ImageView praposalCalenderIV, @NonNull EditText praposalDateET,
      @NonNull TableRow premiumPaymentOptionRow, @NonNull Spinner premiumPaymentOptionSpinner,
      @NonNull LinearLayout proposalDateLL, @NonNull Spinner residenceSpinner,
      @NonNull TextView residenceTV, @NonNull TextView riderHeadingTV,
      @NonNull CardView riderInfoCardView, @NonNull TextInputEditText sumAssuredET,
      @NonNull SeekBar sumAssuredSeekBar, @NonNull TextInputLayout sumAssuredTIL,
      @NonNull TextView sumAssuredTV, @NonNull TextView sumAssuredValTV, @NonNull CheckBox termCB,
      @NonNull TextInputEditText termET, @NonNull LinearLayout termLL,
      @NonNull LinearLayout termRiderLL, @NonNull SeekBar termRiderSeekBar,
      @NonNull TextView termRiderTV, @NonNull TextView termRiderValTV,
      @NonNull TextInputLayout termTIL, @NonNull TextView termriderValTV,
      @NonNull RadioButton thirdGenderRadioBtn, @NonNull RadioButton yesRadioBtn) {
    // Fields are assigned straight from the arguments with no checks of their own, because bind
    // has already stopped on any null before calling here.
    this.rootView = rootView;
    this.ABRidervalTV = ABRidervalTV;
    this.SAvalTV = SAvalTV;
    this.abCheckBox = abCheckBox;
    this.abET = abET;
    this.abRiderLL = abRiderLL;
    this.abTIL = abTIL;
    this.accidentBenefitSpinner = accidentBenefitSpinner;
    this.addbRiderSumTSeekBar = addbRiderSumTSeekBar;
    this.addbRiderSumTV = addbRiderSumTV;
    this.addbRiderValTV = addbRiderValTV;
    this.ageET = ageET;
    this.ageErrorMsgTV = ageErrorMsgTV;
    this.bottomLayout = bottomLayout;
    this.ciCB = ciCB;
    this.ciSumProposedTV = ciSumProposedTV;
    this.ciSumProposedValTV = ciSumProposedValTV;
    this.countrySpinner = countrySpinner;
    this.criticalIllnessET = criticalIllnessET;
    this.criticalIllnessLL = criticalIllnessLL;
    this.criticalIllnessTIL = criticalIllnessTIL;
    this.criticalIllnessValTV = criticalIllnessValTV;
    this.dobCalenderIV = dobCalenderIV;
    this.dobET = dobET;
    this.genderRadioGroup = genderRadioGroup;
    this.modeSpinner = modeSpinner;
    this.paymentModeSpinner = paymentModeSpinner;
    this.policeRadioGroup = policeRadioGroup;
    this.policyTermSpinner = policyTermSpinner;
    this.pptSpinner = pptSpinner;
    this.praposalCalenderIV = praposalCalenderIV;
    this.praposalDateET = praposalDateET;
    this.premiumPaymentOptionSpinner = premiumPaymentOptionSpinner;
    this.residenceSpinner = residenceSpinner;
    this.sumAssuredET = sumAssuredET;
    this.sumAssuredTIL = sumAssuredTIL;
    this.termCB = termCB;
    this.termET = termET;
    this.termRiderLL = termRiderLL;
    this.termRiderTV = termRiderTV;
    this.termRiderValTV = termRiderValTV;
    this.termTIL = termTIL;
    this.termriderValTV = termriderValTV;
    // The alias fields reuse parameters already stored above, so each pair holds one instance and
    // no extra lookup is made. For example, dobCalendarIcon and dobCalenderIV both end up as the
    // view found for R.id.dobCalenderIV.
    this.dobCalendarIcon = dobCalenderIV;
    this.praposalCalendarIcon = praposalCalenderIV;
    this.saValueTv = SAvalTV;
    this.sumAssuredInputLayout = sumAssuredTIL;
    this.abInputLayout = abTIL;
    this.criticalIllnessInputLayout = criticalIllnessTIL;
    this.termInputLayout = termTIL;
    this.abRiderValTv = ABRidervalTV;
    this.criticalIllnessValueTv = criticalIllnessValTV;
    this.termRiderValueAltTv = termriderValTV;
  }

  /**
   * Returns the view bind received. When the binding came from inflate, that is the layout's own
   * root, not the parent it may have been added to.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing the parent lets the layout's root pick up that parent's layout parameters even when
   * the root is not attached to it.
   */
  @NonNull
  public static TermHealthCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root rather than
    // parent. Attaching, when asked for, happens in the next step instead.
    View root = inflater.inflate(R.layout.term_health_calc_fragment, parent, false);
    // parent is @Nullable, but with attachToParent true a null parent makes addView throw
    // NullPointerException, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as bind's exception. When attachToParent was true, the root has
    // already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts a root inflated by inflate or by any other code. It never inflates or attaches
   * anything itself; it only searches below the given view.
   */
  @NonNull
  public static TermHealthCalcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // On success the block ends in return, so control reaches the code after it only through a
    // break, and id then holds the failing lookup's id. Example: if R.id.abET were absent,
    // ABRidervalTV, SAvalTV and abCheckBox are found, id becomes R.id.abET, the break fires, and
    // the thrown message names abET.
    missingId: {
      id = R.id.ABRidervalTV;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException,
      // not the missing-view error, when the id belongs to a widget of another type.
      TextView ABRidervalTV = (TextView) rootView.findViewById(id);
      if (ABRidervalTV == null) {
        break missingId;
      }

      id = R.id.SAvalTV;
      TextView SAvalTV = (TextView) rootView.findViewById(id);
      if (SAvalTV == null) {
        break missingId;
      }

      id = R.id.abCheckBox;
      CheckBox abCheckBox = (CheckBox) rootView.findViewById(id);
      if (abCheckBox == null) {
        break missingId;
      }

      id = R.id.abET;
      TextInputEditText abET = (TextInputEditText) rootView.findViewById(id);
      if (abET == null) {
        break missingId;
      }

      id = R.id.abRiderLL;
      LinearLayout abRiderLL = (LinearLayout) rootView.findViewById(id);
      if (abRiderLL == null) {
        break missingId;
      }

      id = R.id.abTIL;
      TextInputLayout abTIL = (TextInputLayout) rootView.findViewById(id);
      if (abTIL == null) {
        break missingId;
      }

      id = R.id.accidentBenefitSpinner;
      Spinner accidentBenefitSpinner = (Spinner) rootView.findViewById(id);
      if (accidentBenefitSpinner == null) {
        break missingId;
      }

      // accidentBenefitTV is not stored as a field, yet this lookup still fails bind if the layout
      // lacks it. The same holds for later lookups such as ageTV, bottomSheet, the card views, the
      // table rows and the radio buttons.
      id = R.id.accidentBenefitTV;
      TextView accidentBenefitTV = (TextView) rootView.findViewById(id);
      if (accidentBenefitTV == null) {
        break missingId;
      }

      id = R.id.addbRiderSumTSeekBar;
      SeekBar addbRiderSumTSeekBar = (SeekBar) rootView.findViewById(id);
      if (addbRiderSumTSeekBar == null) {
        break missingId;
      }

      id = R.id.addbRiderSumTV;
      TextView addbRiderSumTV = (TextView) rootView.findViewById(id);
      if (addbRiderSumTV == null) {
        break missingId;
      }

      id = R.id.addbRiderValTV;
      TextView addbRiderValTV = (TextView) rootView.findViewById(id);
      if (addbRiderValTV == null) {
        break missingId;
      }

      id = R.id.ageET;
      TextInputEditText ageET = (TextInputEditText) rootView.findViewById(id);
      if (ageET == null) {
        break missingId;
      }

      id = R.id.ageErrorMsgTV;
      TextView ageErrorMsgTV = (TextView) rootView.findViewById(id);
      if (ageErrorMsgTV == null) {
        break missingId;
      }

      id = R.id.ageTV;
      TextView ageTV = (TextView) rootView.findViewById(id);
      if (ageTV == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The resource id is bottom_sheet while the local variable is bottomSheet. Renaming the view
      // in the layout means changing this id, not the variable.
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = (FrameLayout) rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cardCategoryCommonLyt;
      CardView cardCategoryCommonLyt = (CardView) rootView.findViewById(id);
      if (cardCategoryCommonLyt == null) {
        break missingId;
      }

      id = R.id.ciCB;
      CheckBox ciCB = (CheckBox) rootView.findViewById(id);
      if (ciCB == null) {
        break missingId;
      }

      id = R.id.ciSumProposedSeekBar;
      SeekBar ciSumProposedSeekBar = (SeekBar) rootView.findViewById(id);
      if (ciSumProposedSeekBar == null) {
        break missingId;
      }

      id = R.id.ciSumProposedTV;
      TextView ciSumProposedTV = (TextView) rootView.findViewById(id);
      if (ciSumProposedTV == null) {
        break missingId;
      }

      id = R.id.ciSumProposedValTV;
      TextView ciSumProposedValTV = (TextView) rootView.findViewById(id);
      if (ciSumProposedValTV == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = (Spinner) rootView.findViewById(id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.criticalIllnessET;
      TextInputEditText criticalIllnessET = (TextInputEditText) rootView.findViewById(id);
      if (criticalIllnessET == null) {
        break missingId;
      }

      id = R.id.criticalIllnessLL;
      LinearLayout criticalIllnessLL = (LinearLayout) rootView.findViewById(id);
      if (criticalIllnessLL == null) {
        break missingId;
      }

      id = R.id.criticalIllnessTIL;
      TextInputLayout criticalIllnessTIL = (TextInputLayout) rootView.findViewById(id);
      if (criticalIllnessTIL == null) {
        break missingId;
      }

      id = R.id.criticalIllnessValTV;
      TextView criticalIllnessValTV = (TextView) rootView.findViewById(id);
      if (criticalIllnessValTV == null) {
        break missingId;
      }

      id = R.id.dobCalenderIV;
      ImageView dobCalenderIV = (ImageView) rootView.findViewById(id);
      if (dobCalenderIV == null) {
        break missingId;
      }

      id = R.id.dobET;
      EditText dobET = (EditText) rootView.findViewById(id);
      if (dobET == null) {
        break missingId;
      }

      id = R.id.dobLL;
      LinearLayout dobLL = (LinearLayout) rootView.findViewById(id);
      if (dobLL == null) {
        break missingId;
      }

      id = R.id.femaleRadioBtn;
      RadioButton femaleRadioBtn = (RadioButton) rootView.findViewById(id);
      if (femaleRadioBtn == null) {
        break missingId;
      }

      id = R.id.genderLL;
      LinearLayout genderLL = (LinearLayout) rootView.findViewById(id);
      if (genderLL == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.maleRadioBtn;
      RadioButton maleRadioBtn = (RadioButton) rootView.findViewById(id);
      if (maleRadioBtn == null) {
        break missingId;
      }

      id = R.id.modeRow;
      TableRow modeRow = (TableRow) rootView.findViewById(id);
      if (modeRow == null) {
        break missingId;
      }

      id = R.id.modeSpinner;
      Spinner modeSpinner = (Spinner) rootView.findViewById(id);
      if (modeSpinner == null) {
        break missingId;
      }

      id = R.id.nationalityTV;
      TextView nationalityTV = (TextView) rootView.findViewById(id);
      if (nationalityTV == null) {
        break missingId;
      }

      id = R.id.noRadioBtn;
      RadioButton noRadioBtn = (RadioButton) rootView.findViewById(id);
      if (noRadioBtn == null) {
        break missingId;
      }

      id = R.id.paymentModeRow;
      TableRow paymentModeRow = (TableRow) rootView.findViewById(id);
      if (paymentModeRow == null) {
        break missingId;
      }

      id = R.id.paymentModeSpinner;
      Spinner paymentModeSpinner = (Spinner) rootView.findViewById(id);
      if (paymentModeSpinner == null) {
        break missingId;
      }

      id = R.id.paymentModeTV;
      TextView paymentModeTV = (TextView) rootView.findViewById(id);
      if (paymentModeTV == null) {
        break missingId;
      }

      id = R.id.personalInfoTV;
      TextView personalInfoTV = (TextView) rootView.findViewById(id);
      if (personalInfoTV == null) {
        break missingId;
      }

      id = R.id.planInfoCardView;
      CardView planInfoCardView = (CardView) rootView.findViewById(id);
      if (planInfoCardView == null) {
        break missingId;
      }

      id = R.id.planInfoHeadingTV;
      TextView planInfoHeadingTV = (TextView) rootView.findViewById(id);
      if (planInfoHeadingTV == null) {
        break missingId;
      }

      id = R.id.policePerosonalLL;
      LinearLayout policePerosonalLL = (LinearLayout) rootView.findViewById(id);
      if (policePerosonalLL == null) {
        break missingId;
      }

      id = R.id.policeRadioGroup;
      RadioGroup policeRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (policeRadioGroup == null) {
        break missingId;
      }

      id = R.id.policyPayingTermSeekBar;
      SeekBar policyPayingTermSeekBar = (SeekBar) rootView.findViewById(id);
      if (policyPayingTermSeekBar == null) {
        break missingId;
      }

      id = R.id.policyPayingTermTV;
      TextView policyPayingTermTV = (TextView) rootView.findViewById(id);
      if (policyPayingTermTV == null) {
        break missingId;
      }

      id = R.id.policyPayingTermValTV;
      TextView policyPayingTermValTV = (TextView) rootView.findViewById(id);
      if (policyPayingTermValTV == null) {
        break missingId;
      }

      id = R.id.policyTermRow;
      TableRow policyTermRow = (TableRow) rootView.findViewById(id);
      if (policyTermRow == null) {
        break missingId;
      }

      id = R.id.policyTermSeekBar;
      SeekBar policyTermSeekBar = (SeekBar) rootView.findViewById(id);
      if (policyTermSeekBar == null) {
        break missingId;
      }

      id = R.id.policyTermSpinner;
      Spinner policyTermSpinner = (Spinner) rootView.findViewById(id);
      if (policyTermSpinner == null) {
        break missingId;
      }

      id = R.id.policyTermTV;
      TextView policyTermTV = (TextView) rootView.findViewById(id);
      if (policyTermTV == null) {
        break missingId;
      }

      id = R.id.policyTermValTV;
      TextView policyTermValTV = (TextView) rootView.findViewById(id);
      if (policyTermValTV == null) {
        break missingId;
      }

      id = R.id.pptRow;
      TableRow pptRow = (TableRow) rootView.findViewById(id);
      if (pptRow == null) {
        break missingId;
      }

      id = R.id.pptSpinner;
      Spinner pptSpinner = (Spinner) rootView.findViewById(id);
      if (pptSpinner == null) {
        break missingId;
      }

      id = R.id.praposalCalenderIV;
      ImageView praposalCalenderIV = (ImageView) rootView.findViewById(id);
      if (praposalCalenderIV == null) {
        break missingId;
      }

      id = R.id.praposalDateET;
      EditText praposalDateET = (EditText) rootView.findViewById(id);
      if (praposalDateET == null) {
        break missingId;
      }

      id = R.id.premiumPaymentOptionRow;
      TableRow premiumPaymentOptionRow = (TableRow) rootView.findViewById(id);
      if (premiumPaymentOptionRow == null) {
        break missingId;
      }

      id = R.id.premiumPaymentOptionSpinner;
      Spinner premiumPaymentOptionSpinner = (Spinner) rootView.findViewById(id);
      if (premiumPaymentOptionSpinner == null) {
        break missingId;
      }

      id = R.id.proposalDateLL;
      LinearLayout proposalDateLL = (LinearLayout) rootView.findViewById(id);
      if (proposalDateLL == null) {
        break missingId;
      }

      id = R.id.residenceSpinner;
      Spinner residenceSpinner = (Spinner) rootView.findViewById(id);
      if (residenceSpinner == null) {
        break missingId;
      }

      id = R.id.residenceTV;
      TextView residenceTV = (TextView) rootView.findViewById(id);
      if (residenceTV == null) {
        break missingId;
      }

      id = R.id.riderHeadingTV;
      TextView riderHeadingTV = (TextView) rootView.findViewById(id);
      if (riderHeadingTV == null) {
        break missingId;
      }

      id = R.id.riderInfoCardView;
      CardView riderInfoCardView = (CardView) rootView.findViewById(id);
      if (riderInfoCardView == null) {
        break missingId;
      }

      id = R.id.sumAssuredET;
      TextInputEditText sumAssuredET = (TextInputEditText) rootView.findViewById(id);
      if (sumAssuredET == null) {
        break missingId;
      }

      id = R.id.sumAssuredSeekBar;
      SeekBar sumAssuredSeekBar = (SeekBar) rootView.findViewById(id);
      if (sumAssuredSeekBar == null) {
        break missingId;
      }

      id = R.id.sumAssuredTIL;
      TextInputLayout sumAssuredTIL = (TextInputLayout) rootView.findViewById(id);
      if (sumAssuredTIL == null) {
        break missingId;
      }

      id = R.id.sumAssuredTV;
      TextView sumAssuredTV = (TextView) rootView.findViewById(id);
      if (sumAssuredTV == null) {
        break missingId;
      }

      id = R.id.sumAssuredValTV;
      TextView sumAssuredValTV = (TextView) rootView.findViewById(id);
      if (sumAssuredValTV == null) {
        break missingId;
      }

      id = R.id.termCB;
      CheckBox termCB = (CheckBox) rootView.findViewById(id);
      if (termCB == null) {
        break missingId;
      }

      id = R.id.termET;
      TextInputEditText termET = (TextInputEditText) rootView.findViewById(id);
      if (termET == null) {
        break missingId;
      }

      id = R.id.termLL;
      LinearLayout termLL = (LinearLayout) rootView.findViewById(id);
      if (termLL == null) {
        break missingId;
      }

      id = R.id.termRiderLL;
      LinearLayout termRiderLL = (LinearLayout) rootView.findViewById(id);
      if (termRiderLL == null) {
        break missingId;
      }

      id = R.id.termRiderSeekBar;
      SeekBar termRiderSeekBar = (SeekBar) rootView.findViewById(id);
      if (termRiderSeekBar == null) {
        break missingId;
      }

      id = R.id.termRiderTV;
      TextView termRiderTV = (TextView) rootView.findViewById(id);
      if (termRiderTV == null) {
        break missingId;
      }

      id = R.id.termRiderValTV;
      TextView termRiderValTV = (TextView) rootView.findViewById(id);
      if (termRiderValTV == null) {
        break missingId;
      }

      id = R.id.termTIL;
      TextInputLayout termTIL = (TextInputLayout) rootView.findViewById(id);
      if (termTIL == null) {
        break missingId;
      }

      // A separate lookup from R.id.termRiderValTV above. Both ids must resolve, and they yield
      // two different views.
      id = R.id.termriderValTV;
      TextView termriderValTV = (TextView) rootView.findViewById(id);
      if (termriderValTV == null) {
        break missingId;
      }

      id = R.id.thirdGenderRadioBtn;
      RadioButton thirdGenderRadioBtn = (RadioButton) rootView.findViewById(id);
      if (thirdGenderRadioBtn == null) {
        break missingId;
      }

      // Last lookup in the sequence. Reaching the return below means every id in the sequence
      // resolved to a non-null view.
      id = R.id.yesRadioBtn;
      RadioButton yesRadioBtn = (RadioButton) rootView.findViewById(id);
      if (yesRadioBtn == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups, so a layout missing a
      // view reports the missing id before a wrong root type could raise ClassCastException.
      // Arguments are positional and follow the constructor's parameter order. Reordering one list
      // without the other can silently swap two views of the same type.
      return new TermHealthCalcBinding((ConstraintLayout) rootView, ABRidervalTV, SAvalTV,
          abCheckBox, abET, abRiderLL, abTIL, accidentBenefitSpinner, accidentBenefitTV,
          addbRiderSumTSeekBar, addbRiderSumTV, addbRiderValTV, ageET, ageErrorMsgTV, ageTV,
          bottomLayout, bottomSheet, cardCategoryCommonLyt, ciCB, ciSumProposedSeekBar,
          ciSumProposedTV, ciSumProposedValTV, countrySpinner, criticalIllnessET, criticalIllnessLL,
          criticalIllnessTIL, criticalIllnessValTV, dobCalenderIV, dobET, dobLL, femaleRadioBtn,
          genderLL, genderRadioGroup, maleRadioBtn, modeRow, modeSpinner, nationalityTV, noRadioBtn,
          paymentModeRow, paymentModeSpinner, paymentModeTV, personalInfoTV, planInfoCardView,
          planInfoHeadingTV, policePerosonalLL, policeRadioGroup, policyPayingTermSeekBar,
          policyPayingTermTV, policyPayingTermValTV, policyTermRow, policyTermSeekBar,
          policyTermSpinner, policyTermTV, policyTermValTV, pptRow, pptSpinner, praposalCalenderIV,
          praposalDateET, premiumPaymentOptionRow, premiumPaymentOptionSpinner, proposalDateLL,
          residenceSpinner, residenceTV, riderHeadingTV, riderInfoCardView, sumAssuredET,
          sumAssuredSeekBar, sumAssuredTIL, sumAssuredTV, sumAssuredValTV, termCB, termET, termLL,
          termRiderLL, termRiderSeekBar, termRiderTV, termRiderValTV, termTIL, termriderValTV,
          thirdGenderRadioBtn, yesRadioBtn);
    }
    // getResourceName turns the saved numeric id into its full resource name in package:type/entry
    // form, so the message identifies the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract, so a caller never receives a
    // partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
