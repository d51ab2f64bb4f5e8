/*
 * Shows a feedback button that opens an email to the support address. The subject carries the app
 * version, version details and device details. onCreateView stores the binding through an
 * auto-cleared delegate addressed by the static property reference, and onViewCreated attaches the
 * click listener afterwards.
 */
package com.brivitix.ananda.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivitix.ananda.binding.ContactUsBinding;
import com.brivitix.ananda.constants.AppConstants;
import com.brivitix.ananda.utils.AppUtils;
import com.brivitix.ananda.utils.AutoClearedValue;
import com.brivitix.ananda.utils.AutoClearedValues;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Fragment with the app feedback action
 */
public final class ContactUsFragment extends ContactUsHiltFragment {
    static final kotlin.reflect.KProperty[] delegatedProperties;

    private final AutoClearedValue bindingDelegate = AutoClearedValues.autoCleared(this);
    private HashMap _$_findViewCache;

    private final ContactUsBinding getBinding() {
        return (ContactUsBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    private final void setBinding(final ContactUsBinding binding) {
        this.bindingDelegate.setValue(this, delegatedProperties[0], binding);
    }

    /**
     * The subject is built as "App Feedback (Version : " + version name + ", " + version details +
     * ", " + device details + " )". For instance, with version name 2.0 the subject begins "App
     * Feedback (Version : 2.0, " and ends with a space before the closing bracket.
     */
    private final void setupClickListener() {
        this.getBinding().feedbackBTN.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(final View it) {
                final AppUtils.Companion companion = AppUtils.Companion;
                // requireContext is called at click time, so a click handled while the fragment is
                // detached throws IllegalStateException.
                final Context versionContext = ContactUsFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(versionContext, "requireContext()");
                final String versionName = companion.getVersionName(versionContext);
                final Context detailsContext = ContactUsFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(detailsContext, "requireContext()");
                final StringBuilder sb = new StringBuilder();
                sb.append("App Feedback (Version : ");
                sb.append(versionName);
                sb.append(", ");
                sb.append(companion.getVersionDetails(detailsContext));
                sb.append(", ");
                sb.append(companion.getDeviceDetails());
                sb.append(" )");
                final String subject = sb.toString();
                final Context mailContext = ContactUsFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(mailContext, "requireContext()");
                // Passes the built subject to the utility's email helper, with the recipient taken
                // from the app constants.
                companion.sendEmail(mailContext, AppConstants.Companion.getSupportEmail(), subject);
            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container and stored before getBinding returns its
        // root; the click listener set later depends on this.
        final ContactUsBinding inflate = ContactUsBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentContactUsBinding\u2026flater, container, false)");
        this.setBinding(inflate);
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has stored the binding, so feedbackBTN can be reached.
        this.setupClickListener();
    }

    public void clearViewCache() {
        final HashMap viewCache = this._$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Property reference backing the auto-cleared binding
    static {
        // Builds the one property reference the delegate needs for the binding. The field is
        // assigned only after the array's single slot is filled.
        final kotlin.reflect.KProperty[] delegatedProperties2 = new kotlin.reflect.KProperty[1];
        final kotlin.jvm.internal.MutablePropertyReference1Impl bindingProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(ContactUsFragment.class, "binding", "getBinding()Lcom/brivitix/ananda/databinding/FragmentContactUsBinding;", 0);
        kotlin.jvm.internal.Reflection.mutableProperty1(bindingProperty);
        delegatedProperties2[0] = bindingProperty;
        delegatedProperties = delegatedProperties2;
    }
}
