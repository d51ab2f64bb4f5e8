/*
 * Wraps an inflated KYC user details layout in an object whose final fields hold its widgets, so
 * callers read them directly instead of searching the view tree. Callers either use inflate, which
 * creates the layout and then hands its root to bind, or call bind on a root they already have.
 * bind requires every listed view to be present and throws otherwise, so a constructed instance
 * never holds a null widget.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitix.ananda.R;

public final class KycUserDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adddressTV;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final TextView cityTV;

  @NonNull
  public final TextView dobTV;

  @NonNull
  public final TextView genderTV;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mobileTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView pincodeTV;

  /**
   * The same views under the names the KYC details screen uses.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView dobText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView pincodeText;

  @NonNull
  public final TextView mobileText;

  private KycUserDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adddressTV,
      @NonNull CardView bottomCard, @NonNull FrameLayout bottomSheet, @NonNull TextView cityTV,
      @NonNull TextView dobTV, @NonNull TextView genderTV, @NonNull ImageView image,
      @NonNull TextView mobileTV, @NonNull TextView nameTV, @NonNull TextView pincodeTV) {
    this.rootView = rootView;
    this.adddressTV = adddressTV;
    this.bottomSheet = bottomSheet;
    this.cityTV = cityTV;
    this.dobTV = dobTV;
    this.genderTV = genderTV;
    this.image = image;
    this.mobileTV = mobileTV;
    this.nameTV = nameTV;
    this.pincodeTV = pincodeTV;
    // Each alias gets the very same reference as its TV field, so text set through nameText shows
    // on nameTV and the two can never diverge.
    this.nameText = nameTV;
    this.genderText = genderTV;
    this.dobText = dobTV;
    this.addressText = adddressTV;
    this.cityText = cityTV;
    this.pincodeText = pincodeTV;
    this.mobileText = mobileTV;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps parent's layout params on
    // the root while still handing bind the layout root, not parent, which inflate with attach
    // true would return. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_kyc_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycUserDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Lookups run in this fixed order and the first null breaks out of the block with id still set
    // to that view's id; if nameTV and pincodeTV were both absent, only nameTV is reported.
    missingId: {
      id = R.id.adddressTV;
      TextView adddressTV = rootView.findViewById(id);
      if (adddressTV == null) {
        break missingId;
      }

      id = R.id.bottomCard;
      CardView bottomCard = rootView.findViewById(id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cityTV;
      TextView cityTV = rootView.findViewById(id);
      if (cityTV == null) {
        break missingId;
      }

      id = R.id.dobTV;
      TextView dobTV = rootView.findViewById(id);
      if (dobTV == null) {
        break missingId;
      }

      id = R.id.genderTV;
      TextView genderTV = rootView.findViewById(id);
      if (genderTV == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mobileTV;
      TextView mobileTV = rootView.findViewById(id);
      if (mobileTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.pincodeTV;
      TextView pincodeTV = rootView.findViewById(id);
      if (pincodeTV == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new KycUserDetailsBinding((ConstraintLayout) rootView, adddressTV, bottomCard,
          bottomSheet, cityTV, dobTV, genderTV, image, mobileTV, nameTV, pincodeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
