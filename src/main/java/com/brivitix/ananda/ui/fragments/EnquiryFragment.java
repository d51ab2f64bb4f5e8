/*
 * Shows a two-column grid of four enquiry cards, with this fragment as their click listener.
 * onCreateView stores the binding through an auto-cleared delegate addressed by the static
 * property reference. onViewCreated then reads the binding to build the grid, and a tap is matched
 * against the same four labels.
 */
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

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fragment showing enquiry cards
 */
public final class EnquiryFragment extends EnquiryFragmentBase implements HomeRowAdapter.HomeRowListener {
    /**
     * Holds the binding's property reference at index 0, which the getter and setter pass to the
     * delegate. It is filled by the static block when the class loads.
     */
    static final kotlin.reflect.KProperty[] delegatedProperties;

    /**
     * Holds the inflated FragmentHomeBinding; it is reached only through getBinding and
     * setBinding.
     */
    private final AutoClearedValue bindingDelegate = AutoClearedValues.autoCleared(this);
    private HashMap _$_findViewCache;


    private final FragmentHomeBinding getBinding() {
        return (FragmentHomeBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    private final void setBinding(final FragmentHomeBinding binding) {
        this.bindingDelegate.setValue(this, delegatedProperties[0], binding);
    }

    /**
     * Adds four labels in order, so the two-column grid lays them out as two rows of two:
     * PROPOSAL_STATUS and BOC, then ESIGN and SEND_FPR.
     */
    private final void setupCardsRecycler() {
        final RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recylerView");
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        final ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add(DashboardMenuItem.PROPOSAL_STATUS.getLabel());
        arrayList.add(DashboardMenuItem.BOC.getLabel());
        arrayList.add(DashboardMenuItem.ESIGN.getLabel());
        arrayList.add(DashboardMenuItem.SEND_FPR.getLabel());
        final HomeRowAdapter homeRowAdapter = new HomeRowAdapter(arrayList, this);
        final RecyclerView recyclerView2 = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recylerView");
        recyclerView2.setAdapter(homeRowAdapter);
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
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has stored the binding, which the grid setup reads.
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
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        // The cards are matched but none has an action yet
        if (!Intrinsics.areEqual((Object)DashboardMenuItem.PROPOSAL_STATUS.getLabel(), (Object)cardName)
                && !Intrinsics.areEqual((Object)DashboardMenuItem.BOC.getLabel(), (Object)cardName)
                && !Intrinsics.areEqual((Object)DashboardMenuItem.ESIGN.getLabel(), (Object)cardName)) {
            Intrinsics.areEqual((Object)DashboardMenuItem.SEND_FPR.getLabel(), (Object)cardName);
        }
    }

    // Property reference backing the auto-cleared binding
    static {
        final kotlin.reflect.KProperty[] delegatedProperties2 = new kotlin.reflect.KProperty[1];
        // Gives the delegate a Kotlin property object describing the binding. The array is
        // published to the field only after its one slot is set.
        final kotlin.jvm.internal.MutablePropertyReference1Impl bindingProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(EnquiryFragment.class, "binding", "getBinding()Lcom/brivitix/ananda/databinding/FragmentHomeBinding;", 0);
        kotlin.jvm.internal.Reflection.mutableProperty1(bindingProperty);
        delegatedProperties2[0] = bindingProperty;
        delegatedProperties = delegatedProperties2;
    }
}
