/*
 * Wraps the premium calculator screen's view tree and looks up each required view once, keeping
 * the results in final fields so callers need no further lookups. inflate builds the tree from
 * R.layout.fragment_premium_calculator and passes its root to bind. bind looks up every required
 * id in a fixed order and throws on the first one that is absent; otherwise it passes all found
 * views to the private constructor. The constructor stores many views twice, under a descriptive
 * field name and again under a name matching the layout id. Both names then point at the same
 * object, so a change made through one is seen through the other.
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
 * The constructor is private, so instances come only from inflate or bind. bind returns only after
 * every lookup has succeeded, so every field of a returned instance is non-null and none is
 * reassigned afterwards.
 */
public final class PremiumCalculatorBinding {
  /**
   * Holds the view that bind was given, cast to ConstraintLayout. The root of the layout must
   * therefore be that type, or bind throws ClassCastException before this is set.
   */
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.ABRidervalTV; the alias ABRidervalTV holds this same view.
   */
  public final TextView abRiderValTv;

  /**
   * Looked up under R.id.SAvalTV and aliased as SAvalTV. It is a different view from
   * sumAssuredValTextView, which comes from R.id.sumAssuredValTV, so pick the field by its id, not
   * by its resemblance in name.
   */
  public final TextView sumAssuredValTv;

  public final CheckBox abCheckBox;

  /**
   * Looked up under R.id.abET; abET is the same object, so text set through either name shows in
   * one field.
   */
  public final TextInputEditText abEditText;

  public final RadioGroup abRadioGroup;

  public final LinearLayout abRiderLayout;

  public final TextInputLayout abTextInputLayout;

  public final Spinner accidentBenefitSpinner;

  /**
   * Looked up under R.id.addbRiderSumTSeekBar, and the alias keeps that spelling with the extra T.
   */
  public final SeekBar addbRiderSumSeekBar;

  public final TextView addbRiderSumTv;

  public final TextView addbRiderValTv;

  /**
   * A TextInputEditText looked up under R.id.ageET, aliased as ageET. Its companion ageErrorMsgTv,
   * aliased as ageErrorMsgTV, is a separate TextView looked up under R.id.ageErrorMsgTV.
   */
  public final TextInputEditText ageEditText;

  public final TextView ageErrorMsgTv;

  public final LinearLayout bottomLayout;

  /**
   * Looked up under R.id.ciCB and aliased as ciCB.
   */
  public final CheckBox ciCheckBox;

  /**
   * Looked up under R.id.ciSumProposedSeekBar and held under this one name only, unlike the two
   * text views beside it, which also have aliases.
   */
  public final SeekBar ciSumProposedSeekBar;

  public final TextView ciSumProposedTv;

  public final TextView ciSumProposedValTv;

  public final Spinner countrySpinner;

  /**
   * The critical illness input, its TextInputLayout, its LinearLayout and its value text each have
   * an alias ending in ET, TIL, LL and TV that points at the same object.
   */
  public final TextInputEditText criticalIllnessEditText;

  public final LinearLayout criticalIllnessLayout;

  public final TextInputLayout criticalIllnessTextInputLayout;

  public final TextView criticalIllnessValTv;

  /**
   * Looked up under R.id.dobCalenderIV; search the layout for that id, not for this field's name.
   */
  public final ImageView dobCalendarImage;

  /**
   * A plain EditText looked up under R.id.dobET, unlike the age input, which is a
   * TextInputEditText; dobET is the same object.
   */
  public final EditText dobEditText;

  public final RadioButton femaleRadioButton;

  public final RadioGroup genderRadioGroup;

  public final RadioButton maleRadioButton;

  /**
   * Looked up under R.id.modeSpinner, a different view from paymentModeSpinner, which comes from
   * R.id.paymentModeSpinner.
   */
  public final Spinner modeSpinner;

  public final CheckBox nachCheckBox;

  public final Spinner paymentModeSpinner;

  /**
   * Looked up under R.id.policeRadioGroup. bind also requires views with ids yesRadioBtn and
   * noRadioBtn, but they are not exposed here.
   */
  public final RadioGroup policeRadioGroup;

  public final Spinner policyTermSpinner;

  public final Spinner pptSpinner;

  /**
   * Looked up under R.id.praposalCalenderIV.
   */
  public final ImageView proposalCalendarImage;

