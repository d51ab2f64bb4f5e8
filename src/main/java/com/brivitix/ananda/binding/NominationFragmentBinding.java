/*
 * Wraps an inflated nomination form layout, exposing its bank-detail inputs, account-type
 * spinners, nominee RecyclerView, add button, two nested bindings and a StepView through final
 * fields. inflate creates the layout and passes its root to bind; bind may also be given an
 * existing root. bind checks 37 ids one after another against the root's subtree, wrapping the two
 * included layouts in their own binding classes as they are found, and constructs the object only
 * when none is missing; otherwise it throws NullPointerException naming the first absent id.
 * Nothing here attaches listeners or reads input; the fields are plain references for callers.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivitix.ananda.R;
import com.brivitix.ananda.stepview.StepView;

public final class NominationFragmentBinding {
  /**
   * Private root returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox acDetailsSameCheckbox;

  /**
   * Fields ending in ET are TextInputEditText and those ending in TIL are TextInputLayout; each
   * name exists in a plain form and a Nach-suffixed form, giving two parallel sets for account
   * name, account number, bank name, branch and IFSC code.
   */
  @NonNull
  public final TextInputEditText acNameET;

  @NonNull
  public final TextInputEditText acNameNachET;

  @NonNull
  public final TextInputLayout acNameNachTIL;

  @NonNull
  public final TextInputLayout acNameTIL;

  @NonNull
  public final TextInputEditText acNumberET;

  @NonNull
  public final TextInputEditText acNumberNachET;

  @NonNull
  public final TextInputLayout acNumberNachTIL;

  @NonNull
  public final TextInputLayout acNumberTIL;

  /**
   * Nested binding built from the view under the accessIdLyt id, a different name from this field.
   */
  @NonNull
  public final AccessIdBinding accessIdLayout;

  @NonNull
  public final MaterialButton addBTN;

  /**
   * Two spinners exist, bankAccountTypeSpinner and nachAccTypeSpinner; this class fills neither,
   * so adapters and selections are set by callers.
   */
  @NonNull
  public final Spinner bankAccountTypeSpinner;

  @NonNull
  public final TextInputEditText bankNameET;

  @NonNull
  public final TextInputEditText bankNameNachET;

  @NonNull
  public final TextInputLayout bankNameNachTIL;

  @NonNull
  public final TextInputLayout bankNameTIL;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final TextInputEditText branchET;

  @NonNull
  public final TextInputEditText branchNachET;

  @NonNull
  public final TextInputLayout branchNachTIL;

  @NonNull
  public final TextInputLayout branchTIL;

  @NonNull
  public final TextInputEditText ifscCodeET;

  @NonNull
  public final TextInputEditText ifscCodeNachET;

  @NonNull
  public final TextInputLayout ifscCodeNachTIL;

  @NonNull
  public final TextInputLayout ifscCodeTIL;

  @NonNull
  public final Spinner nachAccTypeSpinner;

  @NonNull
  public final CardView nachCardView;

  /**
   * Nested NominationBinding built from the view under the nomineeLayout id; it is a separate
   * class from this fragment binding despite the similar name.
   */
  @NonNull
  public final NominationBinding nomineeLayout;

  /**
   * The RecyclerView is only located here; neither an adapter nor a layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView nomineeRV;

  @NonNull
  public final StepView stepView;

  /**
   * Parameters follow exactly the argument order of the single call in bind; with many parameters
   * of the same type, swapping two TextInputEditText or TextInputLayout arguments compiles without
   * complaint and attaches the wrong widget to a field.
   */
  private NominationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox acDetailsSameCheckbox, @NonNull TextInputEditText acNameET,
      @NonNull TextInputEditText acNameNachET, @NonNull TextInputLayout acNameNachTIL,
      @NonNull TextInputLayout acNameTIL, @NonNull TextInputEditText acNumberET,
      @NonNull TextInputEditText acNumberNachET, @NonNull TextInputLayout acNumberNachTIL,
      @NonNull TextInputLayout acNumberTIL, @NonNull AccessIdBinding accessIdLayout,
      @NonNull TableRow accountTypeRow, @NonNull MaterialButton addBTN,
      @NonNull Spinner bankAccountTypeSpinner, @NonNull CardView bankCardView,
      @NonNull TextView bankHeadingTV, @NonNull TextInputEditText bankNameET,
      @NonNull TextInputEditText bankNameNachET, @NonNull TextInputLayout bankNameNachTIL,
      @NonNull TextInputLayout bankNameTIL, @NonNull FrameLayout bottomSheet,
      @NonNull TextInputEditText branchET, @NonNull TextInputEditText branchNachET,
      @NonNull TextInputLayout branchNachTIL, @NonNull TextInputLayout branchTIL,
      @NonNull TextInputEditText ifscCodeET, @NonNull TextInputEditText ifscCodeNachET,
      @NonNull TextInputLayout ifscCodeNachTIL, @NonNull TextInputLayout ifscCodeTIL,
      @NonNull TableRow nachAccTypeRow, @NonNull Spinner nachAccTypeSpinner,
      @NonNull CardView nachCardView, @NonNull TextView nachHeadingTV,
      @NonNull CardView nominationCardView, @NonNull TextView nominationHeadingTV,
      @NonNull NominationBinding nomineeLayout, @NonNull RecyclerView nomineeRV,
      @NonNull StepView stepView) {
    this.rootView = rootView;
    this.acDetailsSameCheckbox = acDetailsSameCheckbox;
    this.acNameET = acNameET;
    this.acNameNachET = acNameNachET;
    this.acNameNachTIL = acNameNachTIL;
    this.acNameTIL = acNameTIL;
    this.acNumberET = acNumberET;
    this.acNumberNachET = acNumberNachET;
    this.acNumberNachTIL = acNumberNachTIL;
    this.acNumberTIL = acNumberTIL;
    this.accessIdLayout = accessIdLayout;
    this.addBTN = addBTN;
    this.bankAccountTypeSpinner = bankAccountTypeSpinner;
    this.bankNameET = bankNameET;
    this.bankNameNachET = bankNameNachET;
    this.bankNameNachTIL = bankNameNachTIL;
    this.bankNameTIL = bankNameTIL;
    this.bottomSheet = bottomSheet;
    this.branchET = branchET;
    this.branchNachET = branchNachET;
    this.branchNachTIL = branchNachTIL;
    this.branchTIL = branchTIL;
    this.ifscCodeET = ifscCodeET;
    this.ifscCodeNachET = ifscCodeNachET;
    this.ifscCodeNachTIL = ifscCodeNachTIL;
    this.ifscCodeTIL = ifscCodeTIL;
    this.nachAccTypeSpinner = nachAccTypeSpinner;
    this.nachCardView = nachCardView;
    this.nomineeLayout = nomineeLayout;
    this.nomineeRV = nomineeRV;
    this.stepView = stepView;
  }

  /**
   * Returns the object handed to bind, so after inflate it is the inflated layout root, never
   * parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NominationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the view is added by hand so bind always receives the inflated form
    // root, never parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_nomination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NominationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Lookups run in this fixed order and the first null jumps past the constructor call with id
    // left on that view; if branchET and stepView were both absent, the exception names branchET
    // because it is checked first.
    missingId: {
      id = R.id.acDetailsSameCheckbox;
      // Each assignment casts the found view to the declared type, so an id present on a view of
      // another class throws ClassCastException rather than reaching the missing-view path.
      CheckBox acDetailsSameCheckbox = rootView.findViewById(id);
      if (acDetailsSameCheckbox == null) {
        break missingId;
      }

      id = R.id.acNameET;
      TextInputEditText acNameET = rootView.findViewById(id);
      if (acNameET == null) {
        break missingId;
      }

      id = R.id.acNameNachET;
      TextInputEditText acNameNachET = rootView.findViewById(id);
      if (acNameNachET == null) {
        break missingId;
      }

      id = R.id.acNameNachTIL;
      TextInputLayout acNameNachTIL = rootView.findViewById(id);
      if (acNameNachTIL == null) {
        break missingId;
      }

      id = R.id.acNameTIL;
      TextInputLayout acNameTIL = rootView.findViewById(id);
      if (acNameTIL == null) {
        break missingId;
      }

      id = R.id.acNumberET;
      TextInputEditText acNumberET = rootView.findViewById(id);
      if (acNumberET == null) {
        break missingId;
      }

      id = R.id.acNumberNachET;
      TextInputEditText acNumberNachET = rootView.findViewById(id);
      if (acNumberNachET == null) {
        break missingId;
      }

      id = R.id.acNumberNachTIL;
      TextInputLayout acNumberNachTIL = rootView.findViewById(id);
      if (acNumberNachTIL == null) {
        break missingId;
      }

      id = R.id.acNumberTIL;
      TextInputLayout acNumberTIL = rootView.findViewById(id);
      if (acNumberTIL == null) {
        break missingId;
      }

      id = R.id.accessIdLyt;
      View accessIdLyt = rootView.findViewById(id);
      if (accessIdLyt == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the lookups that follow, so it executes even if a
      // later id is missing and the whole call then throws.
      AccessIdBinding accessIdLayout = AccessIdBinding.bind(accessIdLyt);

      id = R.id.accountTypeRow;
      TableRow accountTypeRow = rootView.findViewById(id);
      if (accountTypeRow == null) {
        break missingId;
      }

      id = R.id.addBTN;
      MaterialButton addBTN = rootView.findViewById(id);
      if (addBTN == null) {
        break missingId;
      }

      id = R.id.bankAccountTypeSpinner;
      Spinner bankAccountTypeSpinner = rootView.findViewById(id);
      if (bankAccountTypeSpinner == null) {
        break missingId;
      }

      id = R.id.bankCardView;
      CardView bankCardView = rootView.findViewById(id);
      if (bankCardView == null) {
        break missingId;
      }

      id = R.id.bankHeadingTV;
      TextView bankHeadingTV = rootView.findViewById(id);
      if (bankHeadingTV == null) {
        break missingId;
      }

      id = R.id.bankNameET;
      TextInputEditText bankNameET = rootView.findViewById(id);
      if (bankNameET == null) {
        break missingId;
      }

      id = R.id.bankNameNachET;
      TextInputEditText bankNameNachET = rootView.findViewById(id);
      if (bankNameNachET == null) {
        break missingId;
      }

      id = R.id.bankNameNachTIL;
      TextInputLayout bankNameNachTIL = rootView.findViewById(id);
      if (bankNameNachTIL == null) {
        break missingId;
      }

      id = R.id.bankNameTIL;
      TextInputLayout bankNameTIL = rootView.findViewById(id);
      if (bankNameTIL == null) {
        break missingId;
      }

      // The id is bottom_sheet while the field is bottomSheet; renaming the id in the layout
      // requires changing this reference too.
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.branchET;
      TextInputEditText branchET = rootView.findViewById(id);
      if (branchET == null) {
        break missingId;
      }

      id = R.id.branchNachET;
      TextInputEditText branchNachET = rootView.findViewById(id);
      if (branchNachET == null) {
        break missingId;
      }

      id = R.id.branchNachTIL;
      TextInputLayout branchNachTIL = rootView.findViewById(id);
      if (branchNachTIL == null) {
        break missingId;
      }

      id = R.id.branchTIL;
      TextInputLayout branchTIL = rootView.findViewById(id);
      if (branchTIL == null) {
        break missingId;
      }

      id = R.id.ifscCodeET;
      TextInputEditText ifscCodeET = rootView.findViewById(id);
      if (ifscCodeET == null) {
        break missingId;
      }

      id = R.id.ifscCodeNachET;
      TextInputEditText ifscCodeNachET = rootView.findViewById(id);
      if (ifscCodeNachET == null) {
        break missingId;
      }

      id = R.id.ifscCodeNachTIL;
      TextInputLayout ifscCodeNachTIL = rootView.findViewById(id);
      if (ifscCodeNachTIL == null) {
        break missingId;
      }

      id = R.id.ifscCodeTIL;
      TextInputLayout ifscCodeTIL = rootView.findViewById(id);
      if (ifscCodeTIL == null) {
        break missingId;
      }

      id = R.id.nachAccTypeRow;
      TableRow nachAccTypeRow = rootView.findViewById(id);
      if (nachAccTypeRow == null) {
        break missingId;
      }

      id = R.id.nachAccTypeSpinner;
      Spinner nachAccTypeSpinner = rootView.findViewById(id);
      if (nachAccTypeSpinner == null) {
        break missingId;
      }

      id = R.id.nachCardView;
      CardView nachCardView = rootView.findViewById(id);
      if (nachCardView == null) {
        break missingId;
      }

      id = R.id.nachHeadingTV;
      TextView nachHeadingTV = rootView.findViewById(id);
      if (nachHeadingTV == null) {
        break missingId;
      }

      id = R.id.nominationCardView;
      CardView nominationCardView = rootView.findViewById(id);
      if (nominationCardView == null) {
        break missingId;
      }

      id = R.id.nominationHeadingTV;
      TextView nominationHeadingTV = rootView.findViewById(id);
      if (nominationHeadingTV == null) {
        break missingId;
      }

      id = R.id.nomineeLayout;
      View nomineeLayout = rootView.findViewById(id);
      if (nomineeLayout == null) {
        break missingId;
      }
      // The nested binding is held in binding_nomineeLayout because the name nomineeLayout is
      // already taken by the View local in this scope.
      NominationBinding binding_nomineeLayout = NominationBinding.bind(nomineeLayout);

      id = R.id.nomineeRV;
      RecyclerView nomineeRV = rootView.findViewById(id);
      if (nomineeRV == null) {
        break missingId;
      }

      id = R.id.stepView;
      // stepView is the last lookup, so reaching the constructor call below proves every earlier
      // id was found.
      StepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; a root of any other class
      // throws ClassCastException here even after all children were found.
      return new NominationFragmentBinding((ConstraintLayout) rootView, acDetailsSameCheckbox,
          acNameET, acNameNachET, acNameNachTIL, acNameTIL, acNumberET, acNumberNachET,
          acNumberNachTIL, acNumberTIL, accessIdLayout, accountTypeRow, addBTN,
          bankAccountTypeSpinner, bankCardView, bankHeadingTV, bankNameET, bankNameNachET,
          bankNameNachTIL, bankNameTIL, bottomSheet, branchET, branchNachET, branchNachTIL,
          branchTIL, ifscCodeET, ifscCodeNachET, ifscCodeNachTIL, ifscCodeTIL, nachAccTypeRow,
          nachAccTypeSpinner, nachCardView, nachHeadingTV, nominationCardView,
          nominationHeadingTV, binding_nomineeLayout, nomineeRV, stepView);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into its full resource name and throws Resources.NotFoundException if the id is not in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
