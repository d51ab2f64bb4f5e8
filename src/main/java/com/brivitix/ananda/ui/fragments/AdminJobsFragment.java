/*
 * Shows a two-column grid of link-category cards. Tapping a card opens a dialog that lists that
 * category's links, and tapping a link closes the dialog and navigates to a web view screen with
 * the chosen item. The view binding is kept in an auto-cleared delegate, addressed by the property
 * reference built in the static block. onCreateView stores the binding, and onViewCreated reads it
 * to build the grid, so that order must hold. This fragment listens to both the card adapter and
 * the dialog's link adapter. The dialog field ties showLinksDialog, the link callback and
 * onDestroyView together.
 */
package com.brivitix.ananda.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.R;
import com.brivitix.ananda.binding.FragmentHomeBinding;
import com.brivitix.ananda.constants.DashboardMenuItem;
import com.brivitix.ananda.constants.SessionKeys;
import com.brivitix.ananda.data.model.util.LinkItem;
import com.brivitix.ananda.ui.adapter.HomeRowAdapter;
import com.brivitix.ananda.ui.adapter.LinkAdapter;
import com.brivitix.ananda.ui.viewmodels.HomeViewModel;
import com.brivitix.ananda.utils.AppUtils;
import com.brivitix.ananda.utils.AutoClearedValue;
import com.brivitix.ananda.utils.AutoClearedValues;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment listing link cards and showing the links of a card in a dialog
 */
public final class AdminJobsFragment extends AdminJobsHiltFragment implements HomeRowAdapter.HomeRowListener, LinkAdapter.OnLinkClickListener {
    /**
     * Holds one property reference, at index 0, for the binding; getBinding and setBinding pass it
     * to the delegate. The static block fills it when the class loads, before any instance can
     * call either method.
     */
    static final kotlin.reflect.KProperty[] delegatedProperties;

    private final AutoClearedValue bindingDelegate = AutoClearedValues.autoCleared(this);
    private HashMap _$_findViewCache;
    /**
     * The links dialog last shown. showLinksDialog sets it, the link callback requires it, and
     * onDestroyView dismisses it and resets it to null.
     */
    private androidx.appcompat.app.AlertDialog dialog;

