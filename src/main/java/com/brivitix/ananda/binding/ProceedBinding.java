/*
 * Binds a view that must be a LinearLayout and must contain proceedTV, throwing a
 * NullPointerException naming that id when it does not.
 */
package com.brivitix.ananda.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivitix.ananda.R;

public final class ProceedBinding {
  private ProceedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView proceedTV) {
  }

  @NonNull
  public static ProceedBinding bind(@NonNull View rootView) {
    // A root of any other type fails this cast with ClassCastException before proceedTV is looked
    // up.
    LinearLayout root = (LinearLayout) rootView;

    TextView proceedTV = rootView.findViewById(R.id.proceedTV);
    if (proceedTV == null) {
      String missingId = rootView.getResources().getResourceName(R.id.proceedTV);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProceedBinding(root, root, proceedTV);
  }
}
