/*
 * Binds the views of the fragment_cases_list layout, whose root is a RelativeLayout, to typed
 * references. inflate builds the view tree and hands it to bind, which looks up nine required ids
 * in a fixed order. Once every id is found, bind wraps the root and keeps the RecyclerView and
 * ProgressBar for callers. The first lookup that returns null ends bind with a
 * NullPointerException naming that id's resource.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.brivitix.ananda.R;

public final class CasesListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView casesRV;

  @NonNull
  public final ProgressBar progressBar;

  private CasesListBinding(@NonNull RelativeLayout rootView, @NonNull MaterialTextView accessIdMTV,
      @NonNull RecyclerView casesRV, @NonNull MaterialTextView dateMTV,
      @NonNull MaterialTextView displayMTV, @NonNull CardView headerCV,
      @NonNull MaterialTextView nameMTV, @NonNull ImageView noResultIV,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView srNoMTV) {
    this.rootView = rootView;
    this.casesRV = casesRV;
    this.progressBar = progressBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root.
   * Attaching is done by hand below, so parent must be non-null whenever attachToParent is true,
   * or addView throws.
   */
  @NonNull
  public static CasesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cases_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasesListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id. The
    // success path returns from inside the block, so the code after it runs only on a miss. Checks
    // run in the order written, so if dateMTV and srNoMTV are both absent, the message names
    // dateMTV.
    missingId: {
      id = R.id.accessIdMTV;
      MaterialTextView accessIdMTV = rootView.findViewById(id);
      if (accessIdMTV == null) {
        break missingId;
      }

      id = R.id.casesRV;
      RecyclerView casesRV = rootView.findViewById(id);
      if (casesRV == null) {
        break missingId;
      }

      id = R.id.dateMTV;
      MaterialTextView dateMTV = rootView.findViewById(id);
      if (dateMTV == null) {
        break missingId;
      }

      id = R.id.displayMTV;
      MaterialTextView displayMTV = rootView.findViewById(id);
      if (displayMTV == null) {
        break missingId;
      }

      id = R.id.headerCV;
      CardView headerCV = rootView.findViewById(id);
      if (headerCV == null) {
        break missingId;
      }

      id = R.id.nameMTV;
      MaterialTextView nameMTV = rootView.findViewById(id);
      if (nameMTV == null) {
        break missingId;
      }

      id = R.id.noResultIV;
      ImageView noResultIV = rootView.findViewById(id);
      if (noResultIV == null) {
        break missingId;
      }

      // The ProgressBar's id is progress_bar, unlike the camel-case ids around it and the
      // progressBar field name.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.srNoMTV;
      MaterialTextView srNoMTV = rootView.findViewById(id);
      if (srNoMTV == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout
      // fails with ClassCastException instead of the missing-id message.
      return new CasesListBinding((RelativeLayout) rootView, accessIdMTV, casesRV, dateMTV,
          displayMTV, headerCV, nameMTV, noResultIV, progressBar, srNoMTV);
    }
    // getResourceName gives the package:type/entry form, so a missing dateMTV yields a message
    // ending in id/dateMTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