  /**
   * A plain EditText looked up under R.id.praposalDateET and aliased under that same spelling as
   * praposalDateET.
   */
  public final EditText proposalDateEditText;

  public final Spinner residenceSpinner;

  /**
   * The sum assured input, its seek bar and its TextInputLayout come from R.id.sumAssuredET,
   * R.id.sumAssuredSeekBar and R.id.sumAssuredTIL. The input and the TextInputLayout also have
   * aliases.
   */
  public final TextInputEditText sumAssuredEditText;

  public final SeekBar sumAssuredSeekBar;

  public final TextInputLayout sumAssuredTextInputLayout;

  public final TextView sumAssuredValTextView;

  /**
   * The term rider views come from the ids termCB, termET, termRiderLL, termRiderSeekBar,
   * termRiderTV and termTIL. All except the seek bar also have aliases.
   */
  public final CheckBox termCheckBox;

  public final TextInputEditText termEditText;

  public final LinearLayout termRiderLayout;

  public final SeekBar termRiderSeekBar;

  public final TextView termRiderTv;

  /**
   * Looked up under R.id.termRiderValTV. It is a separate view from termriderValTv below, which
   * comes from R.id.termriderValTV; the two names differ only in the case of one letter.
   */
  public final TextView termRiderValTv;

  public final TextInputLayout termTextInputLayout;

  public final TextView termriderValTv;

  public final RadioButton thirdGenderRadioButton;

  /**
   * The same views under their layout ids, as the calculator fragment names them.
   */
  public final TextInputEditText sumAssuredET;

  /**
   * Assigned from the same parameter as sumAssuredValTv, the view under R.id.SAvalTV.
   */
  public final TextView SAvalTV;

  public final TextInputLayout sumAssuredTIL;

  /**
   * Assigned from the same parameter as sumAssuredValTextView, the view under
   * R.id.sumAssuredValTV, so it is not the same object as SAvalTV.
   */
  public final TextView sumAssuredValTV;

  public final TextInputLayout abTIL;

  public final TextInputEditText abET;

  public final LinearLayout abRiderLL;

  public final TextView ABRidervalTV;

  public final CheckBox ciCB;

  public final TextInputLayout criticalIllnessTIL;

  public final LinearLayout criticalIllnessLL;

  public final TextInputEditText criticalIllnessET;

  public final TextView criticalIllnessValTV;

  public final CheckBox termCB;

  public final TextInputLayout termTIL;

  public final LinearLayout termRiderLL;

  public final TextInputEditText termET;

  /**
   * Same object as termriderValTv, from R.id.termriderValTV; termRiderValTV a few fields below is
   * the other view, from R.id.termRiderValTV.
   */
  public final TextView termriderValTV;

  public final TextView termRiderTV;

  public final TextView termRiderValTV;

  public final RadioButton femaleRadioBtn;

  public final RadioButton maleRadioBtn;

  public final RadioButton thirdGenderRadioBtn;

  public final TextView addbRiderSumTV;

  /**
   * Same object as addbRiderSumSeekBar.
   */
  public final SeekBar addbRiderSumTSeekBar;

  public final TextView addbRiderValTV;

  public final TextView ciSumProposedTV;

  public final TextView ciSumProposedValTV;

  /**
   * Same object as proposalDateEditText.
   */
  public final EditText praposalDateET;

  public final EditText dobET;

  public final TextInputEditText ageET;

  public final TextView ageErrorMsgTV;


