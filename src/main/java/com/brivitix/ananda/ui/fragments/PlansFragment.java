package com.brivitix.ananda.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.R;
import com.brivitix.ananda.binding.PlansBinding;
import com.brivitix.ananda.constants.FilterLabels;
import com.brivitix.ananda.constants.ProductType;
import com.brivitix.ananda.data.model.Plan;
import com.brivitix.ananda.data.model.PlanTagModel;
import com.brivitix.ananda.ui.adapter.PlanAdapter;
import com.brivitix.ananda.ui.adapter.TagFilterAdapter;
import com.brivitix.ananda.ui.viewmodels.PlansViewModel;
import com.brivitix.ananda.utils.AutoClearedValue;
import com.brivitix.ananda.utils.AutoClearedValues;
import com.brivitix.ananda.utils.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * PlansFragment displays the user a list of Plans to choose
 * from. A Plan which is of interest to the User can be chosen
 * and the corresponding detail of the Plan is displayed
 * based on operation required.
 */
public final class PlansFragment extends BasePlansFragment
    implements PlanAdapter.PlanListener, TagFilterAdapter.TagSelectionListener {

    // Property reference handed to the auto-cleared binding delegate
    static final KProperty[] delegatedProperties;

    static {
        // Index 0 must remain the binding property, since every read and write of the binding
        // passes delegatedProperties[0] to the delegate.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(PlansFragment.class, "binding",
                "getBinding()Lcom/brivitix/ananda/databinding/PlansFragmentBinding;", 0);
        Reflection.mutableProperty1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    private HashMap viewCache;
    /**
     * The binding is read and written only through requireBinding and setBinding, never directly.
     */
    private final AutoClearedValue binding = AutoClearedValues.create(this);
    private final Lazy<PlansViewModel> viewModel;

    /**
     * The full list from the last successful non-empty load; tag filtering reads from it but never
     * changes it.
     */
    private final ArrayList<Plan> plans;
    private PlanAdapter adapter;
    private TagFilterAdapter tagAdapter;

    public PlansFragment() {
        super();
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        // ParentFragmentProvider returns this fragment, so the view model lives in this fragment's
        // own ViewModelStore rather than the activity's.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PlansViewModel.class),
                new ViewModelStoreProvider(parentFragmentProvider), null);
        this.plans = new ArrayList<>();
    }

    /**
     * Valid only after onCreateView has stored the binding, so call it from onViewCreated onward.
     */
    private final PlansBinding requireBinding() {
        return (PlansBinding) binding.getValue(this, delegatedProperties[0]);
    }

    private final PlansViewModel getViewModel() {
        return viewModel.getValue();
    }

    private final void setBinding(PlansBinding plansBinding) {
        binding.setValue(this, delegatedProperties[0], plansBinding);
    }

    /**
     * This is a horizontal strip of filter chips, and chip taps come back to this fragment through
     * onTagSelected.
     */
    private final void setupTagRecycler() {
        RecyclerView tagRecycler = requireBinding().tagRecycler;
        tagRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        this.tagAdapter = new TagFilterAdapter(this);
        RecyclerView tagRecyclerView = requireBinding().tagRecycler;
        tagRecyclerView.setAdapter(tagAdapter);
    }

    private final void observePlans() {
        // Observing with the view lifecycle owner registers one observer per created view instead
        // of one per fragment.
        getViewModel().getPlansResult().observe(getViewLifecycleOwner(), new Observer<Resource<List<Plan>>>() {
            @Override
            public void onChanged(Resource<List<Plan>> resource) {
                // Type tags are numbered from 1 because id 0 belongs to the "All" tag added first;
                // for example, types A, B, A, C give All=0, A=1, B=2, C=3.
                int tagId = 1;
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        ProgressBar progressBar = requireBinding().progressBar;
                        progressBar.setVisibility(View.GONE);
                        Collection<Plan> data = resource.getData();
                        // A successful but null or empty result only hides the progress bar, and
                        // the previous tags and plans stay as they were.
                        if (data != null && !data.isEmpty()) {
                            // The "All" tag comes first, then one tag per distinct plan type
                            ArrayList<String> types = new ArrayList<>();
                            tagAdapter.getTags().clear();
                            tagAdapter.getTags().add(new PlanTagModel(0, FilterLabels.Companion.getAll(), true));
                            for (Plan plan : resource.getData()) {
                                // The contains check drops repeated types and keeps them in order
                                // of first appearance.
                                if (!types.contains(plan.getType())) {
                                    tagAdapter.getTags().add(new PlanTagModel(tagId, plan.getType()));
                                    types.add(plan.getType());
                                    tagId++;
                                }
                            }
                            tagAdapter.notifyDataSetChanged();
                            // The list is cleared and refilled rather than replaced, so the
                            // adapter always receives the same list instance.
                            plans.clear();
                            plans.addAll(resource.getData());
                            adapter.setPlans(plans);
                        }
                        break;
                    }
                    case ERROR:
                        // This branch hides the progress bar before showing the message.
                        requireBinding().progressBar.setVisibility(View.GONE);
                        Toast.makeText(requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING: {
                        ProgressBar progressBar = requireBinding().progressBar;
                        progressBar.setVisibility(View.VISIBLE);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /**
     * This must run before observePlans, because the SUCCESS branch calls adapter.setPlans and
     * needs the adapter set.
     */
    private final void setupProductRecycler() {
        this.adapter = new PlanAdapter(this);
        RecyclerView productRecycler = requireBinding().productRecycler;
        productRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView productRecyclerView = requireBinding().productRecycler;
        productRecyclerView.setAdapter(adapter);
    }

    /**
     * Default Fragment Lifecycle Method which inflates the
     * Fragment View and initializes @link{this#binding} for
     * Fragment
     * @param inflater The LayoutInflater to inflate the
     *                 layout of the Fragment provided
     *                 by Fragment Lifecycle
     * @param container ViewGroup - container for the Fragment
     *                  provided by the Fragment Lifecycle
     * @param savedInstanceState Bundle - savedInstanceState
     *                           for the Fragment provided
     *                           by the Fragment Lifecycle
     * @return the Root view for the Fragment provided by
     * the Fragment Lifecycle
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PlansBinding binding = PlansBinding.inflate(inflater, container, false);
        setBinding(binding);
        return requireBinding().getRoot();
    }

    /**
     * Default Fragment Lifecycle Method
     * Called on exiting the Fragment
     * Clears view cache
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Default Fragment Lifecycle Method invoked when
     * Fragment view is to be setup
     * @param view View - View of the Fragment
     * @param savedInstanceState Bundle - savedInstanceState
     *                           for the Fragment provided
     *                           by the Fragment Lifecycle
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: both adapters must exist before the observer can deliver plans.
        setupTagRecycler();
        setupProductRecycler();
        observePlans();

        PlansViewModel plansViewModel = getViewModel();
        Context context = this.requireContext();
        // The fetch is started only after the observer and recyclers are ready.
        plansViewModel.loadPlans(context);
    }

    /**
     * Method used to inform the Fragment of the change
     * in Tag chip state user wants and the current
     * state of the Tag chip that user action intends
     * as to be changed to
     * @param planTagModel PlanTagModel - The Tag model
     *                     that serves as the modelling
     *                     data for the Tag chip
     */
    @Override
    public void onTagSelected(PlanTagModel planTagModel) {
        // Every selection first restores the list view, and only an empty filter result hides it
        // again.
        ImageView imageView = this.requireBinding().noResultImage;
        imageView.setVisibility(View.GONE);
        ViewGroup viewGroup = this.requireBinding().productRecycler;
        viewGroup.setVisibility(View.VISIBLE);

        // The "All" label is matched exactly, with case respected; any other value keeps only
        // plans whose type equals it exactly.
        if (!StringsKt.equals(planTagModel.getValue(), ProductType.ALL.getLabel(),
                false)) {
            ArrayList<Plan> filteredPlans = new ArrayList<>();
            for (Plan plan : this.plans) {
                if (plan.getType().equals(planTagModel.getValue())) {
                    filteredPlans.add(plan);
                }
            }

            PlanAdapter planAdapter = this.adapter;
            planAdapter.setPlans(filteredPlans);

            // When nothing matches, the no-result image replaces the list.
            if (filteredPlans.size() == 0) {
                ViewGroup productRecycler = this.requireBinding().productRecycler;
                productRecycler.setVisibility(View.GONE);
                ImageView noResultImage = this.requireBinding().noResultImage;
                noResultImage.setVisibility(View.VISIBLE);
            }
        } else {
            PlanAdapter planAdapter = this.adapter;
            // "All" restores the full list and never shows the no-result image, even when plans is
            // empty.
            planAdapter.setPlans(this.plans);
        }

    }

    /**
     * Method used to inform the implementing Fragment of
     * the Plan model of a Plan in the Recycler View
     * to perform relevant action on it
     * @param planModel Plan - The Plan model data of
     *                  the Plan in Recycler View
     */
    @Override
    public void onPlanSelected(Plan planModel) {
        NavController navController = FragmentKt.findNavController(this);

        Pair[] arguments = new Pair[1];
        // The detail destination receives the plan id under the key "id".
        arguments[0] = TuplesKt.to("id", planModel.getId());
        Bundle bundle = BundleKt.bundleOf(arguments);
        navController.navigate(R.id.action_plansFragment_to_planDetailFragment, bundle);
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        // The cache is null until created, and then there is nothing to clear.
        if (cache != null) {
            cache.clear();
        }
    }

}
