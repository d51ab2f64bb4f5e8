/*
 * Shows a two-column grid of case summary cards. Tapping a card navigates to the case list screen
 * and passes the card's label under the session key for the requested cases screen. The binding is
 * kept in an auto-cleared delegate addressed by the property reference from the static block.
 * onCreateView stores the binding before onViewCreated reads it to set up the grid, and the
 * fragment itself is the card adapter's click listener.
 */
package com.brivitix.ananda.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.R;
import com.brivitix.ananda.binding.FragmentHomeBinding;
import com.brivitix.ananda.constants.DashboardMenuItem;
import com.brivitix.ananda.constants.SessionKeys;
import com.brivitix.ananda.ui.adapter.HomeRowAdapter;
import com.brivitix.ananda.ui.viewmodels.HomeViewModel;
import com.brivitix.ananda.utils.AutoClearedValue;
import com.brivitix.ananda.utils.AutoClearedValues;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fragment showing case summary cards that open the case list
 */
public final class CasesSummaryFragment extends CasesSummaryHiltFragment implements HomeRowAdapter.HomeRowListener {
    /**
     * Single property reference, at index 0, that getBinding and setBinding hand to the delegate.
     * It is filled by the static block when the class loads.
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
     * Only the PENDING_LEADS label is added, so the grid shows one card, in the first of its two
     * columns.
     */
    private final void setupCardsRecycler() {
        final RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recylerView");
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        final ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add(DashboardMenuItem.PENDING_LEADS.getLabel());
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
        // Runs after onCreateView has stored the binding that setupCardsRecycler reads.
        this.setupCardsRecycler();
    }

    public void clearViewCache() {
        final HashMap viewCache = this._$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Four labels lead to the same navigation action: PENDING_LEADS, PENDING_PROPOSALS,
     * PENDING_CUSTOMER_VER and COMPLETED_AND_FPR. Only the bundle differs, carrying the matched
     * label as the requested screen. For example, tapping the PENDING_LEADS card navigates with a
     * bundle that maps the cases-screen key to that card's label.
     */
    @Override
    public void onItemClick(final String cardName) {
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        final DashboardMenuItem pending_LEADS = DashboardMenuItem.PENDING_LEADS;
        if (Intrinsics.areEqual((Object)pending_LEADS.getLabel(), (Object)cardName)) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_casesSummaryFragment_to_casesListFragment, androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to(SessionKeys.reader.getCasesReqScreenKey(), pending_LEADS.getLabel())));
        }
        else {
            final DashboardMenuItem pending_PROPOSALS = DashboardMenuItem.PENDING_PROPOSALS;
            if (Intrinsics.areEqual((Object)pending_PROPOSALS.getLabel(), (Object)cardName)) {
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_casesSummaryFragment_to_casesListFragment, androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to(SessionKeys.reader.getCasesReqScreenKey(), pending_PROPOSALS.getLabel())));
            }
            else {
                final DashboardMenuItem pending_CUSTOMER_VER = DashboardMenuItem.PENDING_CUSTOMER_VER;
                if (Intrinsics.areEqual((Object)pending_CUSTOMER_VER.getLabel(), (Object)cardName)) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_casesSummaryFragment_to_casesListFragment, androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to(SessionKeys.reader.getCasesReqScreenKey(), pending_CUSTOMER_VER.getLabel())));
                }
                else {
                    final DashboardMenuItem completed_AND_FPR = DashboardMenuItem.COMPLETED_AND_FPR;
                    // The last test is inverted, so a label matching none of the four returns
                    // without navigating.
                    if (!Intrinsics.areEqual((Object)completed_AND_FPR.getLabel(), (Object)cardName)) {
                        return;
                    }
                    androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_casesSummaryFragment_to_casesListFragment, androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to(SessionKeys.reader.getCasesReqScreenKey(), completed_AND_FPR.getLabel())));
                }
            }
        }
    }

    // Property reference backing the auto-cleared binding
    static {
        final kotlin.reflect.KProperty[] delegatedProperties2 = new kotlin.reflect.KProperty[1];
        // Gives the delegate a Kotlin property object for the binding. The array is assigned to
        // the field only after its one slot is filled.
        final kotlin.jvm.internal.MutablePropertyReference1Impl bindingProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(CasesSummaryFragment.class, "binding", "getBinding()Lcom/brivitix/ananda/databinding/FragmentHomeBinding;", 0);
        kotlin.jvm.internal.Reflection.mutableProperty1(bindingProperty);
        delegatedProperties2[0] = bindingProperty;
        delegatedProperties = delegatedProperties2;
    }
}
