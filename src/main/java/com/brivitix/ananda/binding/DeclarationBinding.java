/*
 * Finds the card views, headings and web views of the fragment_declaration layout and keeps the
 * five WebViews, the bottom sheet and the nested AccessIdBinding in final fields. inflate builds
 * the layout and passes its root to bind. bind checks each id in order and either constructs the
 * binding or throws, naming the first id that is missing. Cards and headings are checked only for
 * presence, and no field exposes them.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitix.ananda.R;

public final class DeclarationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccessIdBinding accessIdLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * The five WebViews are exposed as found; this class loads nothing into them, so any content
   * comes from the caller.
   */
  @NonNull
  public final WebView consentPwbWebView;

  @NonNull
  public final WebView consentWebView;

  @NonNull
  public final WebView declarationWebView;

  @NonNull
  public final WebView section41WebView;

  @NonNull
  public final WebView section45WebView;

  /**
   * Parameters follow bind's lookup order, starting with the three cards. Many share the types
   * CardView, TextView or WebView, so swapping two same-typed arguments would still compile but
   * store the wrong view, for example consentWebView in place of consentPwbWebView.
   */
  private DeclarationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView consentCardView, @NonNull CardView consentPwbCardView,
      @NonNull CardView declarationCardView, @NonNull AccessIdBinding accessIdLayout,
      @NonNull FrameLayout bottomSheet, @NonNull TextView consentPwbHeading,
      @NonNull WebView consentPwbWebView, @NonNull TextView consentHeading,
      @NonNull WebView consentWebView, @NonNull TextView declarationHeading,
      @NonNull WebView declarationWebView, @NonNull CardView section41CardView,
      @NonNull TextView section41Heading, @NonNull WebView section41WebView,
      @NonNull CardView section45CardView, @NonNull TextView section45Heading,
      @NonNull WebView section45WebView) {
    this.rootView = rootView;
    this.accessIdLayout = accessIdLayout;
    this.bottomSheet = bottomSheet;
    this.consentPwbWebView = consentPwbWebView;
    this.consentWebView = consentWebView;
    this.declarationWebView = declarationWebView;
    this.section41WebView = section41WebView;
    this.section45WebView = section45WebView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true, in
   * which case parent must be non-null; the binding itself comes from bind.
   */
  @NonNull
  public static DeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeclarationBinding bind(@NonNull View rootView) {
    int id;
    // R.id.ConsentCardView is checked first, so it is the id reported when the root lacks every
    // view, for instance when bind is handed an unrelated view.
    missingId: {
      id = R.id.ConsentCardView;
      CardView consentCardView = rootView.findViewById(id);
      if (consentCardView == null) {
        break missingId;
      }

      id = R.id.ConsentPWBCardView;
      CardView consentPwbCardView = rootView.findViewById(id);
      if (consentPwbCardView == null) {
        break missingId;
      }

      id = R.id.DeclarationCardView;
      CardView declarationCardView = rootView.findViewById(id);
      if (declarationCardView == null) {
        break missingId;
      }

      id = R.id.accessIdLyt;
      View accessIdLayout = rootView.findViewById(id);
      if (accessIdLayout == null) {
        break missingId;
      }
      // AccessIdBinding.bind runs before bottom_sheet and the later ids are looked up, so a
      // failure inside it surfaces before those checks.
      AccessIdBinding binding_accessIdLayout = AccessIdBinding.bind(accessIdLayout);

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.consentPWBTV;
      TextView consentPwbHeading = rootView.findViewById(id);
      if (consentPwbHeading == null) {
        break missingId;
      }

      id = R.id.consentPWBWebView;
      WebView consentPwbWebView = rootView.findViewById(id);
      if (consentPwbWebView == null) {
        break missingId;
      }

      id = R.id.consentTV;
      TextView consentHeading = rootView.findViewById(id);
      if (consentHeading == null) {
        break missingId;
      }

      id = R.id.consentWebView;
      WebView consentWebView = rootView.findViewById(id);
      if (consentWebView == null) {
        break missingId;
      }

      id = R.id.declarationTV;
      TextView declarationHeading = rootView.findViewById(id);
      if (declarationHeading == null) {
        break missingId;
      }

      id = R.id.declarationWebView;
      WebView declarationWebView = rootView.findViewById(id);
      if (declarationWebView == null) {
        break missingId;
      }

      id = R.id.section41CardView;
      CardView section41CardView = rootView.findViewById(id);
      if (section41CardView == null) {
        break missingId;
      }

      id = R.id.section41TV;
      TextView section41Heading = rootView.findViewById(id);
      if (section41Heading == null) {
        break missingId;
      }

      id = R.id.section41WebView;
      WebView section41WebView = rootView.findViewById(id);
      if (section41WebView == null) {
        break missingId;
      }

      id = R.id.section45CardView;
      CardView section45CardView = rootView.findViewById(id);
      if (section45CardView == null) {
        break missingId;
      }

      id = R.id.section45TV;
      TextView section45Heading = rootView.findViewById(id);
      if (section45Heading == null) {
        break missingId;
      }

      id = R.id.section45WebView;
      WebView section45WebView = rootView.findViewById(id);
      if (section45WebView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, even
      // when every id was found.
      return new DeclarationBinding((ConstraintLayout) rootView, consentCardView, consentPwbCardView,
          declarationCardView, binding_accessIdLayout, bottomSheet, consentPwbHeading,
          consentPwbWebView, consentHeading, consentWebView, declarationHeading, declarationWebView,
          section41CardView, section41Heading, section41WebView, section45CardView,
          section45Heading, section45WebView);
    }
    // id still holds the constant of the failed lookup; its full resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
