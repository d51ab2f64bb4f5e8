/*
 * Builds typed access to the views of the fragment_basic_info_form layout. inflate creates the
 * layout and hands its root to bind, which looks up every required view by id in a fixed order. If
 * all are found, bind passes them to the private constructor, and the result exposes a subset as
 * public final fields. If a lookup returns null, bind stops at once and throws a
 * NullPointerException naming that id. Some looked-up views, such as the headings, row containers
 * and several TextInputLayouts, are required to exist but are not kept as fields.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Instances are created only through inflate or bind, because the constructor is private. Every
 * public field is final and set once, so a binding always refers to the same view objects as the
 * layout it was built from.
 */
public final class FragmentBasicInfoFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView aadharShilaCardView;

  @NonNull
  public final TextInputEditText aadharShilaQue1ET;

  @NonNull
  public final TextInputEditText aadharShilaQue2ET;

  @NonNull
  public final SwitchCompat aadharShilaQue2Switch;

  @NonNull
  public final TextInputLayout aadharShilaQue2TIL;

  @NonNull
  public final TextInputEditText abADDBET;

  @NonNull
  public final RadioButton abRadioBtn;

  @NonNull
  public final RadioGroup abRadioGroup;

  /**
   * This is a nested binding for an included sub-layout, not a view itself. Its own fields give
   * access to the views inside that sub-layout.
   */
  @NonNull
  public final AccessIdBinding accessIdLyt;

  @NonNull
  public final RadioButton addbRadioBtn;

  @NonNull
  public final Spinner addressProofSpinner;

  @NonNull
  public final TextInputEditText ageET;

  @NonNull
  public final Spinner ageProofSpinner;

  @NonNull
  public final TextInputEditText amountDepositedET;

  @NonNull
  public final TextInputEditText birthPlaceET;

  @NonNull
  public final TextInputLayout birthPlaceTIL;

  /**
   * This field is filled from the resource id bottom_sheet, whose underscore spelling differs from
   * the field name.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final TextInputEditText citizenshipET;

  @NonNull
  public final TextInputEditText criticalRiderET;

  @NonNull
  public final TextInputEditText dobET;

  @NonNull
  public final Spinner eduProofSpinner;

  @NonNull
  public final Spinner idProofSpinner;

  @NonNull
  public final Spinner maritalStatusSpinner;

  @NonNull
  public final RadioButton neitherRadioBtn;

  @NonNull
  public final TextInputEditText panET;

  @NonNull
  public final TextInputLayout panTIL;

  @NonNull
  public final TextInputEditText payingTermET;

  @NonNull
  public final TextInputEditText paymentModeET;

  @NonNull
  public final TextInputEditText planNameET;

  @NonNull
  public final TextInputEditText planNumberET;

  @NonNull
  public final TextInputEditText residentialET;

  @NonNull
  public final TextInputEditText spouseET;

  @NonNull
  public final TextInputLayout spouseTIL;

  /**
   * This view is the project's own StepView type, looked up like the platform widgets. If the view
   * under that id is another class, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextInputEditText sumProposedET;

  @NonNull
  public final TextInputEditText termET;

  @NonNull
  public final TextInputEditText termRiderET;

  /**
   * The parameters are positional and must line up exactly with the argument list in bind. Many
   * neighbours share a type, such as termET and termRiderET, which are both TextInputEditText.
   * Swapping two of them would still compile but would wire the wrong view to a field. Parameters
   * without a matching field are accepted here only so that bind can insist on their presence.
   */
  private FragmentBasicInfoFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView aadharShilaCardView, @NonNull TextView aadharShilaHeadingTV,
      @NonNull TextInputEditText aadharShilaQue1ET, @NonNull TextInputLayout aadharShilaQue1TIL,
      @NonNull TextInputEditText aadharShilaQue2ET, @NonNull SwitchCompat aadharShilaQue2Switch,
      @NonNull TextInputLayout aadharShilaQue2TIL, @NonNull TextInputEditText abADDBET,
      @NonNull TextInputLayout abADDBTIL, @NonNull RadioButton abRadioBtn,
      @NonNull RadioGroup abRadioGroup, @NonNull AccessIdBinding accessIdLyt,
      @NonNull RadioButton addbRadioBtn, @NonNull TableRow addressProofRow,
      @NonNull Spinner addressProofSpinner, @NonNull TextInputEditText ageET,
      @NonNull TableRow ageProofRow, @NonNull Spinner ageProofSpinner,
      @NonNull TextInputLayout ageTIL, @NonNull TextInputEditText amountDepositedET,
      @NonNull TextInputLayout amountDepositedTIL, @NonNull TextView basicHeadingTV,
      @NonNull CardView basicInfoCardView, @NonNull TextInputEditText birthPlaceET,
      @NonNull TextInputLayout birthPlaceTIL, @NonNull FrameLayout bottomSheet,
      @NonNull TextInputEditText citizenshipET, @NonNull TextInputLayout citizenshipTIL,
      @NonNull TextInputEditText criticalRiderET, @NonNull TextInputLayout criticalRiderTIL,
      @NonNull TextInputEditText dobET, @NonNull TextInputLayout dobTIL,
      @NonNull TableRow eduProofRow, @NonNull Spinner eduProofSpinner,
      @NonNull TableRow idProofRow, @NonNull Spinner idProofSpinner,
      @NonNull TableRow maritalStatusRow, @NonNull Spinner maritalStatusSpinner,
      @NonNull RadioButton neitherRadioBtn, @NonNull TextInputEditText panET,
      @NonNull TextInputLayout panTIL, @NonNull TextInputEditText payingTermET,
      @NonNull TextInputLayout payingTermTIL, @NonNull TextInputEditText paymentModeET,
      @NonNull TextInputLayout paymentModeTIL, @NonNull TextInputEditText planNameET,
      @NonNull TextInputLayout planNameTIL, @NonNull TextInputEditText planNumberET,
      @NonNull TextInputLayout planNumberTIL, @NonNull CardView policyInfoCardView,
      @NonNull TextView policyInfoTV, @NonNull TextInputEditText residentialET,
      @NonNull TextInputLayout residentialTIL, @NonNull TextInputEditText spouseET,
      @NonNull TextInputLayout spouseTIL, @NonNull StepView stepView,
      @NonNull TextInputEditText sumProposedET, @NonNull TextInputLayout sumProposedTIL,
      @NonNull TextInputEditText termET, @NonNull TextInputEditText termRiderET,
      @NonNull TextInputLayout termRiderTIL, @NonNull TextInputLayout termTIL) {
    // Only the views that have public fields are stored below. The others go out of reach once the
    // constructor returns, though they stay in the view tree.
    this.rootView = rootView;
    this.aadharShilaCardView = aadharShilaCardView;
    this.aadharShilaQue1ET = aadharShilaQue1ET;
    this.aadharShilaQue2ET = aadharShilaQue2ET;
    this.aadharShilaQue2Switch = aadharShilaQue2Switch;
    this.aadharShilaQue2TIL = aadharShilaQue2TIL;
    this.abADDBET = abADDBET;
    this.abRadioBtn = abRadioBtn;
    this.abRadioGroup = abRadioGroup;
    // This stores the binding object that bind created from the included layout's root view, not
    // that root view itself.
    this.accessIdLyt = accessIdLyt;
    this.addbRadioBtn = addbRadioBtn;
    this.addressProofSpinner = addressProofSpinner;
    this.ageET = ageET;
    this.ageProofSpinner = ageProofSpinner;
    this.amountDepositedET = amountDepositedET;
    this.birthPlaceET = birthPlaceET;
    this.birthPlaceTIL = birthPlaceTIL;
    this.bottomSheet = bottomSheet;
    this.citizenshipET = citizenshipET;
    this.criticalRiderET = criticalRiderET;
    this.dobET = dobET;
    this.eduProofSpinner = eduProofSpinner;
    this.idProofSpinner = idProofSpinner;
    this.maritalStatusSpinner = maritalStatusSpinner;
    this.neitherRadioBtn = neitherRadioBtn;
    this.panET = panET;
    this.panTIL = panTIL;
    this.payingTermET = payingTermET;
    this.paymentModeET = paymentModeET;
    this.planNameET = planNameET;
    this.planNumberET = planNumberET;
    this.residentialET = residentialET;
    this.spouseET = spouseET;
    this.spouseTIL = spouseTIL;
    this.stepView = stepView;
    this.sumProposedET = sumProposedET;
    this.termET = termET;
    this.termRiderET = termRiderET;
  }

  /**
   * This returns the same ConstraintLayout that bind received, so callers can hand it to the
   * framework as the fragment's content view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced without a
   * check. If attachToParent is false, parent may be null, and it then only affects how the layout
   * parameters of the inflated root are resolved.
   */
  @NonNull
  public static FragmentBasicInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate is always called with attachToRoot false. Called with true, it would
    // return the parent instead of the inflated root, and bind would then search from the wrong
    // view. The view is attached by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_basic_info_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even freshly inflated views go through the full lookup, so a layout edit that removes or
    // renames a required id fails here, on first inflation.
    return bind(root);
  }

  /**
   * The method can wrap a view inflated elsewhere, for example one the framework created for a
   * fragment. It succeeds only if every id checked below resolves inside rootView and the root is
   * a ConstraintLayout.
   */
  @NonNull
  public static FragmentBasicInfoFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labelled block. Control then skips the return and
    // reaches the throw, with id still holding the id of the lookup that failed. Example: if the
    // layout lacks ageTIL, every check up to ageProofSpinner passes, id becomes R.id.ageTIL,
    // findViewById returns null, and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.aadharShilaCardView;
      // findViewById searches rootView and all of its descendants, and it returns the first match
      // it finds. If the view under an id has a different class than the declared local, the
      // implicit cast throws ClassCastException instead of reaching the missing-id path.
      CardView aadharShilaCardView = rootView.findViewById(id);
      if (aadharShilaCardView == null) {
        break missingId;
      }

      id = R.id.aadharShilaHeadingTV;
      TextView aadharShilaHeadingTV = rootView.findViewById(id);
      if (aadharShilaHeadingTV == null) {
        break missingId;
      }

      id = R.id.aadharShilaQue1ET;
      TextInputEditText aadharShilaQue1ET = rootView.findViewById(id);
      if (aadharShilaQue1ET == null) {
        break missingId;
      }

      id = R.id.aadharShilaQue1TIL;
      TextInputLayout aadharShilaQue1TIL = rootView.findViewById(id);
      if (aadharShilaQue1TIL == null) {
        break missingId;
      }

      id = R.id.aadharShilaQue2ET;
      TextInputEditText aadharShilaQue2ET = rootView.findViewById(id);
      if (aadharShilaQue2ET == null) {
        break missingId;
      }

      id = R.id.aadharShilaQue2Switch;
      SwitchCompat aadharShilaQue2Switch = rootView.findViewById(id);
      if (aadharShilaQue2Switch == null) {
        break missingId;
      }

      id = R.id.aadharShilaQue2TIL;
      TextInputLayout aadharShilaQue2TIL = rootView.findViewById(id);
      if (aadharShilaQue2TIL == null) {
        break missingId;
      }

      id = R.id.abADDBET;
      TextInputEditText abADDBET = rootView.findViewById(id);
      if (abADDBET == null) {
        break missingId;
      }

      id = R.id.abADDBTIL;
      TextInputLayout abADDBTIL = rootView.findViewById(id);
      if (abADDBTIL == null) {
        break missingId;
      }

      id = R.id.abRadioBtn;
      RadioButton abRadioBtn = rootView.findViewById(id);
      if (abRadioBtn == null) {
        break missingId;
      }

      id = R.id.abRadioGroup;
      RadioGroup abRadioGroup = rootView.findViewById(id);
      if (abRadioGroup == null) {
        break missingId;
      }

      // The include is fetched as a plain View, because only its root is needed here.
      // AccessIdBinding then resolves the views inside it.
      id = R.id.accessIdLyt;
      View accessIdLyt = rootView.findViewById(id);
      if (accessIdLyt == null) {
        break missingId;
      }
      // AccessIdBinding.bind runs only after the include's root was found. Any failure inside it
      // propagates from that call and does not use this method's missing-id message.
      AccessIdBinding binding_accessIdLyt = AccessIdBinding.bind(accessIdLyt);

      id = R.id.addbRadioBtn;
      RadioButton addbRadioBtn = rootView.findViewById(id);
      if (addbRadioBtn == null) {
        break missingId;
      }

      // The TableRow lookups here and below only check that the rows exist. The constructor
      // receives the rows but keeps no field for them.
      id = R.id.addressProofRow;
      TableRow addressProofRow = rootView.findViewById(id);
      if (addressProofRow == null) {
        break missingId;
      }

      id = R.id.addressProofSpinner;
      Spinner addressProofSpinner = rootView.findViewById(id);
      if (addressProofSpinner == null) {
        break missingId;
      }

      id = R.id.ageET;
      TextInputEditText ageET = rootView.findViewById(id);
      if (ageET == null) {
        break missingId;
      }

      id = R.id.ageProofRow;
      TableRow ageProofRow = rootView.findViewById(id);
      if (ageProofRow == null) {
        break missingId;
      }

      id = R.id.ageProofSpinner;
      Spinner ageProofSpinner = rootView.findViewById(id);
      if (ageProofSpinner == null) {
        break missingId;
      }

      id = R.id.ageTIL;
      TextInputLayout ageTIL = rootView.findViewById(id);
      if (ageTIL == null) {
        break missingId;
      }

      id = R.id.amountDepositedET;
      TextInputEditText amountDepositedET = rootView.findViewById(id);
      if (amountDepositedET == null) {
        break missingId;
      }

      id = R.id.amountDepositedTIL;
      TextInputLayout amountDepositedTIL = rootView.findViewById(id);
      if (amountDepositedTIL == null) {
        break missingId;
      }

      id = R.id.basicHeadingTV;
      TextView basicHeadingTV = rootView.findViewById(id);
      if (basicHeadingTV == null) {
        break missingId;
      }

      id = R.id.basicInfoCardView;
      CardView basicInfoCardView = rootView.findViewById(id);
      if (basicInfoCardView == null) {
        break missingId;
      }

      id = R.id.birthPlaceET;
      TextInputEditText birthPlaceET = rootView.findViewById(id);
      if (birthPlaceET == null) {
        break missingId;
      }

      id = R.id.birthPlaceTIL;
      TextInputLayout birthPlaceTIL = rootView.findViewById(id);
      if (birthPlaceTIL == null) {
        break missingId;
      }

      // The layout id is bottom_sheet, which is why the error message for a missing bottom sheet
      // shows that spelling and not the field name.
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.citizenshipET;
      TextInputEditText citizenshipET = rootView.findViewById(id);
      if (citizenshipET == null) {
        break missingId;
      }

      id = R.id.citizenshipTIL;
      TextInputLayout citizenshipTIL = rootView.findViewById(id);
      if (citizenshipTIL == null) {
        break missingId;
      }

      id = R.id.criticalRiderET;
      TextInputEditText criticalRiderET = rootView.findViewById(id);
      if (criticalRiderET == null) {
        break missingId;
      }

      id = R.id.criticalRiderTIL;
      TextInputLayout criticalRiderTIL = rootView.findViewById(id);
      if (criticalRiderTIL == null) {
        break missingId;
      }

      id = R.id.dobET;
      TextInputEditText dobET = rootView.findViewById(id);
      if (dobET == null) {
        break missingId;
      }

      id = R.id.dobTIL;
      TextInputLayout dobTIL = rootView.findViewById(id);
      if (dobTIL == null) {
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

      id = R.id.idProofRow;
      TableRow idProofRow = rootView.findViewById(id);
      if (idProofRow == null) {
        break missingId;
      }

      id = R.id.idProofSpinner;
      Spinner idProofSpinner = rootView.findViewById(id);
      if (idProofSpinner == null) {
        break missingId;
      }

      id = R.id.maritalStatusRow;
      TableRow maritalStatusRow = rootView.findViewById(id);
      if (maritalStatusRow == null) {
        break missingId;
      }

      id = R.id.maritalStatusSpinner;
      Spinner maritalStatusSpinner = rootView.findViewById(id);
      if (maritalStatusSpinner == null) {
        break missingId;
      }

      id = R.id.neitherRadioBtn;
      RadioButton neitherRadioBtn = rootView.findViewById(id);
      if (neitherRadioBtn == null) {
        break missingId;
      }

      id = R.id.panET;
      TextInputEditText panET = rootView.findViewById(id);
      if (panET == null) {
        break missingId;
      }

      id = R.id.panTIL;
      TextInputLayout panTIL = rootView.findViewById(id);
      if (panTIL == null) {
        break missingId;
      }

      id = R.id.payingTermET;
      TextInputEditText payingTermET = rootView.findViewById(id);
      if (payingTermET == null) {
        break missingId;
      }

      id = R.id.payingTermTIL;
      TextInputLayout payingTermTIL = rootView.findViewById(id);
      if (payingTermTIL == null) {
        break missingId;
      }

      id = R.id.paymentModeET;
      TextInputEditText paymentModeET = rootView.findViewById(id);
      if (paymentModeET == null) {
        break missingId;
      }

      id = R.id.paymentModeTIL;
      TextInputLayout paymentModeTIL = rootView.findViewById(id);
      if (paymentModeTIL == null) {
        break missingId;
      }

      id = R.id.planNameET;
      TextInputEditText planNameET = rootView.findViewById(id);
      if (planNameET == null) {
        break missingId;
      }

      id = R.id.planNameTIL;
      TextInputLayout planNameTIL = rootView.findViewById(id);
      if (planNameTIL == null) {
        break missingId;
      }

      id = R.id.planNumberET;
      TextInputEditText planNumberET = rootView.findViewById(id);
      if (planNumberET == null) {
        break missingId;
      }

      id = R.id.planNumberTIL;
      TextInputLayout planNumberTIL = rootView.findViewById(id);
      if (planNumberTIL == null) {
        break missingId;
      }

      id = R.id.policyInfoCardView;
      CardView policyInfoCardView = rootView.findViewById(id);
      if (policyInfoCardView == null) {
        break missingId;
      }

      id = R.id.policyInfoTV;
      TextView policyInfoTV = rootView.findViewById(id);
      if (policyInfoTV == null) {
        break missingId;
      }

      id = R.id.residentialET;
      TextInputEditText residentialET = rootView.findViewById(id);
      if (residentialET == null) {
        break missingId;
      }

      id = R.id.residentialTIL;
      TextInputLayout residentialTIL = rootView.findViewById(id);
      if (residentialTIL == null) {
        break missingId;
      }

      id = R.id.spouseET;
      TextInputEditText spouseET = rootView.findViewById(id);
      if (spouseET == null) {
        break missingId;
      }

      id = R.id.spouseTIL;
      TextInputLayout spouseTIL = rootView.findViewById(id);
      if (spouseTIL == null) {
        break missingId;
      }

      // A missing StepView is reported like any platform widget. If the layout holds a view with
      // this id of another class, the cast fails first.
      id = R.id.stepView;
      StepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.sumProposedET;
      TextInputEditText sumProposedET = rootView.findViewById(id);
      if (sumProposedET == null) {
        break missingId;
      }

      id = R.id.sumProposedTIL;
      TextInputLayout sumProposedTIL = rootView.findViewById(id);
      if (sumProposedTIL == null) {
        break missingId;
      }

      id = R.id.termET;
      TextInputEditText termET = rootView.findViewById(id);
      if (termET == null) {
        break missingId;
      }

      id = R.id.termRiderET;
      TextInputEditText termRiderET = rootView.findViewById(id);
      if (termRiderET == null) {
        break missingId;
      }

      id = R.id.termRiderTIL;
      TextInputLayout termRiderTIL = rootView.findViewById(id);
      if (termRiderTIL == null) {
        break missingId;
      }

      // termTIL is checked last, so if several views are missing, the message names the earliest
      // one in this order, not every absent view.
      id = R.id.termTIL;
      TextInputLayout termTIL = rootView.findViewById(id);
      if (termTIL == null) {
        break missingId;
      }

      // This is reached only when all lookups succeeded. The cast to ConstraintLayout is applied
      // to the argument itself, and the argument order here must mirror the constructor's
      // parameter order one to one.
      return new FragmentBasicInfoFormBinding((ConstraintLayout) rootView, aadharShilaCardView,
          aadharShilaHeadingTV, aadharShilaQue1ET, aadharShilaQue1TIL, aadharShilaQue2ET,
          aadharShilaQue2Switch, aadharShilaQue2TIL, abADDBET, abADDBTIL, abRadioBtn, abRadioGroup,
          binding_accessIdLyt, addbRadioBtn, addressProofRow, addressProofSpinner, ageET,
          ageProofRow, ageProofSpinner, ageTIL, amountDepositedET, amountDepositedTIL,
          basicHeadingTV, basicInfoCardView, birthPlaceET, birthPlaceTIL, bottomSheet,
          citizenshipET, citizenshipTIL, criticalRiderET, criticalRiderTIL, dobET, dobTIL,
          eduProofRow, eduProofSpinner, idProofRow, idProofSpinner, maritalStatusRow,
          maritalStatusSpinner, neitherRadioBtn, panET, panTIL, payingTermET, payingTermTIL,
          paymentModeET, paymentModeTIL, planNameET, planNameTIL, planNumberET, planNumberTIL,
          policyInfoCardView, policyInfoTV, residentialET, residentialTIL, spouseET, spouseTIL,
          stepView, sumProposedET, sumProposedTIL, termET, termRiderET, termRiderTIL, termTIL);
    }
    // This runs only after a break, and id then holds the failing id. Resources.getResourceName
    // returns the full "package:type/entry" name, and it throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast with the resource name makes a mismatch between this class and the layout XML
    // show up at bind time, rather than as a null field used later in the fragment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
