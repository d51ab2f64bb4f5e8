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
import com.brivitix.ananda.data.model.util.LinkItem;
import com.brivitix.ananda.ui.adapter.HomeRowAdapter;
import com.brivitix.ananda.ui.adapter.LinkAdapter;
import com.brivitix.ananda.ui.viewmodels.HomeViewModel;
import com.brivitix.ananda.utils.AppUtils;
import com.brivitix.ananda.utils.AutoClearedValue;
import com.brivitix.ananda.utils.AutoClearedValues;

import j.z.d.i_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment listing link cards and showing the links of a card in a dialog
 */
public final class AdminJobsFragment extends AdminJobsHiltFragment implements HomeRowAdapter.HomeRowListener, LinkAdapter.OnLinkClickListener {
    /**
     * Holds one property reference, at index 0, which is passed to the binding delegate on every
     * read and write.
     */
    static final j.c0.f_2[] delegatedProperties;

    /**
     * The binding is reached only through this delegate, by way of getBinding and setBinding.
     */
    private final AutoClearedValue bindingDelegate = AutoClearedValues.autoCleared(this);
    private HashMap _$_findViewCache;
    private androidx.appcompat.app.c dialog;

    private final FragmentHomeBinding getBinding() {
        return (FragmentHomeBinding) this.bindingDelegate.c(this, delegatedProperties[0]);
    }

    private final void setBinding(final FragmentHomeBinding binding) {
        this.bindingDelegate.d(this, delegatedProperties[0], binding);
    }

    private final void setupLinksRecycler() {
        RecyclerView recyclerView = getBinding().recyclerView;
        i_2.d(recyclerView, "binding.recylerView");
        // Two columns, so the two cards added below fill exactly one row.
        recyclerView.setLayoutManager(new GridLayoutManager(L1(), 2));
        final ArrayList<String> arrayList = new ArrayList<String>();
        // The list order is the display order. These labels must match the ones compared in
        // onItemClick(String), or a tap on the card does nothing.
        arrayList.add(DashboardMenuItem.UIDAI_LINKS.getLabel());
        arrayList.add(DashboardMenuItem.OPEN_LINKS.getLabel());
        final HomeRowAdapter homeRowAdapter = new HomeRowAdapter(arrayList, this);
        final RecyclerView recyclerView2 = getBinding().recyclerView;
        i_2.d(recyclerView2, "binding.recylerView");
        recyclerView2.setAdapter(homeRowAdapter);
    }

