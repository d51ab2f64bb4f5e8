package com.brivitix.ananda.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.binding.FragmentHomeBinding;
import com.brivitix.ananda.constants.DashboardMenuItem;
import com.brivitix.ananda.ui.adapter.HomeRowAdapter;
import com.brivitix.ananda.ui.viewmodels.HomeViewModel;
import com.brivitix.ananda.utils.AutoClearedValue;
import com.brivitix.ananda.utils.AutoClearedValues;

import j.z.d.i_2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fragment showing enquiry cards
 */
public final class EnquiryFragment extends EnquiryHiltFragment implements HomeRowAdapter.HomeRowListener {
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


    private final FragmentHomeBinding getBinding() {
        return (FragmentHomeBinding) this.bindingDelegate.c(this, delegatedProperties[0]);
    }

    private final void setBinding(final FragmentHomeBinding binding) {
        this.bindingDelegate.d(this, delegatedProperties[0], binding);
    }

    private final void setupCardsRecycler() {
        final RecyclerView recyclerView = getBinding().recyclerView;
        i_2.d(recyclerView, "binding.recylerView");
        // Two columns, so the four cards added below fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(L1(), 2));
        final ArrayList<String> arrayList = new ArrayList<String>();
        // The list order is the display order. These labels are the ones compared in onItemClick.
        arrayList.add(DashboardMenuItem.PROPOSAL_STATUS.getLabel());
        arrayList.add(DashboardMenuItem.BOC.getLabel());
        arrayList.add(DashboardMenuItem.ESIGN.getLabel());
        arrayList.add(DashboardMenuItem.SEND_FPR.getLabel());
        final HomeRowAdapter homeRowAdapter = new HomeRowAdapter(arrayList, this);
        final RecyclerView recyclerView2 = getBinding().recyclerView;
        i_2.d(recyclerView2, "binding.recylerView");
        recyclerView2.setAdapter(homeRowAdapter);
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
        this.setupCardsRecycler();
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
        // The cards are matched but none has an action yet
        if (!i_2.a((Object)DashboardMenuItem.PROPOSAL_STATUS.getLabel(), (Object)cardName)
                && !i_2.a((Object)DashboardMenuItem.BOC.getLabel(), (Object)cardName)
                && !i_2.a((Object)DashboardMenuItem.ESIGN.getLabel(), (Object)cardName)) {
            i_2.a((Object)DashboardMenuItem.SEND_FPR.getLabel(), (Object)cardName);
        }
    }

    // Property reference backing the auto-cleared binding
    static {
        // One entry, for the binding property; getBinding and setBinding always read index 0.
        final j.c0.f_2[] delegatedProperties2 = new j.c0.f_2[1];
        final j.z.d.l_2 bindingProperty = new j.z.d.l_2(EnquiryFragment.class, "binding", "getBinding()Lcom/brivitix/ananda/databinding/FragmentHomeBinding;", 0);
        j.z.d.s.c(bindingProperty);
        delegatedProperties2[0] = bindingProperty;
        delegatedProperties = delegatedProperties2;
    }
}