    private final FragmentHomeBinding getBinding() {
        return (FragmentHomeBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    private final void setBinding(final FragmentHomeBinding binding) {
        this.bindingDelegate.setValue(this, delegatedProperties[0], binding);
    }

    /**
     * Adds two cards whose labels are the strings onItemClick(String) later compares against. With
     * two labels and a span count of 2, both cards sit on a single row.
     */
    private final void setupLinksRecycler() {
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recylerView");
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        final ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add(DashboardMenuItem.UIDAI_LINKS.getLabel());
        arrayList.add(DashboardMenuItem.OPEN_LINKS.getLabel());
        final HomeRowAdapter homeRowAdapter = new HomeRowAdapter(arrayList, this);
        final RecyclerView recyclerView2 = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recylerView");
        recyclerView2.setAdapter(homeRowAdapter);
    }

    /**
     * Builds a dialog from the links layout, titled with the card label, with a vertical list of
     * the given links whose taps come back to onItemClick(LinkItem). Each later use re-reads the
     * field and throws Kotlin's uninitialized property exception named dialog if it is null.
     */
    private final void showLinksDialog(final String title, final List<LinkItem> arrayList) {
        final androidx.appcompat.app.AlertDialog viewTemp = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext()).setView(R.layout.dialog_links).create();
        Intrinsics.checkNotNullExpressionValue(viewTemp, "MaterialAlertDialogBuild\u2026ks)\n            .create()");
        this.dialog = viewTemp;
        if (viewTemp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        // Shown before the view lookups below because the dialog builds its content view when
        // shown. A missing title or list view is skipped by the null checks rather than failing.
        viewTemp.show();
        androidx.appcompat.app.AlertDialog dialog1 = this.dialog;
        if (dialog1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        final TextView textView = (TextView)dialog1.findViewById(R.id.titleTV);
        if (textView != null) {
            textView.setText((CharSequence)title);
        }
        final androidx.appcompat.app.AlertDialog dialog2 = this.dialog;
        if (dialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        final RecyclerView recyclerView = (RecyclerView) dialog2.findViewById(R.id.linkRV);
        final LinkAdapter linkAdapter = new LinkAdapter(arrayList, this);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(linkAdapter);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final androidx.lifecycle.ViewModel viewModel = new androidx.lifecycle.ViewModelProvider(this).get(HomeViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026omeViewModel::class.java)");
        final HomeViewModel homeViewModel = (HomeViewModel)viewModel;
        final FragmentHomeBinding inflate = FragmentHomeBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentHomeBinding.infl\u2026flater, container, false)");
        this.setBinding(inflate);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dismisses a showing dialog so it does not outlive the fragment's view. The field then
        // becomes null, so a later link callback takes the throwing branch of
        // onItemClick(LinkItem).
        final androidx.appcompat.app.AlertDialog openDialog = this.dialog;
        if (openDialog != null) {
            openDialog.dismiss();
            this.dialog = null;
        }
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.setupLinksRecycler();
    }

    public void clearViewCache() {
        final HashMap viewCache = this._$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Compares the tapped label with menu labels using null-safe equality. RESEND_LINKS returns at
     * once, OPEN_LINKS opens a dialog with four links and UIDAI_LINKS one with two. OTHER_LINKS or
     * any other label does nothing. For example, tapping the UIDAI_LINKS card calls
     * showLinksDialog with that label as title and a two-item list.
     */
    @Override
    public void onItemClick(final String cardName) {
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        if (Intrinsics.areEqual((Object)DashboardMenuItem.RESEND_LINKS.getLabel(), (Object)cardName)) {
            return;
        }
        final DashboardMenuItem open_LINKS = DashboardMenuItem.OPEN_LINKS;
        if (Intrinsics.areEqual((Object)open_LINKS.getLabel(), (Object)cardName)) {
            final ArrayList<LinkItem> list = new ArrayList<LinkItem>();
            list.add(new LinkItem("E-Sign Proposal Link", "https://techpro.licindia.in/esign/esignlogin"));
            list.add(new LinkItem("E-Sign ACR Link", "https://techpro.licindia.in/esign/esignacr"));
            list.add(new LinkItem("E-MHR Link", "https://techpro.licindia.in/esign/mhrgenlogin"));
            LinkItem linkItem = new LinkItem("Customer Verification", "https://onlinesales.licindia.in/eSales/addresslogin");
            list.add(linkItem);
            final String string = open_LINKS.getLabel();
            showLinksDialog(string, list);
            return;
        }
        final DashboardMenuItem uidai_LINKS = DashboardMenuItem.UIDAI_LINKS;
        if (Intrinsics.areEqual((Object)uidai_LINKS.getLabel(), (Object)cardName)) {
            final ArrayList<LinkItem> list2 = new ArrayList<LinkItem>();
            list2.add(new LinkItem("Link for VID Generation", "https://resident.uidai.gov.in/vid-generation"));
            LinkItem linkItem2 = new LinkItem("Link for Aadhaar eKYC Download", "https://myaadhaar.uidai.gov.in/");
            list2.add(linkItem2);
            final String string2 = uidai_LINKS.getLabel();
            showLinksDialog(string2, list2);
            return;
        }
        final DashboardMenuItem other_LINKS = DashboardMenuItem.OTHER_LINKS;
        if (Intrinsics.areEqual((Object)other_LINKS.getLabel(), (Object)cardName)) {
        }
    }

    /**
     * Closes the links dialog, then navigates to the web view destination only while the fragment
     * has a context. The tapped item is passed in the bundle under the session link-item key. If
     * no dialog is stored, this throws Kotlin's uninitialized property exception instead.
     */
    @Override
    public void onItemClick(LinkItem linkItem) {
        Intrinsics.checkNotNullParameter(linkItem, "linkItem");
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
            Context it = this.getContext();
            if (it != null) {
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_adminJobsFragment_to_webViewFragment, androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to(SessionKeys.reader.getLinkItemKey(), linkItem)));
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    // Property reference backing the auto-cleared binding
    static {
        final kotlin.reflect.KProperty[] delegatedProperties2 = new kotlin.reflect.KProperty[1];
        // Describes the binding property to the Kotlin reflection runtime so the delegate gets a
        // property object. The array is published to the field only after its single slot is
        // filled.
        final kotlin.jvm.internal.MutablePropertyReference1Impl bindingProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(AdminJobsFragment.class, "binding", "getBinding()Lcom/brivitix/ananda/databinding/FragmentHomeBinding;", 0);
        kotlin.jvm.internal.Reflection.mutableProperty1(bindingProperty);
        delegatedProperties2[0] = bindingProperty;
        delegatedProperties = delegatedProperties2;
    }
}
