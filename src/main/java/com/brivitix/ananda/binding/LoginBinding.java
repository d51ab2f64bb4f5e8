/*
 * Resolves the widgets of the login_fragment layout, rooted in a LinearLayout, into final fields.
 * These cover the user id, password, user code and OTP inputs with their TextInputLayouts, the
 * get-OTP, verify-OTP and sign-in buttons, a spinner and cards. inflate creates the layout and
 * defers to bind, which looks up each id in a fixed order and throws on the first one missing.
 * Every widget except loginCardView, signInButton and userSpinner is also exposed under an alias
 * that refers to the identical view object.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivitix.ananda.R;

public final class LoginBinding {
  /**
   * Typed LinearLayout because bind casts the root to that type; getRoot hands back this exact
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton getOtpButton;

  @NonNull
  public final CardView loginCardView;

  @NonNull
  public final TextInputEditText otpInput;

  @NonNull
  public final TextInputLayout otpLayout;

  /**
   * Same object as passwordET, so text read through either name is the same value.
   */
  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final TextInputEditText userCodeInput;

  @NonNull
  public final TextInputLayout userCodeLayout;

  @NonNull
  public final TextView userCodeText;

  @NonNull
  public final TextInputEditText userIdInput;

  @NonNull
  public final TextInputLayout userIdLayout;

  @NonNull
  public final CardView userOtpCardView;

  @NonNull
  public final Spinner userSpinner;

  @NonNull
  public final MaterialButton verifyOtpButton;

  /**
   * The same views under their layout ids, as the login fragment names them.
   */
  @NonNull
  public final MaterialButton getOTPBTN;

  @NonNull
  public final TextInputEditText otpET;

  @NonNull
  public final TextInputLayout otpTIL;

  @NonNull
  public final TextInputEditText passwordET;

  @NonNull
  public final TextInputLayout passwordTIL;

  @NonNull
  public final TextInputEditText userCodeET;

  @NonNull
  public final TextInputLayout userCodeTIL;

  @NonNull
  public final TextView userCodeTV;

  @NonNull
  public final TextInputEditText userIdET;

  @NonNull
  public final TextInputLayout userIdTIL;

  @NonNull
  public final CardView userOTPCardView;

  @NonNull
  public final MaterialButton verifyOTPBTN;

  /**
   * Private, so an instance only comes from bind after every argument was found non-null; the
   * constructor itself checks nothing.
   */
  private LoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton getOtpButton,
      @NonNull CardView loginCardView, @NonNull TextInputEditText otpInput,
      @NonNull TextInputLayout otpLayout, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordLayout, @NonNull MaterialButton signInButton,
      @NonNull TextInputEditText userCodeInput, @NonNull TextInputLayout userCodeLayout,
      @NonNull TextView userCodeText, @NonNull TextInputEditText userIdInput,
      @NonNull TextInputLayout userIdLayout, @NonNull CardView userOtpCardView,
      @NonNull Spinner userSpinner, @NonNull CardView userTypeCardView,
      @NonNull MaterialButton verifyOtpButton) {
    this.rootView = rootView;
    this.getOtpButton = getOtpButton;
    this.loginCardView = loginCardView;
    this.otpInput = otpInput;
    this.otpLayout = otpLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.signInButton = signInButton;
    this.userCodeInput = userCodeInput;
    this.userCodeLayout = userCodeLayout;
    this.userCodeText = userCodeText;
    this.userIdInput = userIdInput;
    this.userIdLayout = userIdLayout;
    this.userOtpCardView = userOtpCardView;
    this.userSpinner = userSpinner;
    this.verifyOtpButton = verifyOtpButton;
    // The aliases receive the same arguments as the fields above, so getOTPBTN == getOtpButton,
    // otpET == otpInput and so on; a listener set through one name belongs to the view seen
    // through the other.
    this.getOTPBTN = getOtpButton;
    this.otpET = otpInput;
    this.otpTIL = otpLayout;
    this.passwordET = passwordInput;
    this.passwordTIL = passwordLayout;
    this.userCodeET = userCodeInput;
    this.userCodeTIL = userCodeLayout;
    this.userCodeTV = userCodeText;
    this.userIdET = userIdInput;
    this.userIdTIL = userIdLayout;
    this.userOTPCardView = userOtpCardView;
    this.verifyOTPBTN = verifyOtpButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates login_fragment without attaching, then attaches by hand when attachToParent is true,
   * which needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are looked up from getOTPBTN through verifyOTPBTN in the order written; the first null
   * result leaves its constant in id and jumps to the throw. Example: a layout lacking both
   * signInBTN and userSpinner reports signInBTN, because that id is checked first.
   */
  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.getOTPBTN;
      MaterialButton getOtpButton = rootView.findViewById(id);
      if (getOtpButton == null) {
        break missingId;
      }

      id = R.id.loginCardView;
      CardView loginCardView = rootView.findViewById(id);
      if (loginCardView == null) {
        break missingId;
      }

      id = R.id.otpET;
      TextInputEditText otpInput = rootView.findViewById(id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.otpTIL;
      TextInputLayout otpLayout = rootView.findViewById(id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.passwordET;
      TextInputEditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordTIL;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.signInBTN;
      MaterialButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.userCodeET;
      TextInputEditText userCodeInput = rootView.findViewById(id);
      if (userCodeInput == null) {
        break missingId;
      }

      id = R.id.userCodeTIL;
      TextInputLayout userCodeLayout = rootView.findViewById(id);
      if (userCodeLayout == null) {
        break missingId;
      }

      id = R.id.userCodeTV;
      TextView userCodeText = rootView.findViewById(id);
      if (userCodeText == null) {
        break missingId;
      }

      id = R.id.userIdET;
      TextInputEditText userIdInput = rootView.findViewById(id);
      if (userIdInput == null) {
        break missingId;
      }

      id = R.id.userIdTIL;
      TextInputLayout userIdLayout = rootView.findViewById(id);
      if (userIdLayout == null) {
        break missingId;
      }

      id = R.id.userOTPCardView;
      CardView userOtpCardView = rootView.findViewById(id);
      if (userOtpCardView == null) {
        break missingId;
      }

      id = R.id.userSpinner;
      Spinner userSpinner = rootView.findViewById(id);
      if (userSpinner == null) {
        break missingId;
      }

      // R.id.userTypeCardView must exist for bind to succeed, although no field of the binding
      // holds it.
      id = R.id.userTypeCardView;
      CardView userTypeCardView = rootView.findViewById(id);
      if (userTypeCardView == null) {
        break missingId;
      }

      id = R.id.verifyOTPBTN;
      MaterialButton verifyOtpButton = rootView.findViewById(id);
      if (verifyOtpButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other view type throws ClassCastException after
      // all lookups have passed.
      return new LoginBinding((LinearLayout) rootView, getOtpButton, loginCardView, otpInput,
          otpLayout, passwordInput, passwordLayout, signInButton, userCodeInput, userCodeLayout,
          userCodeText, userIdInput, userIdLayout, userOtpCardView, userSpinner, userTypeCardView,
          verifyOtpButton);
    }
    // Converts the failing id into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
