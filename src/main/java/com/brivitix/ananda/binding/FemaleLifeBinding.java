/*
 * Binds the views of the fragment_female_life layout, rooted in a ConstraintLayout, to typed
 * fields, with the included accessIdLyt view wrapped as a nested AccessIdBinding. inflate creates
 * the tree and passes its root to bind. bind checks thirty-one ids in alphabetical order, throws
 * on the first one missing, and otherwise passes the root and every found view to the private
 * constructor. Some inputs come as a switch, an edit text and a TextInputLayout under one name
 * prefix, as with abortion and gynae, and callers reach all three through the fields here.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.brivitix.ananda.R;
import com.brivitix.ananda.stepview.StepView;

public final class FemaleLifeBinding {
    private final ConstraintLayout rootView;

    /**
     * abortionET, abortionSwitch and abortionTIL share one prefix and are exposed side by side, so
     * code handling that question can reach the switch, the text and its layout from this binding.
     */
    public final TextInputEditText abortionET;

    public final SwitchCompat abortionSwitch;

    public final TextInputLayout abortionTIL;

    /**
     * A nested binding built in bind from the view with id accessIdLyt, not the raw view itself.
     */
    public final AccessIdBinding accessIdLyt;

    public final MaterialButton addInsuranceBTN;

    public final TextInputEditText annualIncomeET;

    /**
     * Filled from the id bottom_sheet; the field name drops the underscore and uses camelCase.
     */
    public final FrameLayout bottomSheet;

    public final TextInputEditText dateOfDeliveryET;

    public final TextInputEditText gynaeET;

    public final SwitchCompat gynaeSwitch;

    public final TextInputLayout gynaeTIL;

    public final TextInputEditText husbandNameET;

    public final TextInputEditText husbandOccupationET;

    /**
     * bind only locates this RecyclerView and sets no adapter or layout manager on it, so whoever
     * uses the binding has to provide them.
     */
    public final RecyclerView policyRV;

    public final SwitchCompat pregnantSwitch;

    /**
     * The project's own StepView class, found like any framework view; the generic findViewById
     * lets the assignment in bind take this type without a cast.
     */
    public final StepView stepView;

    /**
     * Private, so bind is the only caller. The root comes first, then thirty-one views in the same
     * alphabetical order as the lookups. Many parameters share a type, such as the
     * TextInputEditText ones or the MaterialTextView ones like sumAssuredTV and termTV, so a
     * misplaced argument would compile and wire the wrong view.
     */
    private FemaleLifeBinding(ConstraintLayout rootView,
            TextInputEditText abortionET, SwitchCompat abortionSwitch,
            TextInputLayout abortionTIL, AccessIdBinding accessIdLyt,
            MaterialButton addInsuranceBTN, TextInputEditText annualIncomeET,
            TextInputLayout annualIncomeTIL, FrameLayout bottomSheet,
            MaterialTextView companyMTV, TextInputEditText dateOfDeliveryET,
            TextInputLayout dateOfDeliveryTIL, TextInputEditText gynaeET,
            SwitchCompat gynaeSwitch, TextInputLayout gynaeTIL,
            CardView husbandCardView, TextView husbandHeadingTV,
            CardView husbandInsuranceCardView, TextInputEditText husbandNameET,
            TextInputLayout husbandNameTIL,
            TextInputEditText husbandOccupationET,
            TextInputLayout husbandOccupationTIL, TextView insuranceHeadingTV,
            CardView otherInfoCardView, MaterialTextView policyNumberTV,
            RecyclerView policyRV, SwitchCompat pregnantSwitch,
            TextView questionInfoTV, MaterialTextView statusTV,
            StepView stepView, MaterialTextView sumAssuredTV,
            MaterialTextView termTV) {
        this.rootView = rootView;
        this.abortionET = abortionET;
        this.abortionSwitch = abortionSwitch;
        this.abortionTIL = abortionTIL;
        this.accessIdLyt = accessIdLyt;
        this.addInsuranceBTN = addInsuranceBTN;
        this.annualIncomeET = annualIncomeET;
        this.bottomSheet = bottomSheet;
        this.dateOfDeliveryET = dateOfDeliveryET;
        this.gynaeET = gynaeET;
        this.gynaeSwitch = gynaeSwitch;
        this.gynaeTIL = gynaeTIL;
        this.husbandNameET = husbandNameET;
        this.husbandOccupationET = husbandOccupationET;
        this.policyRV = policyRV;
        this.pregnantSwitch = pregnantSwitch;
        this.stepView = stepView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates first and attaches only afterwards, so bind always receives the inflated
     * ConstraintLayout rather than parent. parent must not be null when attachToParent is true,
     * because addView is called on it.
     */
    public static FemaleLifeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_female_life, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FemaleLifeBinding bind(View rootView) {
        // id always holds the view being looked up, so the error below can name a missing one.
        int id;
        // Each null lookup breaks out of this labelled block to the throw at its end. Only a pass
        // in which all thirty-one ids resolve reaches the constructor call.
        missingId: {
            id = R.id.abortionET;
            TextInputEditText abortionET = rootView.findViewById(id);
            if (abortionET == null) {
                break missingId;
            }

            id = R.id.abortionSwitch;
            SwitchCompat abortionSwitch = rootView.findViewById(id);
            if (abortionSwitch == null) {
                break missingId;
            }

            id = R.id.abortionTIL;
            TextInputLayout abortionTIL = rootView.findViewById(id);
            if (abortionTIL == null) {
                break missingId;
            }

            id = R.id.accessIdLyt;
            View accessIdLyt = rootView.findViewById(id);
            if (accessIdLyt == null) {
                break missingId;
            }
            // The nested binding is built as soon as its container is found, before any of the
            // later ids are checked.
            AccessIdBinding binding_accessIdLyt = AccessIdBinding.bind(accessIdLyt);

            id = R.id.addInsuranceBTN;
            MaterialButton addInsuranceBTN = rootView.findViewById(id);
            if (addInsuranceBTN == null) {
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

            // The id is spelled bottom_sheet in snake_case, unlike the camelCase ids around it.
            id = R.id.bottom_sheet;
            FrameLayout bottomSheet = rootView.findViewById(id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.companyMTV;
            MaterialTextView companyMTV = rootView.findViewById(id);
            if (companyMTV == null) {
                break missingId;
            }

            id = R.id.dateOfDeliveryET;
            TextInputEditText dateOfDeliveryET = rootView.findViewById(id);
            if (dateOfDeliveryET == null) {
                break missingId;
            }

            id = R.id.dateOfDeliveryTIL;
            TextInputLayout dateOfDeliveryTIL = rootView.findViewById(id);
            if (dateOfDeliveryTIL == null) {
                break missingId;
            }

            id = R.id.gynaeET;
            TextInputEditText gynaeET = rootView.findViewById(id);
            if (gynaeET == null) {
                break missingId;
            }

            id = R.id.gynaeSwitch;
            SwitchCompat gynaeSwitch = rootView.findViewById(id);
            if (gynaeSwitch == null) {
                break missingId;
            }

            id = R.id.gynaeTIL;
            TextInputLayout gynaeTIL = rootView.findViewById(id);
            if (gynaeTIL == null) {
                break missingId;
            }

            // Card and heading ids are required just like the inputs; a layout without
            // husbandCardView fails bind even if every input is present.
            id = R.id.husbandCardView;
            CardView husbandCardView = rootView.findViewById(id);
            if (husbandCardView == null) {
                break missingId;
            }

            id = R.id.husbandHeadingTV;
            TextView husbandHeadingTV = rootView.findViewById(id);
            if (husbandHeadingTV == null) {
                break missingId;
            }

            id = R.id.husbandInsuranceCardView;
            CardView husbandInsuranceCardView = rootView.findViewById(id);
            if (husbandInsuranceCardView == null) {
                break missingId;
            }

            id = R.id.husbandNameET;
            TextInputEditText husbandNameET = rootView.findViewById(id);
            if (husbandNameET == null) {
                break missingId;
            }

            id = R.id.husbandNameTIL;
            TextInputLayout husbandNameTIL = rootView.findViewById(id);
            if (husbandNameTIL == null) {
                break missingId;
            }

            id = R.id.husbandOccupationET;
            TextInputEditText husbandOccupationET = rootView.findViewById(id);
            if (husbandOccupationET == null) {
                break missingId;
            }

            id = R.id.husbandOccupationTIL;
            TextInputLayout husbandOccupationTIL = rootView.findViewById(id);
            if (husbandOccupationTIL == null) {
                break missingId;
            }

            id = R.id.insuranceHeadingTV;
            TextView insuranceHeadingTV = rootView.findViewById(id);
            if (insuranceHeadingTV == null) {
                break missingId;
            }

            id = R.id.otherInfoCardView;
            CardView otherInfoCardView = rootView.findViewById(id);
            if (otherInfoCardView == null) {
                break missingId;
            }

            id = R.id.policyNumberTV;
            MaterialTextView policyNumberTV = rootView.findViewById(id);
            if (policyNumberTV == null) {
                break missingId;
            }

            id = R.id.policyRV;
            RecyclerView policyRV = rootView.findViewById(id);
            if (policyRV == null) {
                break missingId;
            }

            id = R.id.pregnantSwitch;
            SwitchCompat pregnantSwitch = rootView.findViewById(id);
            if (pregnantSwitch == null) {
                break missingId;
            }

            id = R.id.questionInfoTV;
            TextView questionInfoTV = rootView.findViewById(id);
            if (questionInfoTV == null) {
                break missingId;
            }

            id = R.id.statusTV;
            MaterialTextView statusTV = rootView.findViewById(id);
            if (statusTV == null) {
                break missingId;
            }

            // StepView comes from the project's own package and is checked by the same null test
            // as the framework views.
            id = R.id.stepView;
            StepView stepView = rootView.findViewById(id);
            if (stepView == null) {
                break missingId;
            }

            id = R.id.sumAssuredTV;
            MaterialTextView sumAssuredTV = rootView.findViewById(id);
            if (sumAssuredTV == null) {
                break missingId;
            }

            id = R.id.termTV;
            MaterialTextView termTV = rootView.findViewById(id);
            if (termTV == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout, even when every lookup succeeded.
            return new FemaleLifeBinding((ConstraintLayout) rootView, abortionET, abortionSwitch,
                    abortionTIL, binding_accessIdLyt, addInsuranceBTN, annualIncomeET,
                    annualIncomeTIL, bottomSheet, companyMTV, dateOfDeliveryET, dateOfDeliveryTIL,
                    gynaeET, gynaeSwitch, gynaeTIL, husbandCardView, husbandHeadingTV,
                    husbandInsuranceCardView, husbandNameET, husbandNameTIL, husbandOccupationET,
                    husbandOccupationTIL, insuranceHeadingTV, otherInfoCardView, policyNumberTV,
                    policyRV, pregnantSwitch, questionInfoTV, statusTV, stepView, sumAssuredTV,
                    termTV);
        }
        // For a missing termTV, every earlier lookup succeeded and id holds R.id.termTV, so the
        // message ends with the package:id/termTV resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
