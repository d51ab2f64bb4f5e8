package com.brivitix.ananda.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivitix.ananda.R;

/**
 * This binding has no inflate or getRoot. Callers must supply an already inflated LinearLayout
 * root that contains accessIdTV.
 */
public final class AccessIdBinding {
  @NonNull
  public final TextView accessIdTV;

  /**
   * The same view as accessIdTV, under the names the screens use for it.
   */
  @NonNull
  public final TextView accessIdText;

  @NonNull
  public final TextView accessIdEdit;

  @NonNull
  public final TextView accessIdView;

  @NonNull
  public final TextView tvAccNoView;

  private AccessIdBinding(@NonNull LinearLayout rootView, @NonNull TextView accessIdTV,
      @NonNull LinearLayout rootLayout) {
    this.accessIdTV = accessIdTV;
    this.accessIdText = accessIdTV;
    this.accessIdEdit = accessIdTV;
    this.accessIdView = accessIdTV;
    this.tvAccNoView = accessIdTV;
  }

  @NonNull
  public static AccessIdBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.accessIdTV;
      TextView accessIdTV = rootView.findViewById(id);
      if (accessIdTV == null) {
        break missingId;
      }

      // A root of any other type passes the lookup above and then fails here with
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new AccessIdBinding(rootLayout, accessIdTV, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
