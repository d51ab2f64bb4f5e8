/*
 * Binds the fragment_contact_us layout, whose root is a LinearLayout, and exposes its
 * MaterialButton. inflate creates the view tree and hands it to bind, which requires
 * emailCardView, emailTxtTV and feedbackBTN to exist, checked in that order, before building the
 * binding.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.brivitix.ananda.R;

public final class ContactUsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton feedbackBTN;

  private ContactUsBinding(@NonNull LinearLayout rootView, @NonNull CardView emailCardView,
      @NonNull TextView emailTxtTV, @NonNull MaterialButton feedbackBTN) {
    this.rootView = rootView;
    this.feedbackBTN = feedbackBTN;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand, so a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.emailCardView;
      CardView emailCardView = rootView.findViewById(id);
      if (emailCardView == null) {
        break missingId;
      }

      id = R.id.emailTxtTV;
      TextView emailTxtTV = rootView.findViewById(id);
      if (emailTxtTV == null) {
        break missingId;
      }

      // Assigning to a MaterialButton local casts the result, so a feedbackBTN of another view
      // type throws ClassCastException here rather than returning null.
      id = R.id.feedbackBTN;
      MaterialButton feedbackBTN = rootView.findViewById(id);
      if (feedbackBTN == null) {
        break missingId;
      }

      return new ContactUsBinding((LinearLayout) rootView, emailCardView, emailTxtTV, feedbackBTN);
    }
    // Reached only when a lookup broke out; id holds the first missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
