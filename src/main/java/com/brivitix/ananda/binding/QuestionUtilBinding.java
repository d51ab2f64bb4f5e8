/*
 * Binds the item_question_util layout, whose root is a LinearLayout, to typed references for a
 * TextView, a SwitchCompat, and a TextInputEditText with its TextInputLayout. inflate builds the
 * tree and calls bind, which requires five ids in a fixed order, detailBTN first. bind throws a
 * NullPointerException naming the first id that is absent.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivitix.ananda.R;

public final class QuestionUtilBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat quesOptionSwitch;

  @NonNull
  public final TextInputEditText quesResponseET;

  @NonNull
  public final TextInputLayout quesResponseTIL;

  @NonNull
  public final TextView questionTV;

  /**
   * Private, so only bind constructs it; the views arrive in the same order that bind looks them
   * up.
   */
  private QuestionUtilBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton detailBTN,
      @NonNull SwitchCompat quesOptionSwitch, @NonNull TextInputEditText quesResponseET,
      @NonNull TextInputLayout quesResponseTIL, @NonNull TextView questionTV) {
    this.rootView = rootView;
    this.quesOptionSwitch = quesOptionSwitch;
    this.quesResponseET = quesResponseET;
    this.quesResponseTIL = quesResponseTIL;
    this.questionTV = questionTV;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand if asked, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_question_util, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionUtilBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still naming that view. A full pass returns
    // from inside, so the throw runs only on a miss. If detailBTN is absent, nothing else is
    // checked and the message names detailBTN.
    missingId: {
      id = R.id.detailBTN;
      MaterialButton detailBTN = rootView.findViewById(id);
      if (detailBTN == null) {
        break missingId;
      }

      id = R.id.quesOptionSwitch;
      SwitchCompat quesOptionSwitch = rootView.findViewById(id);
      if (quesOptionSwitch == null) {
        break missingId;
      }

      id = R.id.quesResponseET;
      TextInputEditText quesResponseET = rootView.findViewById(id);
      if (quesResponseET == null) {
        break missingId;
      }

      id = R.id.quesResponseTIL;
      TextInputLayout quesResponseTIL = rootView.findViewById(id);
      if (quesResponseTIL == null) {
        break missingId;
      }

      id = R.id.questionTV;
      TextView questionTV = rootView.findViewById(id);
      if (questionTV == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout fails with
      // ClassCastException only after all five lookups pass.
      return new QuestionUtilBinding((LinearLayout) rootView, detailBTN, quesOptionSwitch,
          quesResponseET, quesResponseTIL, questionTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
