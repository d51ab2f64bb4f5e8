/*
 * Finds the views of a calculator-and-share layout by id and stops at the first one that is
 * absent. The caller passes in a root that is already inflated, and bind checks that every
 * required view exists. The root is then cast to LinearLayout. Only the two LinearLayout
 * containers are kept as fields.
 */
package com.brivitix.ananda.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivitix.ananda.R;

public final class CalculatorShareBinding {
  @NonNull
  public final LinearLayout calculatorLL;

  @NonNull
  public final LinearLayout shareLL;

  private CalculatorShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout calculatorLL,
      @NonNull TextView calculatorTV, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout shareLL, @NonNull TextView shareTV) {
    this.calculatorLL = calculatorLL;
    this.shareLL = shareLL;
  }

  @NonNull
  public static CalculatorShareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, so the throw after the block can name the missing view.
    missingId: {
      id = R.id.calculatorLL;
      LinearLayout calculatorLL = rootView.findViewById(id);
      if (calculatorLL == null) {
        break missingId;
      }

      id = R.id.calculatorTV;
      TextView calculatorTV = rootView.findViewById(id);
      if (calculatorTV == null) {
        break missingId;
      }

      // This cast runs before shareLL and shareTV are looked up, so a root that is not a
      // LinearLayout throws ClassCastException even if those two views are also missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      return new CalculatorShareBinding((LinearLayout) rootView, calculatorLL, calculatorTV,
          rootLayout, shareLL, shareTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