    private final void showLinksDialog(final String title, final List<LinkItem> arrayList) {
        // Each call builds a new dialog and overwrites the field, so onItemClick(LinkItem) only
        // ever dismisses the most recent one.
        final androidx.appcompat.app.c viewTemp = new g.a.a.c.p.b(L1()).u(R.layout.dialog_links).a();
        i_2.d(viewTemp, "MaterialAlertDialogBuild\u2026ks)\n            .create()");
        this.dialog = viewTemp;
        if (viewTemp == null) {
            i_2.q("dialog");
            throw null;
        }
        // The views below are looked up only after show. Each lookup may return null, and the null
        // checks then leave the dialog without a title or a list instead of throwing.
        viewTemp.show();
        androidx.appcompat.app.c dialog1 = this.dialog;
        if (dialog1 == null) {
            i_2.q("dialog");
            throw null;
        }
        final TextView textView = (TextView)dialog1.findViewById(R.id.titleTV);
        if (textView != null) {
            textView.setText((CharSequence)title);
        }
        final androidx.appcompat.app.c dialog2 = this.dialog;
        if (dialog2 == null) {
            i_2.q("dialog");
            throw null;
        }
        final RecyclerView recyclerView = (RecyclerView) dialog2.findViewById(R.id.linkRV);
        // The adapter is given this fragment, so taps on a link come back to
        // onItemClick(LinkItem).
        final LinkAdapter linkAdapter = new LinkAdapter(arrayList, this);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(L1()));
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(linkAdapter);
        }
    }

    @Override
    public View M0(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        i_2.e(layoutInflater, "inflater");
        final androidx.lifecycle.k0 viewModel = new androidx.lifecycle.m0(this).a(HomeViewModel.class);
        i_2.d(viewModel, "ViewModelProvider(this).\u2026omeViewModel::class.java)");
        final HomeViewModel homeViewModel = (HomeViewModel)viewModel;
        final FragmentHomeBinding inflate = FragmentHomeBinding.inflate(layoutInflater, viewGroup, false);
        i_2.d(inflate, "FragmentHomeBinding.infl\u2026flater, container, false)");
        // Stored through the delegate before getRoot reads it back below.
        this.setBinding(inflate);
        return getBinding().getRoot();
    }

    @Override
    public void P0() {
        super.P0();
        this.clearViewCache();
    }

    @Override
    public void h1(final View view, final Bundle savedInstanceState) {
        i_2.e(view, "view");
        super.h1(view, savedInstanceState);
        // Runs only after the view exists, because it reads the binding stored when the layout was
        // inflated.
        this.setupLinksRecycler();
    }

    public void clearViewCache() {
        final HashMap viewCache = this._$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onItemClick(final String cardName) {
        i_2.e(cardName, "cardName");
        // Cards are identified by their label text, so the labels act as keys. RESEND_LINKS is not
        // one of the cards added in setupLinksRecycler.
        if (i_2.a((Object)DashboardMenuItem.RESEND_LINKS.getLabel(), (Object)cardName)) {
            return;
        }
        final DashboardMenuItem open_LINKS = DashboardMenuItem.OPEN_LINKS;
        if (i_2.a((Object)open_LINKS.getLabel(), (Object)cardName)) {
            final ArrayList<LinkItem> list = new ArrayList<LinkItem>();
            // Links appear in the dialog in the order they are added here.
            list.add(new LinkItem("E-Sign Proposal Link", "https://techpro.licindia.in/esign/esignlogin"));
            list.add(new LinkItem("E-Sign ACR Link", "https://techpro.licindia.in/esign/esignacr"));
            list.add(new LinkItem("E-MHR Link", "https://techpro.licindia.in/esign/mhrgenlogin"));
            LinkItem linkItem = new LinkItem("Customer Verification", "https://onlinesales.licindia.in/eSales/addresslogin");
            list.add(linkItem);
            // The card label doubles as the dialog title.
            final String string = open_LINKS.getLabel();
            showLinksDialog(string, list);
            return;
        }
        final DashboardMenuItem uidai_LINKS = DashboardMenuItem.UIDAI_LINKS;
        if (i_2.a((Object)uidai_LINKS.getLabel(), (Object)cardName)) {
            final ArrayList<LinkItem> list2 = new ArrayList<LinkItem>();
            list2.add(new LinkItem("Link for VID Generation", "https://resident.uidai.gov.in/vid-generation"));
            LinkItem linkItem2 = new LinkItem("Link for Aadhaar eKYC Download", "https://myaadhaar.uidai.gov.in/");
            list2.add(linkItem2);
            final String string2 = uidai_LINKS.getLabel();
            showLinksDialog(string2, list2);
            return;
        }
        final DashboardMenuItem other_LINKS = DashboardMenuItem.OTHER_LINKS;
        if (i_2.a((Object)other_LINKS.getLabel(), (Object)cardName)) {
        }
    }

    @Override
    public void onItemClick(LinkItem linkItem) {
        i_2.e(linkItem, "linkItem");
        // The field is set only by showLinksDialog. If no dialog has been shown yet, this method
        // throws instead of opening the link.
        androidx.appcompat.app.c dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
            // The link opens only when a context is available. Otherwise the dialog is still
            // dismissed and nothing opens.
            Context it = this.G();
            if (it != null) {
                AppUtils.Companion.openLink(it, linkItem.getLink());
            }
        }
        else {
            i_2.q("dialog");
            throw null;
        }
    }

    // Property reference backing the auto-cleared binding
    static {
        // One entry, for the binding property; getBinding and setBinding always read index 0.
        final j.c0.f_2[] delegatedProperties2 = new j.c0.f_2[1];
        final j.z.d.l_2 bindingProperty = new j.z.d.l_2(AdminJobsFragment.class, "binding", "getBinding()Lcom/brivitix/ananda/databinding/FragmentHomeBinding;", 0);
        j.z.d.s.c(bindingProperty);
        delegatedProperties2[0] = bindingProperty;
        delegatedProperties = delegatedProperties2;
    }
}
