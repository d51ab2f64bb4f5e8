/*
 * Holds typed references to the views of the premium calculation result layout, so a screen can
 * fill in and toggle them without repeated id lookups. Callers get an instance either through
 * inflate, which creates the layout and then delegates to bind, or through bind directly on a tree
 * that is already inflated. bind resolves every required id against the root. It stops at the
 * first id that yields null and throws with that id's resource name; otherwise it hands all the
 * found views to the private constructor. The constructor stores each kept view under two field
 * names, so both field sets point at the same view objects.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitix.ananda.R;

/**
 * Every field is final and set once in the constructor, so a binding never follows a view that is
 * added or replaced later; call bind again on the new tree to pick such a view up.
 */
public final class PremCalcResultBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object that was passed to bind,
     * cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Each row is kept alongside its TextView, so visibility can be set on the whole TableRow
     * while the value text goes into the TextView.
     */
    public final TableRow addbPremiumRow;

    public final TextView addbPremiumTv;

    public final TableRow addbSumAssuredRow;

    public final TextView addbSumAssuredTv;

    /**
     * Looked up by R.id.ageTV; the same object is also reachable as ageTV, so a change made
     * through either field shows on the one view.
     */
    public final TextView ageTv;

    public final TextView basePremiumTv;

    public final LinearLayout benefitIllustrationLayout;

    public final TableRow ciPremiumRow;

    public final TextView ciPremiumTv;

    public final TableRow ciSumAssuredRow;

    public final TextView ciSumAssuredTv;

    public final TextView commencementDateTv;

    public final TableRow dabPremiumRow;

    public final TextView dabPremiumTv;

    public final TableRow dabSumAssuredRow;

    public final TextView dabSumAssuredTv;

    /**
     * Found by R.id.deathSARow and also stored as deathSARow, a name that differs only in case.
     */
    public final TableRow deathSaRow;

    public final TextView deathSaTv;

    public final TextView dobTv;

    public final TextView genderTv;

    public final TextView gstTv;

    public final TextView installPremiumTv;

    /**
     * The plan, sum and premium groups each have an arrow image, a LinearLayout and a TableLayout
     * field, and each of these is aliased again under the IV, LL and TL names.
     */
    public final ImageView planArrowDownImage;

    public final LinearLayout planLayout;

    public final TextView planNameTv;

    public final TextView planNumberTv;

    public final TableLayout planTable;

    public final TextView policyModeTv;

    public final TextView policyPayingTermTv;

    public final TextView policyTermTv;

    public final ImageView premiumDownImage;

    public final LinearLayout premiumLayout;

    public final TableLayout premiumTable;

    public final LinearLayout proceedLayout;

    public final TextView residenceTv;

    public final ImageView sumArrowDownImage;

    public final TextView sumAssuredTv;

    public final LinearLayout sumLayout;

    public final TableLayout sumTable;

    public final TableRow termPremiumRow;

    public final TextView termPremiumTv;

    public final TableRow termRiderRow;

    public final TextView termRiderTv;

    public final TextView totalPayableTv;

    /**
     * The same views under the names the result screen uses (mostly their layout ids); the
     * resident country is the residence row, the term sum assured the term-rider row and the
     * instalment premium the install-premium row.
     */
    public final TextView dobTV;

    public final TextView residentCountryTV;

    public final TextView genderTV;

    public final TextView ageTV;

    public final TextView policyTermTV;

    public final TextView policyPayingTermTV;

    public final TextView totalPayableTV;

    public final TextView planNumberTV;

    public final TextView planNameTV;

    public final TextView commencementDateTV;

    public final TextView policyModeTV;

    public final TextView deathSATV;

    public final TextView sumAssuredTV;

    public final TextView dabSumAssuredTV;

    public final TextView addbSumAssuredTV;

    public final TextView ciSumAssuredTV;

    public final TextView termSumAssuredTV;

    public final TextView basePremiumTV;

    public final TextView dabPremiumTV;

    public final TextView addbPremiumTV;

    public final TextView termPremiumTV;

    public final TextView ciPremiumTV;

    public final TextView instalmentPremiumTV;

    public final TextView gstTV;

    public final TableRow deathSARow;

    public final LinearLayout planLL;

    public final LinearLayout sumLL;

    public final LinearLayout premiumLL;

    /**
     * Same object as benefitIllustrationLayout; this spelling matches the id
     * R.id.benefitIllustartionLL that bind looks up.
     */
    public final LinearLayout benefitIllustartionLL;

    public final LinearLayout proceedLL;

    public final TableLayout planTL;

    public final TableLayout premiumTL;

    public final TableLayout sumTL;

    public final ImageView planArrowDownIV;

    /**
     * Same object as premiumDownImage, which bind found by R.id.premiumDownIV.
     */
    public final ImageView premiumDownIV;

    public final ImageView sumArrowDownIV;

    /**
     * Parameters are positional and many share a type, such as runs of TextView and TableRow. Any
     * added view must go in at the same position in both this signature and the call in bind, or
     * two views of one type could be swapped with no compile error.
     */
    private PremCalcResultBinding(ConstraintLayout rootView, TableRow addbPremiumRow,
            TextView addbPremiumTv, TableRow addbSumAssuredRow, TextView addbSumAssuredTv,
            LinearLayout ageLayout, TextView ageTv, TableRow basePremiumRow,
            TextView basePremiumTv, LinearLayout benefitIllustrationLayout,
            TextView benefitIllustrationTv, FrameLayout bottomSheet,
            CardView calculationCardView, CardView cardCategoryCommonView,
            LinearLayout cartLayout, TableRow ciPremiumRow, TextView ciPremiumTv,
            TableRow ciSumAssuredRow, TextView ciSumAssuredTv,
            TableRow commencementDateRow, TextView commencementDateTv,
            TableRow dabPremiumRow, TextView dabPremiumTv, TableRow dabSumAssuredRow,
            TextView dabSumAssuredTv, TableRow deathSaRow, TextView deathSaTv,
            TableRow dobRow, TextView dobTv, LinearLayout genderLinearLayout,
            TextView genderTv, TableRow gstRow, TextView gstTv,
            TableRow installPremiumRow, TextView installPremiumTv, TextView personalInfoTv,
            LinearLayout personalLayout, TableLayout personalTable,
            ImageView planArrowDownImage, LinearLayout planLayout, TableRow planNameRow,
            TextView planNameTv, TableRow planNumberRow, TextView planNumberTv,
            TableLayout planTable, TableRow policyModeRow, TextView policyModeTv,
            TableRow policyPayingTermRow, TextView policyPayingTermTv,
            TableRow policyTermRow, TextView policyTermTv, ImageView premiumDownImage,
            LinearLayout premiumLayout, TableLayout premiumTable, TextView premiumTv,
            LinearLayout proceedLayout, TextView proceedTv, TableRow residenceRow,
            TextView residenceTv, ImageView sumArrowDownImage,
            TableRow sumAssuredRow, TextView sumAssuredTv, LinearLayout sumLayout,
            TableLayout sumTable, TableRow termPremiumRow, TextView termPremiumTv,
            TableRow termRiderRow, TextView termRiderTv, TableRow totalPayableRow,
            TextView totalPayableTv) {
        // No view is checked for null here, because bind calls this only after every lookup has
        // returned a view.
        this.rootView = rootView;
        this.addbPremiumRow = addbPremiumRow;
        this.addbPremiumTv = addbPremiumTv;
        this.addbSumAssuredRow = addbSumAssuredRow;
        this.addbSumAssuredTv = addbSumAssuredTv;
        this.ageTv = ageTv;
        this.basePremiumTv = basePremiumTv;
        this.benefitIllustrationLayout = benefitIllustrationLayout;
        this.ciPremiumRow = ciPremiumRow;
        this.ciPremiumTv = ciPremiumTv;
        this.ciSumAssuredRow = ciSumAssuredRow;
        this.ciSumAssuredTv = ciSumAssuredTv;
        this.commencementDateTv = commencementDateTv;
        this.dabPremiumRow = dabPremiumRow;
        this.dabPremiumTv = dabPremiumTv;
        this.dabSumAssuredRow = dabSumAssuredRow;
        this.dabSumAssuredTv = dabSumAssuredTv;
        this.deathSaRow = deathSaRow;
        this.deathSaTv = deathSaTv;
        this.dobTv = dobTv;
        this.genderTv = genderTv;
        this.gstTv = gstTv;
        this.installPremiumTv = installPremiumTv;
        this.planArrowDownImage = planArrowDownImage;
        this.planLayout = planLayout;
        this.planNameTv = planNameTv;
        this.planNumberTv = planNumberTv;
        this.planTable = planTable;
        this.policyModeTv = policyModeTv;
        this.policyPayingTermTv = policyPayingTermTv;
        this.policyTermTv = policyTermTv;
        this.premiumDownImage = premiumDownImage;
        this.premiumLayout = premiumLayout;
        this.premiumTable = premiumTable;
        this.proceedLayout = proceedLayout;
        this.residenceTv = residenceTv;
        this.sumArrowDownImage = sumArrowDownImage;
        this.sumAssuredTv = sumAssuredTv;
        this.sumLayout = sumLayout;
        this.sumTable = sumTable;
        this.termPremiumRow = termPremiumRow;
        this.termPremiumTv = termPremiumTv;
        this.termRiderRow = termRiderRow;
        this.termRiderTv = termRiderTv;
        this.totalPayableTv = totalPayableTv;
        // This second pass stores the same references under the alias names, with nothing found
        // again. So dobTV == dobTv holds, and text set through one field shows through the other.
        this.dobTV = dobTv;
        this.residentCountryTV = residenceTv;
        this.genderTV = genderTv;
        this.ageTV = ageTv;
        this.policyTermTV = policyTermTv;
        this.policyPayingTermTV = policyPayingTermTv;
        this.totalPayableTV = totalPayableTv;
        this.planNumberTV = planNumberTv;
        this.planNameTV = planNameTv;
        this.commencementDateTV = commencementDateTv;
        this.policyModeTV = policyModeTv;
        this.deathSATV = deathSaTv;
        this.sumAssuredTV = sumAssuredTv;
        this.dabSumAssuredTV = dabSumAssuredTv;
        this.addbSumAssuredTV = addbSumAssuredTv;
        this.ciSumAssuredTV = ciSumAssuredTv;
        this.termSumAssuredTV = termRiderTv;
        this.basePremiumTV = basePremiumTv;
        this.dabPremiumTV = dabPremiumTv;
        this.addbPremiumTV = addbPremiumTv;
        this.termPremiumTV = termPremiumTv;
        this.ciPremiumTV = ciPremiumTv;
        this.instalmentPremiumTV = installPremiumTv;
        this.gstTV = gstTv;
        // deathSARow and deathSaRow refer to the same TableRow.
        this.deathSARow = deathSaRow;
        this.planLL = planLayout;
        this.sumLL = sumLayout;
        this.premiumLL = premiumLayout;
        this.benefitIllustartionLL = benefitIllustrationLayout;
        this.proceedLL = proceedLayout;
        this.planTL = planTable;
        this.premiumTL = premiumTable;
        this.sumTL = sumTable;
        this.planArrowDownIV = planArrowDownImage;
        this.premiumDownIV = premiumDownImage;
        this.sumArrowDownIV = sumArrowDownImage;
    }

    /**
     * Returns the view passed to bind. For inflate this is the freshly inflated layout, which a
     * caller must place in its hierarchy itself when attachToParent was false.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; with true, parent.addView is called,
     * and a null parent throws NullPointerException there.
     */
    public static PremCalcResultBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false, then adding the view by hand, keeps the returned view
        // equal to the layout's own root. With attachToRoot true, LayoutInflater would return
        // parent instead. A non-null parent still supplies LayoutParams for the root; a null
        // parent leaves them unset.
        View root = inflater.inflate(R.layout.prem_calc_result_fragment, parent, false);
        if (attachToParent) {
            // The root becomes the last child of parent.
            parent.addView(root);
        }
        // bind runs after addView, so if a required id is missing the exception is thrown with
        // root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any inflated tree whose root is a ConstraintLayout and that contains every required
     * id. findViewById checks rootView itself and then its descendants, and returns the first
     * match it meets.
     */
    public static PremCalcResultBinding bind(View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup returned null; each step assigns it before calling findViewById to keep that
        // true.
        int id;
        // The labelled block gives one exit for a missing view: break missingId jumps to the error
        // path after the block, while reaching the return inside means every lookup succeeded.
        missingId: {
            // Lookups run in a fixed order, and only the first missing id is reported. If both
            // R.id.addbPremiumRow and R.id.totalPayableRow are absent, for example, the message
            // names addbPremiumRow alone.
            id = R.id.addbPremiumRow;
            // findViewById is generic, so the result is cast to TableRow by the assignment. A view
            // that has this id but is of another class throws ClassCastException instead of taking
            // the missing-id path.
            TableRow addbPremiumRow = rootView.findViewById(id);
            if (addbPremiumRow == null) {
                break missingId;
            }

            id = R.id.addbPremiumTV;
            TextView addbPremiumTv = rootView.findViewById(id);
            if (addbPremiumTv == null) {
                break missingId;
            }

            id = R.id.addbSumAssuredRow;
            TableRow addbSumAssuredRow = rootView.findViewById(id);
            if (addbSumAssuredRow == null) {
                break missingId;
            }

            id = R.id.addbSumAssuredTV;
            TextView addbSumAssuredTv = rootView.findViewById(id);
            if (addbSumAssuredTv == null) {
                break missingId;
            }

            // A missing container fails bind just as a missing text view does, so R.id.ageLL must
            // exist even though the age value is read from R.id.ageTV.
            id = R.id.ageLL;
            LinearLayout ageLayout = rootView.findViewById(id);
            if (ageLayout == null) {
                break missingId;
            }

            id = R.id.ageTV;
            TextView ageTv = rootView.findViewById(id);
            if (ageTv == null) {
                break missingId;
            }

            id = R.id.basePremiumRow;
            TableRow basePremiumRow = rootView.findViewById(id);
            if (basePremiumRow == null) {
                break missingId;
            }

            id = R.id.basePremiumTV;
            TextView basePremiumTv = rootView.findViewById(id);
            if (basePremiumTv == null) {
                break missingId;
            }

            // The id spelling R.id.benefitIllustartionLL differs from the local name; renaming the
            // id in the layout means changing this reference, not the variable.
            id = R.id.benefitIllustartionLL;
            LinearLayout benefitIllustrationLayout = rootView.findViewById(id);
            if (benefitIllustrationLayout == null) {
                break missingId;
            }

            id = R.id.benefitIllustartionTV;
            TextView benefitIllustrationTv = rootView.findViewById(id);
            if (benefitIllustrationTv == null) {
                break missingId;
            }

            // Looked up as FrameLayout, so the view with R.id.bottom_sheet must be a FrameLayout
            // or a subclass of it.
            id = R.id.bottom_sheet;
            FrameLayout bottomSheet = rootView.findViewById(id);
            if (bottomSheet == null) {
                break missingId;
            }

            // Both card ids are typed as the androidx CardView, so a view of another class under
            // either id would fail the cast.
            id = R.id.calculationCardLyt;
            CardView calculationCardView = rootView.findViewById(id);
            if (calculationCardView == null) {
                break missingId;
            }

            id = R.id.cardCategoryCommonLyt;
            CardView cardCategoryCommonView = rootView.findViewById(id);
            if (cardCategoryCommonView == null) {
                break missingId;
            }

            id = R.id.cartLayout;
            LinearLayout cartLayout = rootView.findViewById(id);
            if (cartLayout == null) {
                break missingId;
            }

            id = R.id.ciPremiumRow;
            TableRow ciPremiumRow = rootView.findViewById(id);
            if (ciPremiumRow == null) {
                break missingId;
            }

            id = R.id.ciPremiumTV;
            TextView ciPremiumTv = rootView.findViewById(id);
            if (ciPremiumTv == null) {
                break missingId;
            }

            id = R.id.ciSumAssuredRow;
            TableRow ciSumAssuredRow = rootView.findViewById(id);
            if (ciSumAssuredRow == null) {
                break missingId;
            }

            id = R.id.ciSumAssuredTV;
            TextView ciSumAssuredTv = rootView.findViewById(id);
            if (ciSumAssuredTv == null) {
                break missingId;
            }

            id = R.id.commencementDateRow;
            TableRow commencementDateRow = rootView.findViewById(id);
            if (commencementDateRow == null) {
                break missingId;
            }

            id = R.id.commencementDateTV;
            TextView commencementDateTv = rootView.findViewById(id);
            if (commencementDateTv == null) {
                break missingId;
            }

            id = R.id.dabPremiumRow;
            TableRow dabPremiumRow = rootView.findViewById(id);
            if (dabPremiumRow == null) {
                break missingId;
            }

            id = R.id.dabPremiumTV;
            TextView dabPremiumTv = rootView.findViewById(id);
            if (dabPremiumTv == null) {
                break missingId;
            }

            id = R.id.dabSumAssuredRow;
            TableRow dabSumAssuredRow = rootView.findViewById(id);
            if (dabSumAssuredRow == null) {
                break missingId;
            }

            id = R.id.dabSumAssuredTV;
            TextView dabSumAssuredTv = rootView.findViewById(id);
            if (dabSumAssuredTv == null) {
                break missingId;
            }

            // The row id is R.id.deathSARow, while the text id below is R.id.deathSATv with a
            // lower-case v; each must match the layout's spelling exactly.
            id = R.id.deathSARow;
            TableRow deathSaRow = rootView.findViewById(id);
            if (deathSaRow == null) {
                break missingId;
            }

            id = R.id.deathSATv;
            TextView deathSaTv = rootView.findViewById(id);
            if (deathSaTv == null) {
                break missingId;
            }

            id = R.id.dobRow;
            TableRow dobRow = rootView.findViewById(id);
            if (dobRow == null) {
                break missingId;
            }

            id = R.id.dobTV;
            TextView dobTv = rootView.findViewById(id);
            if (dobTv == null) {
                break missingId;
            }

            id = R.id.genderLL;
            LinearLayout genderLinearLayout = rootView.findViewById(id);
            if (genderLinearLayout == null) {
                break missingId;
            }

            id = R.id.genderTV;
            TextView genderTv = rootView.findViewById(id);
            if (genderTv == null) {
                break missingId;
            }

            id = R.id.gstRow;
            TableRow gstRow = rootView.findViewById(id);
            if (gstRow == null) {
                break missingId;
            }

            id = R.id.gstTV;
            TextView gstTv = rootView.findViewById(id);
            if (gstTv == null) {
                break missingId;
            }

            id = R.id.installPremiumRow;
            TableRow installPremiumRow = rootView.findViewById(id);
            if (installPremiumRow == null) {
                break missingId;
            }

            id = R.id.installPremiumTV;
            TextView installPremiumTv = rootView.findViewById(id);
            if (installPremiumTv == null) {
                break missingId;
            }

            id = R.id.personalInfoTV;
            TextView personalInfoTv = rootView.findViewById(id);
            if (personalInfoTv == null) {
                break missingId;
            }

            id = R.id.personalLL;
            LinearLayout personalLayout = rootView.findViewById(id);
            if (personalLayout == null) {
                break missingId;
            }

            id = R.id.personalTL;
            TableLayout personalTable = rootView.findViewById(id);
            if (personalTable == null) {
                break missingId;
            }

            id = R.id.planArrowDownIV;
            ImageView planArrowDownImage = rootView.findViewById(id);
            if (planArrowDownImage == null) {
                break missingId;
            }

            id = R.id.planLL;
            LinearLayout planLayout = rootView.findViewById(id);
            if (planLayout == null) {
                break missingId;
            }

            // The row id is R.id.planNamRow, which differs from the local name planNameRow; the
            // lookup follows the id.
            id = R.id.planNamRow;
            TableRow planNameRow = rootView.findViewById(id);
            if (planNameRow == null) {
                break missingId;
            }

            id = R.id.planNameTV;
            TextView planNameTv = rootView.findViewById(id);
            if (planNameTv == null) {
                break missingId;
            }

            id = R.id.planNumberRow;
            TableRow planNumberRow = rootView.findViewById(id);
            if (planNumberRow == null) {
                break missingId;
            }

            id = R.id.planNumberTV;
            TextView planNumberTv = rootView.findViewById(id);
            if (planNumberTv == null) {
                break missingId;
            }

            id = R.id.planTL;
            TableLayout planTable = rootView.findViewById(id);
            if (planTable == null) {
                break missingId;
            }

            id = R.id.policyModeRow;
            TableRow policyModeRow = rootView.findViewById(id);
            if (policyModeRow == null) {
                break missingId;
            }

            id = R.id.policyModeTV;
            TextView policyModeTv = rootView.findViewById(id);
            if (policyModeTv == null) {
                break missingId;
            }

            id = R.id.policyPayingTermRow;
            TableRow policyPayingTermRow = rootView.findViewById(id);
            if (policyPayingTermRow == null) {
                break missingId;
            }

            id = R.id.policyPayingTermTV;
            TextView policyPayingTermTv = rootView.findViewById(id);
            if (policyPayingTermTv == null) {
                break missingId;
            }

            id = R.id.policyTermRow;
            TableRow policyTermRow = rootView.findViewById(id);
            if (policyTermRow == null) {
                break missingId;
            }

            id = R.id.policyTermTV;
            TextView policyTermTv = rootView.findViewById(id);
            if (policyTermTv == null) {
                break missingId;
            }

            // Image lookups such as this one need an ImageView or a subclass of it at the id.
            id = R.id.premiumDownIV;
            ImageView premiumDownImage = rootView.findViewById(id);
            if (premiumDownImage == null) {
                break missingId;
            }

            id = R.id.premiumLL;
            LinearLayout premiumLayout = rootView.findViewById(id);
            if (premiumLayout == null) {
                break missingId;
            }

            id = R.id.premiumTL;
            TableLayout premiumTable = rootView.findViewById(id);
            if (premiumTable == null) {
                break missingId;
            }

            id = R.id.premiumTV;
            TextView premiumTv = rootView.findViewById(id);
            if (premiumTv == null) {
                break missingId;
            }

            id = R.id.proceedLL;
            LinearLayout proceedLayout = rootView.findViewById(id);
            if (proceedLayout == null) {
                break missingId;
            }

            id = R.id.proceedTV;
            TextView proceedTv = rootView.findViewById(id);
            if (proceedTv == null) {
                break missingId;
            }

            id = R.id.residenceRow;
            TableRow residenceRow = rootView.findViewById(id);
            if (residenceRow == null) {
                break missingId;
            }

            id = R.id.residenceTV;
            TextView residenceTv = rootView.findViewById(id);
            if (residenceTv == null) {
                break missingId;
            }

            id = R.id.sumArrowDownIV;
            ImageView sumArrowDownImage = rootView.findViewById(id);
            if (sumArrowDownImage == null) {
                break missingId;
            }

            id = R.id.sumAssuredRow;
            TableRow sumAssuredRow = rootView.findViewById(id);
            if (sumAssuredRow == null) {
                break missingId;
            }

            id = R.id.sumAssuredTV;
            TextView sumAssuredTv = rootView.findViewById(id);
            if (sumAssuredTv == null) {
                break missingId;
            }

            id = R.id.sumLL;
            LinearLayout sumLayout = rootView.findViewById(id);
            if (sumLayout == null) {
                break missingId;
            }

            id = R.id.sumTL;
            TableLayout sumTable = rootView.findViewById(id);
            if (sumTable == null) {
                break missingId;
            }

            id = R.id.termPremiumRow;
            TableRow termPremiumRow = rootView.findViewById(id);
            if (termPremiumRow == null) {
                break missingId;
            }

            id = R.id.termPremiumTV;
            TextView termPremiumTv = rootView.findViewById(id);
            if (termPremiumTv == null) {
                break missingId;
            }

            id = R.id.termRiderRow;
            TableRow termRiderRow = rootView.findViewById(id);
            if (termRiderRow == null) {
                break missingId;
            }

            id = R.id.termRiderTV;
            TextView termRiderTv = rootView.findViewById(id);
            if (termRiderTv == null) {
                break missingId;
            }

            id = R.id.totalPayableRow;
            TableRow totalPayableRow = rootView.findViewById(id);
            if (totalPayableRow == null) {
                break missingId;
            }

            // This is the last lookup; getting past this check means all the required views exist.
            id = R.id.totalPayableTV;
            TextView totalPayableTv = rootView.findViewById(id);
            if (totalPayableTv == null) {
                break missingId;
            }

            // rootView is cast only here, after every lookup. A root that is not a
            // ConstraintLayout therefore throws ClassCastException, not the missing-id exception.
            // The argument order must match the constructor's parameter order one for one.
            return new PremCalcResultBinding((ConstraintLayout) rootView, addbPremiumRow,
                    addbPremiumTv, addbSumAssuredRow, addbSumAssuredTv, ageLayout, ageTv,
                    basePremiumRow, basePremiumTv, benefitIllustrationLayout,
                    benefitIllustrationTv, bottomSheet, calculationCardView,
                    cardCategoryCommonView, cartLayout, ciPremiumRow, ciPremiumTv,
                    ciSumAssuredRow, ciSumAssuredTv, commencementDateRow, commencementDateTv,
                    dabPremiumRow, dabPremiumTv, dabSumAssuredRow, dabSumAssuredTv, deathSaRow,
                    deathSaTv, dobRow, dobTv, genderLinearLayout, genderTv, gstRow,
                    gstTv, installPremiumRow, installPremiumTv, personalInfoTv, personalLayout,
                    personalTable, planArrowDownImage, planLayout, planNameRow, planNameTv,
                    planNumberRow, planNumberTv, planTable, policyModeRow, policyModeTv,
                    policyPayingTermRow, policyPayingTermTv, policyTermRow, policyTermTv,
                    premiumDownImage, premiumLayout, premiumTable, premiumTv, proceedLayout,
                    proceedTv, residenceRow, residenceTv, sumArrowDownImage, sumAssuredRow,
                    sumAssuredTv, sumLayout, sumTable, termPremiumRow, termPremiumTv,
                    termRiderRow, termRiderTv, totalPayableRow, totalPayableTv);
        }
        // getResourceName yields the full name in package:type/entry form, such as
        // "com.brivitix.ananda:id/ageLL", so the message names the exact id that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown type is NullPointerException, so a caller that wants to handle a layout
        // without a required view must catch that type; the message is the fixed prefix with the
        // resource name appended by concat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
