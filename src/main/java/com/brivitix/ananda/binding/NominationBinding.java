/*
 * Binds the item_nomination layout. bind checks eighteen child ids in order, throws with the
 * resource name of the first missing one, and otherwise builds an object whose fields point into
 * that view tree. Several views are exposed twice, and each alias is assigned the very same
 * instance as its plain field, so a change made through one name is visible through the other. The
 * root itself is kept three ways: as the private rootView, as rootLayout and as nomineeItemLL.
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

import com.brivitix.ananda.R;

public final class NominationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final TableRow emailRow;

  @NonNull
  public final TextView emailTV;

  @NonNull
  public final TextView itemLabelTV;

  @NonNull
  public final TableRow mobileRow;

  @NonNull
  public final TextView mobileTV;

  @NonNull
  public final TextView nameLabelTV;

  @NonNull
  public final TextView nomineeAgeTV;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nomineeNameTV;

  @NonNull
  public final TextView pincodeTV;

  @NonNull
  public final TextView relationshipLabelTV;

  @NonNull
  public final TextView relationshipTV;

  @NonNull
  public final LinearLayout shareLL;

  @NonNull
  public final TextView shareTV;

  /**
   * The same views under the names the row holder and the nomination screen use.
   */
  @NonNull
  public final LinearLayout nomineeItemLL;

  /**
   * Same object as nomineeNameTV; both come from the lookup of R.id.nominneNameTV.
   */
  @NonNull
  public final TextView nominneNameTV;

  /**
   * Same object as addressTV, which bind finds under R.id.adddressTV.
   */
  @NonNull
  public final TextView adddressTV;

  @NonNull
  public final TextView nomineeRelationshipTitleTv;

  @NonNull
  public final TextView nomineeNameTitleTv;

  /**
   * Refers to the view in itemLabelTV; no separate id is looked up for it.
   */
  @NonNull
  public final TextView appointeeTitleTv;

  /**
   * ageLL, planLL and planTL must be found by bind but are not stored, so callers cannot reach
   * them through this binding.
   */
  private NominationBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTV,
      @NonNull LinearLayout ageLL, @NonNull ImageView deleteIV, @NonNull TableRow emailRow,
      @NonNull TextView emailTV, @NonNull TextView itemLabelTV, @NonNull TableRow mobileRow,
      @NonNull TextView mobileTV, @NonNull TextView nameLabelTV, @NonNull TextView nomineeAgeTV,
      @NonNull LinearLayout rootLayout, @NonNull TextView nomineeNameTV, @NonNull TextView pincodeTV,
      @NonNull LinearLayout planLL, @NonNull TableLayout planTL,
      @NonNull TextView relationshipLabelTV, @NonNull TextView relationshipTV,
      @NonNull LinearLayout shareLL, @NonNull TextView shareTV) {
    this.rootView = rootView;
    this.addressTV = addressTV;
    this.deleteIV = deleteIV;
    this.emailRow = emailRow;
    this.emailTV = emailTV;
    this.itemLabelTV = itemLabelTV;
    this.mobileRow = mobileRow;
    this.mobileTV = mobileTV;
    this.nameLabelTV = nameLabelTV;
    this.nomineeAgeTV = nomineeAgeTV;
    this.rootLayout = rootLayout;
    this.nomineeNameTV = nomineeNameTV;
    this.pincodeTV = pincodeTV;
    this.relationshipLabelTV = relationshipLabelTV;
    this.relationshipTV = relationshipTV;
    this.shareLL = shareLL;
    this.shareTV = shareTV;
    // These lines copy references only. Because every field is final, no alias can later be
    // pointed elsewhere, so the aliases and their plain fields stay the same objects for the
    // binding's lifetime.
    this.nomineeItemLL = rootLayout;
    this.nominneNameTV = nomineeNameTV;
    this.adddressTV = addressTV;
    this.nomineeRelationshipTitleTv = relationshipLabelTV;
    this.nomineeNameTitleTv = nameLabelTV;
    this.appointeeTitleTv = itemLabelTV;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NominationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root. Attaching, when requested, is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nomination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NominationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The local is named addressTV, but the id looked up is R.id.adddressTV. A layout that uses
      // the spelling addressTV therefore fails at this check.
      id = R.id.adddressTV;
      TextView addressTV = rootView.findViewById(id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.ageLL;
      LinearLayout ageLL = rootView.findViewById(id);
      if (ageLL == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      ImageView deleteIV = rootView.findViewById(id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.emailRow;
      TableRow emailRow = rootView.findViewById(id);
      if (emailRow == null) {
        break missingId;
      }

      id = R.id.emailTV;
      TextView emailTV = rootView.findViewById(id);
      if (emailTV == null) {
        break missingId;
      }

      id = R.id.itemLabelTV;
      TextView itemLabelTV = rootView.findViewById(id);
      if (itemLabelTV == null) {
        break missingId;
      }

      id = R.id.mobileRow;
      TableRow mobileRow = rootView.findViewById(id);
      if (mobileRow == null) {
        break missingId;
      }

      id = R.id.mobileTV;
      TextView mobileTV = rootView.findViewById(id);
      if (mobileTV == null) {
        break missingId;
      }

      id = R.id.nameLabelTV;
      TextView nameLabelTV = rootView.findViewById(id);
      if (nameLabelTV == null) {
        break missingId;
      }

      id = R.id.nomineeAgeTV;
      TextView nomineeAgeTV = rootView.findViewById(id);
      if (nomineeAgeTV == null) {
        break missingId;
      }

      // The root is cast here, partway through the checks. If it is not a LinearLayout,
      // ClassCastException is thrown before the remaining eight ids are checked, so a wrong root
      // type hides any later missing view.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // As with the address, the id spelled nominneNameTV fills the nomineeNameTV field and its
      // alias.
      id = R.id.nominneNameTV;
      TextView nomineeNameTV = rootView.findViewById(id);
      if (nomineeNameTV == null) {
        break missingId;
      }

      id = R.id.pincodeTV;
      TextView pincodeTV = rootView.findViewById(id);
      if (pincodeTV == null) {
        break missingId;
      }

      id = R.id.planLL;
      LinearLayout planLL = rootView.findViewById(id);
      if (planLL == null) {
        break missingId;
      }

      id = R.id.planTL;
      TableLayout planTL = rootView.findViewById(id);
      if (planTL == null) {
        break missingId;
      }

      id = R.id.relationshipLabelTV;
      TextView relationshipLabelTV = rootView.findViewById(id);
      if (relationshipLabelTV == null) {
        break missingId;
      }

      id = R.id.relationshipTV;
      TextView relationshipTV = rootView.findViewById(id);
      if (relationshipTV == null) {
        break missingId;
      }

      id = R.id.shareLL;
      LinearLayout shareLL = rootView.findViewById(id);
      if (shareLL == null) {
        break missingId;
      }

      id = R.id.shareTV;
      TextView shareTV = rootView.findViewById(id);
      if (shareTV == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. This second cast of rootView cannot fail,
      // because the same cast already succeeded above.
      return new NominationBinding((LinearLayout) rootView, addressTV, ageLL, deleteIV, emailRow,
          emailTV, itemLabelTV, mobileRow, mobileTV, nameLabelTV, nomineeAgeTV, rootLayout,
          nomineeNameTV, pincodeTV, planLL, planTL, relationshipLabelTV, relationshipTV, shareLL,
          shareTV);
    }
    // Example: a layout lacking shareTV passes seventeen checks, id is R.id.shareTV at the break,
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
