/*
 * Binds the item_prev_policy layout, whose root is a CardView, to typed view references for one
 * list item. inflate creates the tree and delegates to bind, which looks up 35 ids in the order
 * written and stops at the first missing one, throwing a NullPointerException that names it. Only
 * when all 35 are found is the root cast and the binding built. The binding keeps the root for
 * getRoot and the views named by its public final fields, all fixed at construction.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brivitix.ananda.R;

public final class PrevPolicyBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * TableRow and TextView pairs such as addbSumAssuredRow and addbSumAssuredTV are separate views
   * with separate ids, and both must be present for bind to succeed.
   */
  @NonNull
  public final TableRow addbSumAssuredRow;

  @NonNull
  public final TextView addbSumAssuredTV;

  @NonNull
  public final TableRow ciSumAssuredRow;

  @NonNull
  public final TextView commencementDateTV;

  /**
   * Held as an ImageView, so the layout's deleteIV may be any ImageView subclass. Any other view
   * type makes bind fail with ClassCastException.
   */
  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final TableRow extraRow;

  @NonNull
  public final TextView extraTV;

  @NonNull
  public final TableRow fupDateRow;

  @NonNull
  public final LinearLayout inforceLL;

  @NonNull
  public final TextView inforceTV;

  @NonNull
  public final TextView insurerNameTV;

  @NonNull
  public final TextView medicalTV;

  @NonNull
  public final TextView planTV;

  @NonNull
  public final TextView policyNumberTV;

  @NonNull
  public final TableRow revivalDateRow;

  @NonNull
  public final ImageView sumArrowDownIV;

  @NonNull
  public final TextView sumAssuredTV;

  @NonNull
  public final LinearLayout sumLL;

  /**
   * sumTL is a TableLayout while sumLL is a LinearLayout; they use distinct ids and bind requires
   * both.
   */
  @NonNull
  public final TableLayout sumTL;

  @NonNull
  public final TableRow termRiderRow;

  @NonNull
  public final TextView termTV;

  /**
   * Private, so bind is the only way to build one. The argument order must match bind's call
   * exactly, because many neighbouring parameters share a type and a swap would still compile.
   */
  private PrevPolicyBinding(@NonNull CardView rootView, @NonNull TableRow addbSumAssuredRow,
      @NonNull TextView addbSumAssuredTV, @NonNull TableRow ciSumAssuredRow,
      @NonNull TextView ciSumAssuredTV, @NonNull TableRow commencementDateRow,
      @NonNull TextView commencementDateTV, @NonNull ImageView deleteIV,
      @NonNull TableRow extraRow, @NonNull TextView extraTV, @NonNull TableRow fupDateRow,
      @NonNull TextView fupDateTV, @NonNull LinearLayout inforceLL, @NonNull TextView inforceTV,
      @NonNull TextView insurerHeadingTV, @NonNull TextView insurerNameTV,
      @NonNull LinearLayout medicalLL, @NonNull TextView medicalTV,
      @NonNull ImageView planArrowDownIV, @NonNull LinearLayout planLL,
      @NonNull TableRow planNumberRow, @NonNull LinearLayout planRowLL,
      @NonNull TableLayout planTL, @NonNull TextView planTV, @NonNull TextView policyNumberTV,
      @NonNull TableRow revivalDateRow, @NonNull TextView revivalDateTV,
      @NonNull ImageView sumArrowDownIV, @NonNull TableRow sumAssuredRow,
      @NonNull TextView sumAssuredTV, @NonNull LinearLayout sumLL, @NonNull TableLayout sumTL,
      @NonNull TableRow termRiderRow, @NonNull TextView termRiderTV,
      @NonNull LinearLayout termRowLL, @NonNull TextView termTV) {
    // Every field is assigned once here and is final, so a binding's views cannot be reassigned
    // after bind returns.
    this.rootView = rootView;
    this.addbSumAssuredRow = addbSumAssuredRow;
    this.addbSumAssuredTV = addbSumAssuredTV;
    this.ciSumAssuredRow = ciSumAssuredRow;
    this.commencementDateTV = commencementDateTV;
    this.deleteIV = deleteIV;
    this.extraRow = extraRow;
    this.extraTV = extraTV;
    this.fupDateRow = fupDateRow;
    this.inforceLL = inforceLL;
    this.inforceTV = inforceTV;
    this.insurerNameTV = insurerNameTV;
    this.medicalTV = medicalTV;
    this.planTV = planTV;
    this.policyNumberTV = policyNumberTV;
    this.revivalDateRow = revivalDateRow;
    this.sumArrowDownIV = sumArrowDownIV;
    this.sumAssuredTV = sumAssuredTV;
    this.sumLL = sumLL;
    this.sumTL = sumTL;
    this.termRiderRow = termRiderRow;
    this.termTV = termTV;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrevPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. When attachToParent is true the root is added to
    // parent afterwards, so a null parent then throws from addView.
    View root = inflater.inflate(R.layout.item_prev_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrevPolicyBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // All 35 lookups sit in this labeled block. A null result breaks out with id set to that view,
    // and the success path returns inside, so the throw below runs only on a miss. With several
    // views missing, the earliest in this order is reported; for example, if both deleteIV and
    // termTV are absent the message names deleteIV.
    missingId: {
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // local type. A view of the wrong class therefore throws ClassCastException rather than
      // reaching the null check.
      id = R.id.addbSumAssuredRow;
      TableRow addbSumAssuredRow = rootView.findViewById(id);
      if (addbSumAssuredRow == null) {
        break missingId;
      }

      id = R.id.addbSumAssuredTV;
      TextView addbSumAssuredTV = rootView.findViewById(id);
      if (addbSumAssuredTV == null) {
        break missingId;
      }

      id = R.id.ciSumAssuredRow;
      TableRow ciSumAssuredRow = rootView.findViewById(id);
      if (ciSumAssuredRow == null) {
        break missingId;
      }

      id = R.id.ciSumAssuredTV;
      TextView ciSumAssuredTV = rootView.findViewById(id);
      if (ciSumAssuredTV == null) {
        break missingId;
      }

      id = R.id.commencementDateRow;
      TableRow commencementDateRow = rootView.findViewById(id);
      if (commencementDateRow == null) {
        break missingId;
      }

      id = R.id.commencementDateTV;
      TextView commencementDateTV = rootView.findViewById(id);
      if (commencementDateTV == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      ImageView deleteIV = rootView.findViewById(id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.extraRow;
      TableRow extraRow = rootView.findViewById(id);
      if (extraRow == null) {
        break missingId;
      }

      id = R.id.extraTV;
      TextView extraTV = rootView.findViewById(id);
      if (extraTV == null) {
        break missingId;
      }

      id = R.id.fupDateRow;
      TableRow fupDateRow = rootView.findViewById(id);
      if (fupDateRow == null) {
        break missingId;
      }

      id = R.id.fupDateTV;
      TextView fupDateTV = rootView.findViewById(id);
      if (fupDateTV == null) {
        break missingId;
      }

      id = R.id.inforceLL;
      LinearLayout inforceLL = rootView.findViewById(id);
      if (inforceLL == null) {
        break missingId;
      }

      id = R.id.inforceTV;
      TextView inforceTV = rootView.findViewById(id);
      if (inforceTV == null) {
        break missingId;
      }

      id = R.id.insurerHeadingTV;
      TextView insurerHeadingTV = rootView.findViewById(id);
      if (insurerHeadingTV == null) {
        break missingId;
      }

      id = R.id.insurerNameTV;
      TextView insurerNameTV = rootView.findViewById(id);
      if (insurerNameTV == null) {
        break missingId;
      }

      id = R.id.medicalLL;
      LinearLayout medicalLL = rootView.findViewById(id);
      if (medicalLL == null) {
        break missingId;
      }

      id = R.id.medicalTV;
      TextView medicalTV = rootView.findViewById(id);
      if (medicalTV == null) {
        break missingId;
      }

      id = R.id.planArrowDownIV;
      ImageView planArrowDownIV = rootView.findViewById(id);
      if (planArrowDownIV == null) {
        break missingId;
      }

      id = R.id.planLL;
      LinearLayout planLL = rootView.findViewById(id);
      if (planLL == null) {
        break missingId;
      }

      id = R.id.planNumberRow;
      TableRow planNumberRow = rootView.findViewById(id);
      if (planNumberRow == null) {
        break missingId;
      }

      id = R.id.planRowLL;
      LinearLayout planRowLL = rootView.findViewById(id);
      if (planRowLL == null) {
        break missingId;
      }

      id = R.id.planTL;
      TableLayout planTL = rootView.findViewById(id);
      if (planTL == null) {
        break missingId;
      }

      id = R.id.planTV;
      TextView planTV = rootView.findViewById(id);
      if (planTV == null) {
        break missingId;
      }

      id = R.id.policyNumberTV;
      TextView policyNumberTV = rootView.findViewById(id);
      if (policyNumberTV == null) {
        break missingId;
      }

      id = R.id.revivalDateRow;
      TableRow revivalDateRow = rootView.findViewById(id);
      if (revivalDateRow == null) {
        break missingId;
      }

      id = R.id.revivalDateTV;
      TextView revivalDateTV = rootView.findViewById(id);
      if (revivalDateTV == null) {
        break missingId;
      }

      // sumArrowDownIV, sumAssuredRow, sumAssuredTV, sumLL and sumTL are five separate required
      // ids. Removing any of them from the layout makes every bind call on it throw.
      id = R.id.sumArrowDownIV;
      ImageView sumArrowDownIV = rootView.findViewById(id);
      if (sumArrowDownIV == null) {
        break missingId;
      }

      id = R.id.sumAssuredRow;
      TableRow sumAssuredRow = rootView.findViewById(id);
      if (sumAssuredRow == null) {
        break missingId;
      }

      id = R.id.sumAssuredTV;
      TextView sumAssuredTV = rootView.findViewById(id);
      if (sumAssuredTV == null) {
        break missingId;
      }

      id = R.id.sumLL;
      LinearLayout sumLL = rootView.findViewById(id);
      if (sumLL == null) {
        break missingId;
      }

      id = R.id.sumTL;
      TableLayout sumTL = rootView.findViewById(id);
      if (sumTL == null) {
        break missingId;
      }

      id = R.id.termRiderRow;
      TableRow termRiderRow = rootView.findViewById(id);
      if (termRiderRow == null) {
        break missingId;
      }

      id = R.id.termRiderTV;
      TextView termRiderTV = rootView.findViewById(id);
      if (termRiderTV == null) {
        break missingId;
      }

      id = R.id.termRowLL;
      LinearLayout termRowLL = rootView.findViewById(id);
      if (termRowLL == null) {
        break missingId;
      }

      // termTV is the last check, so reaching the return below means all 35 ids resolved.
      id = R.id.termTV;
      TextView termTV = rootView.findViewById(id);
      if (termTV == null) {
        break missingId;
      }

      // The cast to CardView happens only after all lookups pass, so a root of another type yields
      // ClassCastException, not the missing-id message. The arguments follow the constructor's
      // parameter order one for one.
      return new PrevPolicyBinding((CardView) rootView, addbSumAssuredRow, addbSumAssuredTV,
          ciSumAssuredRow, ciSumAssuredTV, commencementDateRow, commencementDateTV, deleteIV,
          extraRow, extraTV, fupDateRow, fupDateTV, inforceLL, inforceTV, insurerHeadingTV,
          insurerNameTV, medicalLL, medicalTV, planArrowDownIV, planLL, planNumberRow, planRowLL,
          planTL, planTV, policyNumberTV, revivalDateRow, revivalDateTV, sumArrowDownIV, sumAssuredRow,
          sumAssuredTV, sumLL, sumTL, termRiderRow, termRiderTV, termRowLL, termTV);
    }
    // getResourceName returns the package:type/entry form, so a missing termTV gives a message
    // ending in id/termTV. The local missingId is in a separate namespace from the block label of
    // the same name, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