  /**
   * Receives each view bind found, in the order bind looked them up. Many parameters share a type,
   * such as the dozens of TextViews, so the argument list in bind must stay in step with this
   * list. A swapped pair would still compile and would wire a field to the wrong view without any
   * error.
   */
  private PremiumCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abRiderValTv, @NonNull TextView sumAssuredValTv,
      @NonNull CheckBox abCheckBox, @NonNull TextInputEditText abEditText,
      @NonNull RadioButton abRadioButton, @NonNull RadioGroup abRadioGroup,
      @NonNull LinearLayout abRiderLayout, @NonNull TextInputLayout abTextInputLayout,
      @NonNull Spinner accidentBenefitSpinner, @NonNull TextView accidentBenefitTv,
      @NonNull RadioButton addbRadioButton, @NonNull SeekBar addbRiderSumSeekBar,
      @NonNull TextView addbRiderSumTv, @NonNull TextView addbRiderValTv,
      @NonNull TextInputEditText ageEditText, @NonNull TextView ageErrorMsgTv,
      @NonNull TextView ageTv, @NonNull LinearLayout bottomLayout, @NonNull FrameLayout bottomSheet,
      @NonNull CardView cardCategoryCommonLayout, @NonNull CheckBox ciCheckBox,
      @NonNull SeekBar ciSumProposedSeekBar, @NonNull TextView ciSumProposedTv,
      @NonNull TextView ciSumProposedValTv, @NonNull Spinner countrySpinner,
      @NonNull TextInputEditText criticalIllnessEditText, @NonNull LinearLayout criticalIllnessLayout,
      @NonNull TextInputLayout criticalIllnessTextInputLayout, @NonNull TextView criticalIllnessValTv,
      @NonNull ImageView dobCalendarImage, @NonNull EditText dobEditText,
      @NonNull LinearLayout dobLayout, @NonNull RadioButton femaleRadioButton,
      @NonNull LinearLayout genderLayout, @NonNull RadioGroup genderRadioGroup,
      @NonNull RadioButton maleRadioButton, @NonNull TableRow modeRow,
      @NonNull Spinner modeSpinner, @NonNull CheckBox nachCheckBox,
      @NonNull TextView nationalityTv, @NonNull RadioButton noRadioButton,
      @NonNull Spinner paymentModeSpinner, @NonNull TextView paymentModeTv,
      @NonNull TextView personalInfoTv, @NonNull CardView planInfoCardView,
      @NonNull TextView planInfoHeadingTv, @NonNull LinearLayout policePersonalLayout,
      @NonNull RadioGroup policeRadioGroup, @NonNull SeekBar policyPayingTermSeekBar,
      @NonNull TextView policyPayingTermTv, @NonNull TextView policyPayingTermValTv,
      @NonNull TableRow policyTermRow, @NonNull SeekBar policyTermSeekBar,
      @NonNull Spinner policyTermSpinner, @NonNull TextView policyTermTv,
      @NonNull TextView policyTermValTv, @NonNull TableRow pptRow, @NonNull Spinner pptSpinner,
      @NonNull ImageView proposalCalendarImage, @NonNull EditText proposalDateEditText,
      @NonNull LinearLayout proposalDateLayout, @NonNull Spinner residenceSpinner,
      @NonNull TextView residenceTv, @NonNull TextView riderHeadingTv,
      @NonNull CardView riderInfoCardView, @NonNull TextInputEditText sumAssuredEditText,
      @NonNull SeekBar sumAssuredSeekBar, @NonNull TextInputLayout sumAssuredTextInputLayout,
      @NonNull TextView sumAssuredTv, @NonNull TextView sumAssuredValTextView,
      @NonNull CheckBox termCheckBox, @NonNull TextInputEditText termEditText,
      @NonNull LinearLayout termLayout, @NonNull LinearLayout termRiderLayout,
      @NonNull SeekBar termRiderSeekBar, @NonNull TextView termRiderTv,
      @NonNull TextView termRiderValTv, @NonNull TextInputLayout termTextInputLayout,
      @NonNull TextView termriderValTv, @NonNull RadioButton thirdGenderRadioButton,
      @NonNull RadioButton yesRadioButton) {
    // Descriptive fields are set first and aliases after. The aliases read the parameters, not the
    // fields, so reordering the two groups would change nothing.
    this.rootView = rootView;
    this.abRiderValTv = abRiderValTv;
    this.sumAssuredValTv = sumAssuredValTv;
    this.abCheckBox = abCheckBox;
    this.abEditText = abEditText;
    this.abRadioGroup = abRadioGroup;
    this.abRiderLayout = abRiderLayout;
    this.abTextInputLayout = abTextInputLayout;
    this.accidentBenefitSpinner = accidentBenefitSpinner;
    this.addbRiderSumSeekBar = addbRiderSumSeekBar;
    this.addbRiderSumTv = addbRiderSumTv;
    this.addbRiderValTv = addbRiderValTv;
    this.ageEditText = ageEditText;
    this.ageErrorMsgTv = ageErrorMsgTv;
    this.bottomLayout = bottomLayout;
    this.ciCheckBox = ciCheckBox;
    this.ciSumProposedSeekBar = ciSumProposedSeekBar;
    this.ciSumProposedTv = ciSumProposedTv;
    this.ciSumProposedValTv = ciSumProposedValTv;
    this.countrySpinner = countrySpinner;
    this.criticalIllnessEditText = criticalIllnessEditText;
    this.criticalIllnessLayout = criticalIllnessLayout;
    this.criticalIllnessTextInputLayout = criticalIllnessTextInputLayout;
    this.criticalIllnessValTv = criticalIllnessValTv;
    this.dobCalendarImage = dobCalendarImage;
    this.dobEditText = dobEditText;
    this.femaleRadioButton = femaleRadioButton;
    this.genderRadioGroup = genderRadioGroup;
    this.maleRadioButton = maleRadioButton;
    this.modeSpinner = modeSpinner;
    this.nachCheckBox = nachCheckBox;
    this.paymentModeSpinner = paymentModeSpinner;
    this.policeRadioGroup = policeRadioGroup;
    this.policyTermSpinner = policyTermSpinner;
    this.pptSpinner = pptSpinner;
    this.proposalCalendarImage = proposalCalendarImage;
    this.proposalDateEditText = proposalDateEditText;
    this.residenceSpinner = residenceSpinner;
    this.sumAssuredEditText = sumAssuredEditText;
    this.sumAssuredSeekBar = sumAssuredSeekBar;
    this.sumAssuredTextInputLayout = sumAssuredTextInputLayout;
    this.sumAssuredValTextView = sumAssuredValTextView;
    this.termCheckBox = termCheckBox;
    this.termEditText = termEditText;
    this.termRiderLayout = termRiderLayout;
    this.termRiderSeekBar = termRiderSeekBar;
    this.termRiderTv = termRiderTv;
    this.termRiderValTv = termRiderValTv;
    this.termTextInputLayout = termTextInputLayout;
    this.termriderValTv = termriderValTv;
    this.thirdGenderRadioButton = thirdGenderRadioButton;
    // Each alias from here on takes the same parameter as one descriptive field above. For
    // example, sumAssuredET and sumAssuredEditText both get the view found under
    // R.id.sumAssuredET.
    this.sumAssuredET = sumAssuredEditText;
    // SAvalTV pairs with sumAssuredValTv, while sumAssuredValTV two lines below pairs with
    // sumAssuredValTextView; they hold two different views.
    this.SAvalTV = sumAssuredValTv;
    this.sumAssuredTIL = sumAssuredTextInputLayout;
    this.sumAssuredValTV = sumAssuredValTextView;
    this.abTIL = abTextInputLayout;
    this.abET = abEditText;
    this.abRiderLL = abRiderLayout;
    this.ABRidervalTV = abRiderValTv;
    this.ciCB = ciCheckBox;
    this.criticalIllnessTIL = criticalIllnessTextInputLayout;
    this.criticalIllnessLL = criticalIllnessLayout;
    this.criticalIllnessET = criticalIllnessEditText;
    this.criticalIllnessValTV = criticalIllnessValTv;
    this.termCB = termCheckBox;
    this.termTIL = termTextInputLayout;
    this.termRiderLL = termRiderLayout;
    this.termET = termEditText;
    // termriderValTV and termRiderValTV take different parameters, from R.id.termriderValTV and
    // R.id.termRiderValTV, so they do not refer to one view.
    this.termriderValTV = termriderValTv;
    this.termRiderTV = termRiderTv;
    this.termRiderValTV = termRiderValTv;
    this.femaleRadioBtn = femaleRadioButton;
    this.maleRadioBtn = maleRadioButton;
    this.thirdGenderRadioBtn = thirdGenderRadioButton;
    this.addbRiderSumTV = addbRiderSumTv;
    // The alias keeps the layout id's spelling, addbRiderSumTSeekBar, while the descriptive field
    // drops the T.
    this.addbRiderSumTSeekBar = addbRiderSumSeekBar;
    this.addbRiderValTV = addbRiderValTv;
    this.ciSumProposedTV = ciSumProposedTv;
    this.ciSumProposedValTV = ciSumProposedValTv;
    this.praposalDateET = proposalDateEditText;
    this.dobET = dobEditText;
    this.ageET = ageEditText;
    this.ageErrorMsgTV = ageErrorMsgTv;
  }

  /**
   * Returns the same object as getRoot.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * The layout root, under the name the fragment reads.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is passed to the inflater with attachToRoot false, so LayoutInflater can still build
   * the root's layout params from the parent's type. The attach itself is then done separately
   * with addView. When attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static PremiumCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_premium_calculator, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so a missing required view throws only after the
      // root has already been added to parent.
      parent.addView(root);
    }
    // Any failure of a required lookup surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  @NonNull
  public static PremiumCalculatorBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so that when a lookup fails and control leaves the labeled
    // block, this still holds the id that was absent.
    int id;
    // Labeled block: each failed lookup breaks out to the lines after it and skips the constructor
    // call, so the method returns normally only if every lookup succeeds. The ids are checked in
    // ASCII order of their names, uppercase before lowercase. If both abET and yesRadioBtn were
    // absent, abET would be the one reported.
    missingId: {
      // findViewById searches rootView itself and its descendants. A hit on a view of another
      // class would throw ClassCastException at this assignment instead of the missing-view error.
      // rootView must be non-null, or this first call throws.
      id = R.id.ABRidervalTV;
      TextView abRiderValTv = rootView.findViewById(id);
      if (abRiderValTv == null) {
        break missingId;
      }

      // R.id.SAvalTV sorts before the lowercase ids because 'S' precedes every lowercase letter in
      // ASCII.
      id = R.id.SAvalTV;
      TextView sumAssuredValTv = rootView.findViewById(id);
      if (sumAssuredValTv == null) {
        break missingId;
      }

      id = R.id.abCheckBox;
      CheckBox abCheckBox = rootView.findViewById(id);
      if (abCheckBox == null) {
        break missingId;
      }

      id = R.id.abET;
      TextInputEditText abEditText = rootView.findViewById(id);
      if (abEditText == null) {
        break missingId;
      }

      // Required even though no field exposes it; removing this id from the layout still makes
      // bind throw.
      id = R.id.abRadioBtn;
      RadioButton abRadioButton = rootView.findViewById(id);
      if (abRadioButton == null) {
        break missingId;
      }

      id = R.id.abRadioGroup;
      RadioGroup abRadioGroup = rootView.findViewById(id);
      if (abRadioGroup == null) {
        break missingId;
      }

      id = R.id.abRiderLL;
      LinearLayout abRiderLayout = rootView.findViewById(id);
      if (abRiderLayout == null) {
        break missingId;
      }

      id = R.id.abTIL;
      TextInputLayout abTextInputLayout = rootView.findViewById(id);
      if (abTextInputLayout == null) {
        break missingId;
      }

      id = R.id.accidentBenefitSpinner;
      Spinner accidentBenefitSpinner = rootView.findViewById(id);
      if (accidentBenefitSpinner == null) {
        break missingId;
      }

      id = R.id.accidentBenefitTV;
      TextView accidentBenefitTv = rootView.findViewById(id);
      if (accidentBenefitTv == null) {
        break missingId;
      }

      // Also required without a field of its own, like the abRadioBtn view checked earlier.
      id = R.id.addbRadioBtn;
      RadioButton addbRadioButton = rootView.findViewById(id);
      if (addbRadioButton == null) {
        break missingId;
      }

      id = R.id.addbRiderSumTSeekBar;
      SeekBar addbRiderSumSeekBar = rootView.findViewById(id);
      if (addbRiderSumSeekBar == null) {
        break missingId;
      }

      id = R.id.addbRiderSumTV;
      TextView addbRiderSumTv = rootView.findViewById(id);
      if (addbRiderSumTv == null) {
        break missingId;
      }

      id = R.id.addbRiderValTV;
      TextView addbRiderValTv = rootView.findViewById(id);
      if (addbRiderValTv == null) {
        break missingId;
      }

      id = R.id.ageET;
      TextInputEditText ageEditText = rootView.findViewById(id);
      if (ageEditText == null) {
        break missingId;
      }

      id = R.id.ageErrorMsgTV;
      TextView ageErrorMsgTv = rootView.findViewById(id);
      if (ageErrorMsgTv == null) {
        break missingId;
      }

      id = R.id.ageTV;
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // bottom_sheet uses an underscore; since '_' sorts after 'L', it is checked after
      // bottomLayout.
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cardCategoryCommonLyt;
      CardView cardCategoryCommonLayout = rootView.findViewById(id);
      if (cardCategoryCommonLayout == null) {
        break missingId;
      }

      id = R.id.ciCB;
      CheckBox ciCheckBox = rootView.findViewById(id);
      if (ciCheckBox == null) {
        break missingId;
      }

      id = R.id.ciSumProposedSeekBar;
      SeekBar ciSumProposedSeekBar = rootView.findViewById(id);
      if (ciSumProposedSeekBar == null) {
        break missingId;
      }

      id = R.id.ciSumProposedTV;
      TextView ciSumProposedTv = rootView.findViewById(id);
      if (ciSumProposedTv == null) {
        break missingId;
      }

      id = R.id.ciSumProposedValTV;
      TextView ciSumProposedValTv = rootView.findViewById(id);
      if (ciSumProposedValTv == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = rootView.findViewById(id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.criticalIllnessET;
      TextInputEditText criticalIllnessEditText = rootView.findViewById(id);
      if (criticalIllnessEditText == null) {
        break missingId;
      }

      id = R.id.criticalIllnessLL;
      LinearLayout criticalIllnessLayout = rootView.findViewById(id);
      if (criticalIllnessLayout == null) {
        break missingId;
      }

      id = R.id.criticalIllnessTIL;
      TextInputLayout criticalIllnessTextInputLayout = rootView.findViewById(id);
      if (criticalIllnessTextInputLayout == null) {
        break missingId;
      }

      id = R.id.criticalIllnessValTV;
      TextView criticalIllnessValTv = rootView.findViewById(id);
      if (criticalIllnessValTv == null) {
        break missingId;
      }

      // The id is dobCalenderIV; the local variable and field name use dobCalendarImage.
      id = R.id.dobCalenderIV;
      ImageView dobCalendarImage = rootView.findViewById(id);
      if (dobCalendarImage == null) {
        break missingId;
      }

      id = R.id.dobET;
      EditText dobEditText = rootView.findViewById(id);
      if (dobEditText == null) {
        break missingId;
      }

      id = R.id.dobLL;
      LinearLayout dobLayout = rootView.findViewById(id);
      if (dobLayout == null) {
        break missingId;
      }

      id = R.id.femaleRadioBtn;
      RadioButton femaleRadioButton = rootView.findViewById(id);
      if (femaleRadioButton == null) {
        break missingId;
      }

      id = R.id.genderLL;
      LinearLayout genderLayout = rootView.findViewById(id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = rootView.findViewById(id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.maleRadioBtn;
      RadioButton maleRadioButton = rootView.findViewById(id);
      if (maleRadioButton == null) {
        break missingId;
      }

      id = R.id.modeRow;
      TableRow modeRow = rootView.findViewById(id);
      if (modeRow == null) {
        break missingId;
      }

      id = R.id.modeSpinner;
      Spinner modeSpinner = rootView.findViewById(id);
      if (modeSpinner == null) {
        break missingId;
      }

      id = R.id.nachCheckBox;
      CheckBox nachCheckBox = rootView.findViewById(id);
      if (nachCheckBox == null) {
        break missingId;
      }

      id = R.id.nationalityTV;
      TextView nationalityTv = rootView.findViewById(id);
      if (nationalityTv == null) {
        break missingId;
      }

      id = R.id.noRadioBtn;
      RadioButton noRadioButton = rootView.findViewById(id);
      if (noRadioButton == null) {
        break missingId;
      }

      id = R.id.paymentModeSpinner;
      Spinner paymentModeSpinner = rootView.findViewById(id);
      if (paymentModeSpinner == null) {
        break missingId;
      }

      id = R.id.paymentModeTV;
      TextView paymentModeTv = rootView.findViewById(id);
      if (paymentModeTv == null) {
        break missingId;
      }

      id = R.id.personalInfoTV;
      TextView personalInfoTv = rootView.findViewById(id);
      if (personalInfoTv == null) {
        break missingId;
      }

      id = R.id.planInfoCardView;
      CardView planInfoCardView = rootView.findViewById(id);
      if (planInfoCardView == null) {
        break missingId;
      }

      id = R.id.planInfoHeadingTV;
      TextView planInfoHeadingTv = rootView.findViewById(id);
      if (planInfoHeadingTv == null) {
        break missingId;
      }

      id = R.id.policePerosonalLL;
      LinearLayout policePersonalLayout = rootView.findViewById(id);
      if (policePersonalLayout == null) {
        break missingId;
      }

      id = R.id.policeRadioGroup;
      RadioGroup policeRadioGroup = rootView.findViewById(id);
      if (policeRadioGroup == null) {
        break missingId;
      }

      id = R.id.policyPayingTermSeekBar;
      SeekBar policyPayingTermSeekBar = rootView.findViewById(id);
      if (policyPayingTermSeekBar == null) {
        break missingId;
      }

      id = R.id.policyPayingTermTV;
      TextView policyPayingTermTv = rootView.findViewById(id);
      if (policyPayingTermTv == null) {
        break missingId;
      }

      id = R.id.policyPayingTermValTV;
      TextView policyPayingTermValTv = rootView.findViewById(id);
      if (policyPayingTermValTv == null) {
        break missingId;
      }

      id = R.id.policyTermRow;
      TableRow policyTermRow = rootView.findViewById(id);
      if (policyTermRow == null) {
        break missingId;
      }

      id = R.id.policyTermSeekBar;
      SeekBar policyTermSeekBar = rootView.findViewById(id);
      if (policyTermSeekBar == null) {
        break missingId;
      }

      id = R.id.policyTermSpinner;
      Spinner policyTermSpinner = rootView.findViewById(id);
      if (policyTermSpinner == null) {
        break missingId;
      }

      id = R.id.policyTermTV;
      TextView policyTermTv = rootView.findViewById(id);
      if (policyTermTv == null) {
        break missingId;
      }

      id = R.id.policyTermValTV;
      TextView policyTermValTv = rootView.findViewById(id);
      if (policyTermValTv == null) {
        break missingId;
      }

      id = R.id.pptRow;
      TableRow pptRow = rootView.findViewById(id);
      if (pptRow == null) {
        break missingId;
      }

      id = R.id.pptSpinner;
      Spinner pptSpinner = rootView.findViewById(id);
      if (pptSpinner == null) {
        break missingId;
      }

      // praposalCalenderIV and praposalDateET sort before proposalDateLL, because 'a' precedes 'o'
      // in the second letter.
      id = R.id.praposalCalenderIV;
      ImageView proposalCalendarImage = rootView.findViewById(id);
      if (proposalCalendarImage == null) {
        break missingId;
      }

      id = R.id.praposalDateET;
      EditText proposalDateEditText = rootView.findViewById(id);
      if (proposalDateEditText == null) {
        break missingId;
      }

      id = R.id.proposalDateLL;
      LinearLayout proposalDateLayout = rootView.findViewById(id);
      if (proposalDateLayout == null) {
        break missingId;
      }

      id = R.id.residenceSpinner;
      Spinner residenceSpinner = rootView.findViewById(id);
      if (residenceSpinner == null) {
        break missingId;
      }

      id = R.id.residenceTV;
      TextView residenceTv = rootView.findViewById(id);
      if (residenceTv == null) {
        break missingId;
      }

      id = R.id.riderHeadingTV;
      TextView riderHeadingTv = rootView.findViewById(id);
      if (riderHeadingTv == null) {
        break missingId;
      }

      id = R.id.riderInfoCardView;
      CardView riderInfoCardView = rootView.findViewById(id);
      if (riderInfoCardView == null) {
        break missingId;
      }

      id = R.id.sumAssuredET;
      TextInputEditText sumAssuredEditText = rootView.findViewById(id);
      if (sumAssuredEditText == null) {
        break missingId;
      }

      id = R.id.sumAssuredSeekBar;
      SeekBar sumAssuredSeekBar = rootView.findViewById(id);
      if (sumAssuredSeekBar == null) {
        break missingId;
      }

      id = R.id.sumAssuredTIL;
      TextInputLayout sumAssuredTextInputLayout = rootView.findViewById(id);
      if (sumAssuredTextInputLayout == null) {
        break missingId;
      }

      id = R.id.sumAssuredTV;
      TextView sumAssuredTv = rootView.findViewById(id);
      if (sumAssuredTv == null) {
        break missingId;
      }

      // sumAssuredValTV is checked separately from SAvalTV near the start; both ids must exist.
      id = R.id.sumAssuredValTV;
      TextView sumAssuredValTextView = rootView.findViewById(id);
      if (sumAssuredValTextView == null) {
        break missingId;
      }

      id = R.id.termCB;
      CheckBox termCheckBox = rootView.findViewById(id);
      if (termCheckBox == null) {
        break missingId;
      }

      id = R.id.termET;
      TextInputEditText termEditText = rootView.findViewById(id);
      if (termEditText == null) {
        break missingId;
      }

      id = R.id.termLL;
      LinearLayout termLayout = rootView.findViewById(id);
      if (termLayout == null) {
        break missingId;
      }

      id = R.id.termRiderLL;
      LinearLayout termRiderLayout = rootView.findViewById(id);
      if (termRiderLayout == null) {
        break missingId;
      }

      id = R.id.termRiderSeekBar;
      SeekBar termRiderSeekBar = rootView.findViewById(id);
      if (termRiderSeekBar == null) {
        break missingId;
      }

      id = R.id.termRiderTV;
      TextView termRiderTv = rootView.findViewById(id);
      if (termRiderTv == null) {
        break missingId;
      }

      // termRiderValTV here and termriderValTV two lookups below are separate ids. Both must
      // resolve, and termriderValTV comes later because lowercase 'r' sorts after 'T'.
      id = R.id.termRiderValTV;
      TextView termRiderValTv = rootView.findViewById(id);
      if (termRiderValTv == null) {
        break missingId;
      }

      id = R.id.termTIL;
      TextInputLayout termTextInputLayout = rootView.findViewById(id);
      if (termTextInputLayout == null) {
        break missingId;
      }

      id = R.id.termriderValTV;
      TextView termriderValTv = rootView.findViewById(id);
      if (termriderValTv == null) {
        break missingId;
      }

      id = R.id.thirdGenderRadioBtn;
      RadioButton thirdGenderRadioButton = rootView.findViewById(id);
      if (thirdGenderRadioButton == null) {
        break missingId;
      }

      // Last check; once it passes, every required id has been found and the constructor is
      // called.
      id = R.id.yesRadioBtn;
      RadioButton yesRadioButton = rootView.findViewById(id);
      if (yesRadioButton == null) {
        break missingId;
      }

      // The cast is reached only after all lookups succeed. A root of another type that contains
      // all the ids fails here with ClassCastException rather than with the missing-view message.
      return new PremiumCalculatorBinding((ConstraintLayout) rootView, abRiderValTv,
          sumAssuredValTv, abCheckBox, abEditText, abRadioButton, abRadioGroup, abRiderLayout,
          abTextInputLayout, accidentBenefitSpinner, accidentBenefitTv, addbRadioButton,
          addbRiderSumSeekBar, addbRiderSumTv, addbRiderValTv, ageEditText, ageErrorMsgTv, ageTv,
          bottomLayout, bottomSheet, cardCategoryCommonLayout, ciCheckBox, ciSumProposedSeekBar,
          ciSumProposedTv, ciSumProposedValTv, countrySpinner, criticalIllnessEditText,
          criticalIllnessLayout, criticalIllnessTextInputLayout, criticalIllnessValTv,
          dobCalendarImage, dobEditText, dobLayout, femaleRadioButton, genderLayout,
          genderRadioGroup, maleRadioButton, modeRow, modeSpinner, nachCheckBox, nationalityTv,
          noRadioButton, paymentModeSpinner, paymentModeTv, personalInfoTv, planInfoCardView,
          planInfoHeadingTv, policePersonalLayout, policeRadioGroup, policyPayingTermSeekBar,
          policyPayingTermTv, policyPayingTermValTv, policyTermRow, policyTermSeekBar,
          policyTermSpinner, policyTermTv, policyTermValTv, pptRow, pptSpinner,
          proposalCalendarImage, proposalDateEditText, proposalDateLayout, residenceSpinner,
          residenceTv, riderHeadingTv, riderInfoCardView, sumAssuredEditText, sumAssuredSeekBar,
          sumAssuredTextInputLayout, sumAssuredTv, sumAssuredValTextView, termCheckBox,
          termEditText, termLayout, termRiderLayout, termRiderSeekBar, termRiderTv, termRiderValTv,
          termTextInputLayout, termriderValTv, thirdGenderRadioButton, yesRadioButton);
    }
    // Reached only through a break, with id still naming the failed lookup. If R.id.abET were
    // absent, the lookups of ABRidervalTV, SAvalTV and abCheckBox would succeed and id would then
    // be set to R.id.abET. Its null result would break out here, and getResourceName would turn
    // that id into a name of the form package:id/abET.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported, because lookups stop at the first failure; later absent ids
    // show up only after this one is fixed in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
