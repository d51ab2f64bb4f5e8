/*
 * Looks up the views of the fragment_death_benefit layout once and keeps them in final fields, so
 * callers read widgets directly instead of searching the view tree each time. inflate builds the
 * layout and passes its root to bind. bind checks every required id in a fixed order and wraps the
 * included accessIdLyt view with AccessIdBinding.bind. Only when every id is found does it call
 * the private constructor. Several widgets are exposed under two field names that point at one and
 * the same view object, and once built the binding never queries the hierarchy again.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public final class DeathBenefitBinding {
  /**
   * Root of the bound hierarchy, reachable from outside only through getRoot; it is typed
   * ConstraintLayout because bind casts the root view to that type before constructing the
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of AccessIdBinding.bind on the view found under R.id.accessIdLyt, not that
   * raw view itself.
   */
  @NonNull
  public final AccessIdBinding accessIdLayout;

  @NonNull
  public final TextView amountMessage;

  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * Same object as deathAmountET, since both are assigned from one constructor argument, so text
   * read or set through either name is the same.
   */
  @NonNull
  public final TextInputEditText deathAmountInput;

  @NonNull
  public final TableRow deathAmountRow;

  @NonNull
  public final TextView deathAmountMessage;

  @NonNull
  public final LinearLayout deathBenefitOptionLayout;

  @NonNull
  public final Spinner deathModeSpinner;

  @NonNull
  public final RadioGroup deathOptionGroup;

  @NonNull
  public final RadioButton deathPartRadioButton;

  @NonNull
  public final Spinner deathPeriodSpinner;

  @NonNull
  public final SwitchCompat deathSwitch;

  @NonNull
  public final SwitchCompat maturitySwitch;

  @NonNull
  public final TextInputEditText percentDeathBenefitInput;

  @NonNull
  public final RadioButton settlementPartRadioButton;

  @NonNull
  public final Spinner settlementModeSpinner;

  @NonNull
  public final Spinner settlementPeriodSpinner;

  @NonNull
  public final TextInputEditText settlementAmountInput;

  @NonNull
  public final TableRow settlementAmountRow;

  @NonNull
  public final LinearLayout settlementOptionLayout;

  @NonNull
  public final RadioGroup settlementOptionGroup;

  @NonNull
  public final TextInputEditText settlementPerBenefitInput;

  /**
   * StepView from the app's stepview package, found under R.id.stepView; it is the last id bind
   * checks, so a layout lacking only this view still fails, but only after every other lookup has
   * succeeded.
   */
  @NonNull
  public final StepView stepView;

  /**
   * The same views under their layout ids, as the fragment names them.
   */
  @NonNull
  public final LinearLayout settlmentOptionLL;

  @NonNull
  public final TextView amtMsgTV;

  @NonNull
  public final TableRow settlemtAmountRow;

  @NonNull
  public final LinearLayout deathBenefitOptionLL;

  @NonNull
  public final TextView deathAmtMsgTV;

  @NonNull
  public final TextInputEditText settlemtAmountET;

  @NonNull
  public final TextInputEditText settlmentPerBenefitET;

  @NonNull
  public final TextInputEditText deathAmountET;

  @NonNull
  public final TextInputEditText percentDeathBenefitET;

  @NonNull
  public final RadioButton deathPartRadioBtn;

  @NonNull
  public final RadioButton settlPartRadioBtn;

  private DeathBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccessIdBinding accessIdLayout, @NonNull TextView amountMessage,
      @NonNull FrameLayout bottomSheet, @NonNull CardView cardView,
      @NonNull TextInputEditText deathAmountInput, @NonNull TableRow deathAmountRow,
      @NonNull TextInputLayout deathAmountLayout, @NonNull TextView deathAmountMessage,
      @NonNull LinearLayout deathBenefitOptionLayout, @NonNull CardView deathCardView,
      @NonNull RadioButton deathFullRadioButton, @NonNull TextView deathHeading,
      @NonNull TableRow deathModeRow, @NonNull Spinner deathModeSpinner,
      @NonNull RadioGroup deathOptionGroup, @NonNull RadioButton deathPartRadioButton,
      @NonNull Spinner deathPeriodSpinner, @NonNull TableRow deathRow,
      @NonNull SwitchCompat deathSwitch, @NonNull TextView maturityHeading,
      @NonNull TableRow maturityModeRow, @NonNull SwitchCompat maturitySwitch,
      @NonNull TextInputEditText percentDeathBenefitInput,
      @NonNull TextInputLayout percentDeathBenefitLayout,
      @NonNull RadioButton settlementFullRadioButton,
      @NonNull RadioButton settlementPartRadioButton, @NonNull Spinner settlementModeSpinner,
      @NonNull TableRow settlementPeriodRow, @NonNull Spinner settlementPeriodSpinner,
      @NonNull TextInputEditText settlementAmountInput, @NonNull TableRow settlementAmountRow,
      @NonNull TextInputLayout settlementAmountLayout,
      @NonNull LinearLayout settlementOptionLayout, @NonNull RadioGroup settlementOptionGroup,
      @NonNull TextInputEditText settlementPerBenefitInput,
      @NonNull TextInputLayout settlementPerBenefitLayout, @NonNull StepView stepView) {
    this.rootView = rootView;
    this.accessIdLayout = accessIdLayout;
    this.amountMessage = amountMessage;
    this.bottomSheet = bottomSheet;
    this.deathAmountInput = deathAmountInput;
    this.deathAmountRow = deathAmountRow;
    this.deathAmountMessage = deathAmountMessage;
    this.deathBenefitOptionLayout = deathBenefitOptionLayout;
    this.deathModeSpinner = deathModeSpinner;
    this.deathOptionGroup = deathOptionGroup;
    this.deathPartRadioButton = deathPartRadioButton;
    this.deathPeriodSpinner = deathPeriodSpinner;
    this.deathSwitch = deathSwitch;
    this.maturitySwitch = maturitySwitch;
    this.percentDeathBenefitInput = percentDeathBenefitInput;
    this.settlementPartRadioButton = settlementPartRadioButton;
    this.settlementModeSpinner = settlementModeSpinner;
    this.settlementPeriodSpinner = settlementPeriodSpinner;
    this.settlementAmountInput = settlementAmountInput;
    this.settlementAmountRow = settlementAmountRow;
    this.settlementOptionLayout = settlementOptionLayout;
    this.settlementOptionGroup = settlementOptionGroup;
    this.settlementPerBenefitInput = settlementPerBenefitInput;
    this.stepView = stepView;
    // The alias fields reuse arguments already stored above, so settlmentOptionLL ==
    // settlementOptionLayout, deathAmountET == deathAmountInput and so on; a listener or text
    // change applied through one name is seen through the other.
    this.settlmentOptionLL = settlementOptionLayout;
    this.amtMsgTV = amountMessage;
    this.settlemtAmountRow = settlementAmountRow;
    this.deathBenefitOptionLL = deathBenefitOptionLayout;
    this.deathAmtMsgTV = deathAmountMessage;
    this.settlemtAmountET = settlementAmountInput;
    this.settlmentPerBenefitET = settlementPerBenefitInput;
    this.deathAmountET = deathAmountInput;
    this.percentDeathBenefitET = percentDeathBenefitInput;
    this.deathPartRadioBtn = deathPartRadioButton;
    this.settlPartRadioBtn = settlementPartRadioButton;
  }

  /**
   * Returns the view that was passed to bind, or built by inflate, typed as ConstraintLayout;
   * every other field refers to a view inside it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_death_benefit with attachToRoot false, so parent only supplies the root's
   * layout parameters. It then attaches by hand when attachToParent is true, which requires a
   * non-null parent because addView is called on it. A layout missing a required id fails here as
   * well, since the result comes from bind.
   */
  @NonNull
  public static DeathBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_death_benefit, parent, false);
    // Attaching after inflating, rather than passing true to inflate, keeps root as the layout's
    // own top view, because LayoutInflater.inflate with attachToRoot true returns the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump past the constructor call straight to the error
   * path. Each id is assigned before its lookup, so on an early exit id names the first missing
   * view. Example: if deathRow is absent, lookups through deathPeriodSpinner succeed, id equals
   * R.id.deathRow at the break, the exception names it, and later views such as deathSwitch are
   * never checked.
   */
  @NonNull
  public static DeathBenefitBinding bind(@NonNull View rootView) {
    // Shared by every lookup step; after a break it holds the id of the failing lookup, which the
    // code after the block reports.
    int id;
    missingId: {
      id = R.id.accessIdLyt;
      View accessIdLayout = rootView.findViewById(id);
      if (accessIdLayout == null) {
        break missingId;
      }
      // The included view is wrapped immediately, so an exception thrown by AccessIdBinding.bind
      // propagates before amtMsgTV and all later ids are checked.
      AccessIdBinding binding_accessIdLayout = AccessIdBinding.bind(accessIdLayout);

      id = R.id.amtMsgTV;
      TextView amountMessage = rootView.findViewById(id);
      if (amountMessage == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      // Required for bind to succeed even though no field of the binding holds it; a layout
      // without R.id.cardView makes bind throw.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // From here the R.id names and the local variable names differ, for example deathAmountET is
      // found into deathAmountInput; the alias fields keep the id spelling.
      id = R.id.deathAmountET;
      TextInputEditText deathAmountInput = rootView.findViewById(id);
      if (deathAmountInput == null) {
        break missingId;
      }

      id = R.id.deathAmountRow;
      TableRow deathAmountRow = rootView.findViewById(id);
      if (deathAmountRow == null) {
        break missingId;
      }

      id = R.id.deathAmountTIL;
      TextInputLayout deathAmountLayout = rootView.findViewById(id);
      if (deathAmountLayout == null) {
        break missingId;
      }

      id = R.id.deathAmtMsgTV;
      TextView deathAmountMessage = rootView.findViewById(id);
      if (deathAmountMessage == null) {
        break missingId;
      }

      id = R.id.deathBenefitOptionLL;
      LinearLayout deathBenefitOptionLayout = rootView.findViewById(id);
      if (deathBenefitOptionLayout == null) {
        break missingId;
      }

      id = R.id.deathCV;
      CardView deathCardView = rootView.findViewById(id);
      if (deathCardView == null) {
        break missingId;
      }

      id = R.id.deathFullRadioBtn;
      RadioButton deathFullRadioButton = rootView.findViewById(id);
      if (deathFullRadioButton == null) {
        break missingId;
      }

      id = R.id.deathHeadingTV;
      TextView deathHeading = rootView.findViewById(id);
      if (deathHeading == null) {
        break missingId;
      }

      id = R.id.deathModeRow;
      TableRow deathModeRow = rootView.findViewById(id);
      if (deathModeRow == null) {
        break missingId;
      }

      id = R.id.deathModeSpinner;
      Spinner deathModeSpinner = rootView.findViewById(id);
      if (deathModeSpinner == null) {
        break missingId;
      }

      id = R.id.deathOptionRG;
      RadioGroup deathOptionGroup = rootView.findViewById(id);
      if (deathOptionGroup == null) {
        break missingId;
      }

      id = R.id.deathPartRadioBtn;
      RadioButton deathPartRadioButton = rootView.findViewById(id);
      if (deathPartRadioButton == null) {
        break missingId;
      }

      id = R.id.deathPeriodSpinner;
      Spinner deathPeriodSpinner = rootView.findViewById(id);
      if (deathPeriodSpinner == null) {
        break missingId;
      }

      id = R.id.deathRow;
      TableRow deathRow = rootView.findViewById(id);
      if (deathRow == null) {
        break missingId;
      }

      id = R.id.deathSwitch;
      SwitchCompat deathSwitch = rootView.findViewById(id);
      if (deathSwitch == null) {
        break missingId;
      }

      id = R.id.maturityHeadingTV;
      TextView maturityHeading = rootView.findViewById(id);
      if (maturityHeading == null) {
        break missingId;
      }

      id = R.id.maturityModeRow;
      TableRow maturityModeRow = rootView.findViewById(id);
      if (maturityModeRow == null) {
        break missingId;
      }

      id = R.id.maturitySwitch;
      SwitchCompat maturitySwitch = rootView.findViewById(id);
      if (maturitySwitch == null) {
        break missingId;
      }

      id = R.id.percentDeathBenefitET;
      TextInputEditText percentDeathBenefitInput = rootView.findViewById(id);
      if (percentDeathBenefitInput == null) {
        break missingId;
      }

      id = R.id.percentDeathBenefitTIL;
      TextInputLayout percentDeathBenefitLayout = rootView.findViewById(id);
      if (percentDeathBenefitLayout == null) {
        break missingId;
      }

      id = R.id.settlFullRadioBtn;
      RadioButton settlementFullRadioButton = rootView.findViewById(id);
      if (settlementFullRadioButton == null) {
        break missingId;
      }

      id = R.id.settlPartRadioBtn;
      RadioButton settlementPartRadioButton = rootView.findViewById(id);
      if (settlementPartRadioButton == null) {
        break missingId;
      }

      id = R.id.settlementModeSpinner;
      Spinner settlementModeSpinner = rootView.findViewById(id);
      if (settlementModeSpinner == null) {
        break missingId;
      }

      id = R.id.settlementPeriodRow;
      TableRow settlementPeriodRow = rootView.findViewById(id);
      if (settlementPeriodRow == null) {
        break missingId;
      }

      id = R.id.settlementPeriodSpinner;
      Spinner settlementPeriodSpinner = rootView.findViewById(id);
      if (settlementPeriodSpinner == null) {
        break missingId;
      }

      // The settlement ids are spelled exactly as declared in R.id, with settlemt, settlment and
      // settl prefixes side by side, so each lookup must keep its own spelling to resolve.
      id = R.id.settlemtAmountET;
      TextInputEditText settlementAmountInput = rootView.findViewById(id);
      if (settlementAmountInput == null) {
        break missingId;
      }

      id = R.id.settlemtAmountRow;
      TableRow settlementAmountRow = rootView.findViewById(id);
      if (settlementAmountRow == null) {
        break missingId;
      }

      id = R.id.settlemtAmountTIL;
      TextInputLayout settlementAmountLayout = rootView.findViewById(id);
      if (settlementAmountLayout == null) {
        break missingId;
      }

      id = R.id.settlmentOptionLL;
      LinearLayout settlementOptionLayout = rootView.findViewById(id);
      if (settlementOptionLayout == null) {
        break missingId;
      }

      id = R.id.settlmentOptionRG;
      RadioGroup settlementOptionGroup = rootView.findViewById(id);
      if (settlementOptionGroup == null) {
        break missingId;
      }

      id = R.id.settlmentPerBenefitET;
      TextInputEditText settlementPerBenefitInput = rootView.findViewById(id);
      if (settlementPerBenefitInput == null) {
        break missingId;
      }

      id = R.id.settlmentPerBenefitTIL;
      TextInputLayout settlementPerBenefitLayout = rootView.findViewById(id);
      if (settlementPerBenefitLayout == null) {
        break missingId;
      }

      id = R.id.stepView;
      StepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a view of any other type
      // throws ClassCastException here, after every lookup has passed.
      return new DeathBenefitBinding((ConstraintLayout) rootView, binding_accessIdLayout,
          amountMessage, bottomSheet, cardView, deathAmountInput, deathAmountRow,
          deathAmountLayout, deathAmountMessage, deathBenefitOptionLayout, deathCardView,
          deathFullRadioButton, deathHeading, deathModeRow, deathModeSpinner, deathOptionGroup,
          deathPartRadioButton, deathPeriodSpinner, deathRow, deathSwitch, maturityHeading,
          maturityModeRow, maturitySwitch, percentDeathBenefitInput, percentDeathBenefitLayout,
          settlementFullRadioButton, settlementPartRadioButton, settlementModeSpinner,
          settlementPeriodRow, settlementPeriodSpinner, settlementAmountInput, settlementAmountRow,
          settlementAmountLayout, settlementOptionLayout, settlementOptionGroup,
          settlementPerBenefitInput, settlementPerBenefitLayout, stepView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever receives a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
