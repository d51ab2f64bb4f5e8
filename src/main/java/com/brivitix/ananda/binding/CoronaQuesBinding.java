/*
 * Holds typed references to the views of the fragment_corona_ques layout so callers can reach them
 * without repeated findViewById calls. inflate parses the layout, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each id in a fixed order, wraps the nested access-id
 * view in its own AccessIdBinding, and passes everything positionally to the private constructor,
 * which keeps part of it as public final fields. A layout that lacks any of the looked-up ids
 * produces an exception instead of a partly filled binding, and the fields never change after
 * construction.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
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

public final class CoronaQuesBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view itself but the binding built from the view under R.id.accessIdLyt, so the views of
   * that nested layout are reached through this object.
   */
  @NonNull
  public final AccessIdBinding accessId;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final SwitchCompat coronaMainSwitch;

  @NonNull
  public final RecyclerView coronaQuesRV;

  @NonNull
  public final SwitchCompat coronaWarrierSwitch;

  @NonNull
  public final TextInputLayout coronaWarrierTIL;

  @NonNull
  public final TextInputEditText dateOfDiagnosedET;

  @NonNull
  public final TextInputEditText dateOfDischargeET;

  @NonNull
  public final TextInputEditText dateOfReturnET;

  @NonNull
  public final LinearLayout diagnosedLL;

  @NonNull
  public final SwitchCompat diagnosedSwitch;

  @NonNull
  public final TextInputEditText firstDoseET;

  @NonNull
  public final LinearLayout healthCareLL;

  @NonNull
  public final SwitchCompat healthCareSwitch;

  @NonNull
  public final TextInputEditText hospitalNameET;

  @NonNull
  public final TableRow hospitalRow;

  @NonNull
  public final RadioGroup hospitalisedRG;

  @NonNull
  public final LinearLayout nriLL;

  @NonNull
  public final SwitchCompat nriSwitch;

  @NonNull
  public final SwitchCompat postCovidSwitch;

  @NonNull
  public final TextInputEditText residenceCountryET;

  @NonNull
  public final TextInputEditText residingIndiaET;

  @NonNull
  public final TextInputEditText secondDoseET;

  @NonNull
  public final LinearLayout vaccineDetailLL;

  @NonNull
  public final SwitchCompat vaccineMainSwitch;

  @NonNull
  public final TextInputEditText vaccineNameET;

  /**
   * Holds the view found under R.id.vaccineRactionET, so this field name and the layout id are
   * spelled differently and a search for one will not find the other.
   */
  @NonNull
  public final TextInputEditText vaccineReactionET;

  @NonNull
  public final TextInputLayout vaccineReactionTIL;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null here. Some
   * arguments, such as coronaHeadingTV, countryRow and the radio buttons, are accepted but not
   * stored, so they are checked for presence without being exposed to callers. The parameter list
   * is positional and many parameters share a type, such as TextInputEditText, TextInputLayout and
   * SwitchCompat. A swapped argument in bind would compile and silently point a field at the wrong
   * view.
   */
  private CoronaQuesBinding(@NonNull ConstraintLayout rootView, @NonNull AccessIdBinding accessId,
      @NonNull FrameLayout bottomSheet, @NonNull TextView coronaHeadingTV,
      @NonNull SwitchCompat coronaMainSwitch, @NonNull RecyclerView coronaQuesRV,
      @NonNull TextInputEditText coronaWarrierET, @NonNull TableRow coronaWarrierRow,
      @NonNull SwitchCompat coronaWarrierSwitch, @NonNull TextInputLayout coronaWarrierTIL,
      @NonNull TextView coronaWarrierTV, @NonNull TableRow countryRow,
      @NonNull TextInputEditText dateOfDiagnosedET, @NonNull TextInputLayout dateOfDiagnosedTIL,
      @NonNull TextInputEditText dateOfDischargeET, @NonNull TextInputLayout dateOfDischargeTIL,
      @NonNull TextInputEditText dateOfReturnET, @NonNull TextInputLayout dateOfReturnTIL,
      @NonNull LinearLayout diagnosedLL, @NonNull SwitchCompat diagnosedSwitch,
      @NonNull TextInputEditText firstDoseET, @NonNull TextInputLayout firstDoseTIL,
      @NonNull CardView heCardView, @NonNull LinearLayout healthCareLL,
      @NonNull SwitchCompat healthCareSwitch, @NonNull RadioButton homeQuarantineRB,
      @NonNull TextInputEditText hospitalNameET, @NonNull TextInputLayout hospitalNameTIL,
      @NonNull TableRow hospitalRow, @NonNull RadioButton hospitalisedRB,
      @NonNull RadioGroup hospitalisedRG, @NonNull RadioButton noneRB, @NonNull LinearLayout nriLL,
      @NonNull SwitchCompat nriSwitch, @NonNull SwitchCompat postCovidSwitch,
      @NonNull TextView postCovidTV, @NonNull TextInputEditText residenceCountryET,
      @NonNull TextInputLayout residenceCountryTIL, @NonNull TextInputEditText residingIndiaET,
      @NonNull TextInputLayout residingIndiaTIL, @NonNull TextInputEditText secondDoseET,
      @NonNull TextInputLayout secondDoseTIL, @NonNull SwitchCompat vaccinatedSwitch,
      @NonNull LinearLayout vaccineDetailLL, @NonNull SwitchCompat vaccineMainSwitch,
      @NonNull TextInputEditText vaccineNameET, @NonNull TextInputLayout vaccineNameTIL,
      @NonNull TextInputEditText vaccineRactionET, @NonNull TextInputLayout vaccineReactionTIL) {
    this.rootView = rootView;
    this.accessId = accessId;
    this.bottomSheet = bottomSheet;
    this.coronaMainSwitch = coronaMainSwitch;
    this.coronaQuesRV = coronaQuesRV;
    this.coronaWarrierSwitch = coronaWarrierSwitch;
    this.coronaWarrierTIL = coronaWarrierTIL;
    this.dateOfDiagnosedET = dateOfDiagnosedET;
    this.dateOfDischargeET = dateOfDischargeET;
    this.dateOfReturnET = dateOfReturnET;
    this.diagnosedLL = diagnosedLL;
    this.diagnosedSwitch = diagnosedSwitch;
    this.firstDoseET = firstDoseET;
    this.healthCareLL = healthCareLL;
    this.healthCareSwitch = healthCareSwitch;
    this.hospitalNameET = hospitalNameET;
    this.hospitalRow = hospitalRow;
    this.hospitalisedRG = hospitalisedRG;
    this.nriLL = nriLL;
    this.nriSwitch = nriSwitch;
    this.postCovidSwitch = postCovidSwitch;
    this.residenceCountryET = residenceCountryET;
    this.residingIndiaET = residingIndiaET;
    this.secondDoseET = secondDoseET;
    this.vaccineDetailLL = vaccineDetailLL;
    this.vaccineMainSwitch = vaccineMainSwitch;
    this.vaccineNameET = vaccineNameET;
    this.vaccineReactionET = vaccineRactionET;
    this.vaccineReactionTIL = vaccineReactionTIL;
  }

  /**
   * Returns the view handed to bind; after inflate that is the newly parsed layout. Repeated calls
   * return the same instance.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoronaQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to the
    // parent's type without attaching yet. That leaves the attach decision to the check below and
    // makes inflate return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_corona_ques, parent, false);
    // When this is true and parent is null, addView is invoked on null and throws
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind casts this root to ConstraintLayout, so the top element of fragment_corona_ques has to
    // be one for inflate to succeed.
    return bind(root);
  }

  @NonNull
  public static CoronaQuesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends in an exception naming its id.
    int id;
    // Every break leaves this labeled block, skips the return at its end and reaches the throw
    // below, with id still holding the id of the view just tried. For example, if the first six
    // lookups succeed and coronaWarrierRow is null, the break fires with id equal to
    // R.id.coronaWarrierRow, and the message names that view. No later lookups run.
    missingId: {
      id = R.id.accessIdLyt;
      View accessId = rootView.findViewById(id);
      if (accessId == null) {
        break missingId;
      }
      // The raw view is not kept; the AccessIdBinding built from it becomes the accessId field, so
      // changes to that nested layout go through AccessIdBinding rather than through this class.
      AccessIdBinding binding_accessId = AccessIdBinding.bind(accessId);

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      // The heading is required here even though the constructor does not store it, so deleting it
      // from the layout breaks binding even though no caller reads it through this class.
      id = R.id.coronaHeadingTV;
      TextView coronaHeadingTV = rootView.findViewById(id);
      if (coronaHeadingTV == null) {
        break missingId;
      }

      id = R.id.coronaMainSwitch;
      SwitchCompat coronaMainSwitch = rootView.findViewById(id);
      if (coronaMainSwitch == null) {
        break missingId;
      }

      id = R.id.coronaQuesRV;
      RecyclerView coronaQuesRV = rootView.findViewById(id);
      if (coronaQuesRV == null) {
        break missingId;
      }

      id = R.id.coronaWarrierET;
      TextInputEditText coronaWarrierET = rootView.findViewById(id);
      if (coronaWarrierET == null) {
        break missingId;
      }

      id = R.id.coronaWarrierRow;
      TableRow coronaWarrierRow = rootView.findViewById(id);
      if (coronaWarrierRow == null) {
        break missingId;
      }

      id = R.id.coronaWarrierSwitch;
      SwitchCompat coronaWarrierSwitch = rootView.findViewById(id);
      if (coronaWarrierSwitch == null) {
        break missingId;
      }

      id = R.id.coronaWarrierTIL;
      TextInputLayout coronaWarrierTIL = rootView.findViewById(id);
      if (coronaWarrierTIL == null) {
        break missingId;
      }

      id = R.id.coronaWarrierTV;
      TextView coronaWarrierTV = rootView.findViewById(id);
      if (coronaWarrierTV == null) {
        break missingId;
      }

      id = R.id.countryRow;
      TableRow countryRow = rootView.findViewById(id);
      if (countryRow == null) {
        break missingId;
      }

      id = R.id.dateOfDiagnosedET;
      TextInputEditText dateOfDiagnosedET = rootView.findViewById(id);
      if (dateOfDiagnosedET == null) {
        break missingId;
      }

      id = R.id.dateOfDiagnosedTIL;
      TextInputLayout dateOfDiagnosedTIL = rootView.findViewById(id);
      if (dateOfDiagnosedTIL == null) {
        break missingId;
      }

      id = R.id.dateOfDischargeET;
      TextInputEditText dateOfDischargeET = rootView.findViewById(id);
      if (dateOfDischargeET == null) {
        break missingId;
      }

      id = R.id.dateOfDischargeTIL;
      TextInputLayout dateOfDischargeTIL = rootView.findViewById(id);
      if (dateOfDischargeTIL == null) {
        break missingId;
      }

      id = R.id.dateOfReturnET;
      TextInputEditText dateOfReturnET = rootView.findViewById(id);
      if (dateOfReturnET == null) {
        break missingId;
      }

      id = R.id.dateOfReturnTIL;
      TextInputLayout dateOfReturnTIL = rootView.findViewById(id);
      if (dateOfReturnTIL == null) {
        break missingId;
      }

      id = R.id.diagnosedLL;
      LinearLayout diagnosedLL = rootView.findViewById(id);
      if (diagnosedLL == null) {
        break missingId;
      }

      id = R.id.diagnosedSwitch;
      SwitchCompat diagnosedSwitch = rootView.findViewById(id);
      if (diagnosedSwitch == null) {
        break missingId;
      }

      id = R.id.firstDoseET;
      TextInputEditText firstDoseET = rootView.findViewById(id);
      if (firstDoseET == null) {
        break missingId;
      }

      id = R.id.firstDoseTIL;
      TextInputLayout firstDoseTIL = rootView.findViewById(id);
      if (firstDoseTIL == null) {
        break missingId;
      }

      id = R.id.heCardView;
      CardView heCardView = rootView.findViewById(id);
      if (heCardView == null) {
        break missingId;
      }

      id = R.id.healthCareLL;
      LinearLayout healthCareLL = rootView.findViewById(id);
      if (healthCareLL == null) {
        break missingId;
      }

      id = R.id.healthCareSwitch;
      SwitchCompat healthCareSwitch = rootView.findViewById(id);
      if (healthCareSwitch == null) {
        break missingId;
      }

      id = R.id.homeQuarantineRB;
      RadioButton homeQuarantineRB = rootView.findViewById(id);
      if (homeQuarantineRB == null) {
        break missingId;
      }

      id = R.id.hospitalNameET;
      TextInputEditText hospitalNameET = rootView.findViewById(id);
      if (hospitalNameET == null) {
        break missingId;
      }

      id = R.id.hospitalNameTIL;
      TextInputLayout hospitalNameTIL = rootView.findViewById(id);
      if (hospitalNameTIL == null) {
        break missingId;
      }

      id = R.id.hospitalRow;
      TableRow hospitalRow = rootView.findViewById(id);
      if (hospitalRow == null) {
        break missingId;
      }

      id = R.id.hospitalisedRB;
      RadioButton hospitalisedRB = rootView.findViewById(id);
      if (hospitalisedRB == null) {
        break missingId;
      }

      id = R.id.hospitalisedRG;
      RadioGroup hospitalisedRG = rootView.findViewById(id);
      if (hospitalisedRG == null) {
        break missingId;
      }

      id = R.id.noneRB;
      RadioButton noneRB = rootView.findViewById(id);
      if (noneRB == null) {
        break missingId;
      }

      id = R.id.nriLL;
      LinearLayout nriLL = rootView.findViewById(id);
      if (nriLL == null) {
        break missingId;
      }

      id = R.id.nriSwitch;
      SwitchCompat nriSwitch = rootView.findViewById(id);
      if (nriSwitch == null) {
        break missingId;
      }

      id = R.id.postCovidSwitch;
      SwitchCompat postCovidSwitch = rootView.findViewById(id);
      if (postCovidSwitch == null) {
        break missingId;
      }

      id = R.id.postCovidTV;
      TextView postCovidTV = rootView.findViewById(id);
      if (postCovidTV == null) {
        break missingId;
      }

      id = R.id.residenceCountryET;
      TextInputEditText residenceCountryET = rootView.findViewById(id);
      if (residenceCountryET == null) {
        break missingId;
      }

      id = R.id.residenceCountryTIL;
      TextInputLayout residenceCountryTIL = rootView.findViewById(id);
      if (residenceCountryTIL == null) {
        break missingId;
      }

      id = R.id.residingIndiaET;
      TextInputEditText residingIndiaET = rootView.findViewById(id);
      if (residingIndiaET == null) {
        break missingId;
      }

      id = R.id.residingIndiaTIL;
      TextInputLayout residingIndiaTIL = rootView.findViewById(id);
      if (residingIndiaTIL == null) {
        break missingId;
      }

      id = R.id.secondDoseET;
      TextInputEditText secondDoseET = rootView.findViewById(id);
      if (secondDoseET == null) {
        break missingId;
      }

      id = R.id.secondDoseTIL;
      TextInputLayout secondDoseTIL = rootView.findViewById(id);
      if (secondDoseTIL == null) {
        break missingId;
      }

      id = R.id.vaccinatedSwitch;
      SwitchCompat vaccinatedSwitch = rootView.findViewById(id);
      if (vaccinatedSwitch == null) {
        break missingId;
      }

      id = R.id.vaccineDetailLL;
      LinearLayout vaccineDetailLL = rootView.findViewById(id);
      if (vaccineDetailLL == null) {
        break missingId;
      }

      id = R.id.vaccineMainSwitch;
      SwitchCompat vaccineMainSwitch = rootView.findViewById(id);
      if (vaccineMainSwitch == null) {
        break missingId;
      }

      id = R.id.vaccineNameET;
      TextInputEditText vaccineNameET = rootView.findViewById(id);
      if (vaccineNameET == null) {
        break missingId;
      }

      id = R.id.vaccineNameTIL;
      TextInputLayout vaccineNameTIL = rootView.findViewById(id);
      if (vaccineNameTIL == null) {
        break missingId;
      }

      id = R.id.vaccineRactionET;
      TextInputEditText vaccineRactionET = rootView.findViewById(id);
      if (vaccineRactionET == null) {
        break missingId;
      }

      id = R.id.vaccineReactionTIL;
      TextInputLayout vaccineReactionTIL = rootView.findViewById(id);
      if (vaccineReactionTIL == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all lookups, so a root of another type
      // still passes every lookup and then fails with ClassCastException. The argument order must
      // match the constructor's parameter order exactly.
      return new CoronaQuesBinding((ConstraintLayout) rootView, binding_accessId, bottomSheet,
          coronaHeadingTV, coronaMainSwitch, coronaQuesRV, coronaWarrierET, coronaWarrierRow,
          coronaWarrierSwitch, coronaWarrierTIL, coronaWarrierTV, countryRow, dateOfDiagnosedET,
          dateOfDiagnosedTIL, dateOfDischargeET, dateOfDischargeTIL, dateOfReturnET,
          dateOfReturnTIL, diagnosedLL, diagnosedSwitch, firstDoseET, firstDoseTIL, heCardView,
          healthCareLL, healthCareSwitch, homeQuarantineRB, hospitalNameET, hospitalNameTIL,
          hospitalRow, hospitalisedRB, hospitalisedRG, noneRB, nriLL, nriSwitch, postCovidSwitch,
          postCovidTV, residenceCountryET, residenceCountryTIL, residingIndiaET, residingIndiaTIL,
          secondDoseET, secondDoseTIL, vaccinatedSwitch, vaccineDetailLL, vaccineMainSwitch,
          vaccineNameET, vaccineNameTIL, vaccineRactionET, vaccineReactionTIL);
    }
    // getResourceName gives the full resource name, for example
    // "com.brivitix.ananda:id/bottom_sheet". The message therefore names the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true whenever it returns
    // normally.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
