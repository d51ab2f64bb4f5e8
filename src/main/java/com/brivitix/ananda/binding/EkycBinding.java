/*
 * Wraps the views of the fragment_ekyc layout so a screen can reach its buttons and text fields as
 * typed fields instead of through repeated findViewById calls. inflate builds the view tree and
 * hands its root to bind. bind looks up each required id under that root and throws naming the
 * first id it cannot find. When every id is found, bind passes the views to the private
 * constructor, and getRoot later returns the same root object.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivitix.ananda.R;

public final class EkycBinding {
    private final LinearLayout rootView;

    public final MaterialButton chooseFileBTN;

    public final TextInputEditText mobileET;

    public final TextInputEditText otpET;

    public final TextInputLayout otpTIL;

    public final TextInputEditText passcodeET;

    public final MaterialButton submitBTN;

    public final MaterialButton verifyOTPBTN;

    /**
     * The same view as submitBTN, under the name the eKYC screen uses.
     */
    public final MaterialButton submitButton;

    /**
     * Private, so bind is the only caller. Several neighbouring parameters share a type, such as
     * the TextInputEditText and TextInputLayout ones, so an argument swapped in bind would still
     * compile and wire the wrong view; keep the call in the same order as this list.
     */
    private EkycBinding(LinearLayout rootView, MaterialButton chooseFileBTN,
            TextInputEditText mobileET, TextInputLayout mobileTIL,
            TextInputEditText otpET, TextInputLayout otpTIL,
            TextInputEditText passcodeET, TextInputLayout passcodeTIL,
            MaterialButton submitBTN, CardView userOTPCardView,
            MaterialButton verifyOTPBTN) {
        this.rootView = rootView;
        this.chooseFileBTN = chooseFileBTN;
        this.mobileET = mobileET;
        this.otpET = otpET;
        this.otpTIL = otpTIL;
        this.passcodeET = passcodeET;
        this.submitBTN = submitBTN;
        this.verifyOTPBTN = verifyOTPBTN;
        this.submitButton = submitBTN;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToParent false and attached by hand afterwards, so bind
     * always receives the inflated root rather than parent. Passing parent still lets the inflater
     * build layout parameters for the root. When attachToParent is true, parent must not be null,
     * because addView is called on it.
     */
    public static EkycBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ekyc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EkycBinding bind(View rootView) {
        // id always holds the view being looked up, so the error below can name a missing one.
        int id;
        // Any lookup that returns null breaks out of this labelled block to the throw below; only
        // a run in which all ten ids are found reaches the return. Lookups go in alphabetical
        // order of id name, so if both mobileET and otpET were absent the error would name
        // mobileET.
        missingId: {
            id = R.id.chooseFileBTN;
            MaterialButton chooseFileBTN = rootView.findViewById(id);
            if (chooseFileBTN == null) {
                break missingId;
            }

            id = R.id.mobileET;
            TextInputEditText mobileET = rootView.findViewById(id);
            if (mobileET == null) {
                break missingId;
            }

            id = R.id.mobileTIL;
            TextInputLayout mobileTIL = rootView.findViewById(id);
            if (mobileTIL == null) {
                break missingId;
            }

            id = R.id.otpET;
            TextInputEditText otpET = rootView.findViewById(id);
            if (otpET == null) {
                break missingId;
            }

            id = R.id.otpTIL;
            TextInputLayout otpTIL = rootView.findViewById(id);
            if (otpTIL == null) {
                break missingId;
            }

            id = R.id.passcodeET;
            TextInputEditText passcodeET = rootView.findViewById(id);
            if (passcodeET == null) {
                break missingId;
            }

            id = R.id.passcodeTIL;
            TextInputLayout passcodeTIL = rootView.findViewById(id);
            if (passcodeTIL == null) {
                break missingId;
            }

            id = R.id.submitBTN;
            MaterialButton submitBTN = rootView.findViewById(id);
            if (submitBTN == null) {
                break missingId;
            }

            id = R.id.userOTPCardView;
            CardView userOTPCardView = rootView.findViewById(id);
            if (userOTPCardView == null) {
                break missingId;
            }

            id = R.id.verifyOTPBTN;
            MaterialButton verifyOTPBTN = rootView.findViewById(id);
            if (verifyOTPBTN == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException even when every id was found.
            return new EkycBinding((LinearLayout) rootView, chooseFileBTN, mobileET, mobileTIL, otpET,
                    otpTIL, passcodeET, passcodeTIL, submitBTN, userOTPCardView, verifyOTPBTN);
        }
        // The local variable reuses the label's name, which Java allows because labels and
        // variables are separate namespaces. getResourceName turns the int id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
