/*
 * Runs the launch screen: once the view exists it observes the SplashViewModel's launch data,
 * starts the logo animations and requests launch data. A successful response whose message matches
 * the success constant either goes straight to login or opens a launch dialog, depending on its
 * toShowNew flag; an error shows a server-down toast. The dialog can show an OK button leading to
 * login and an update button opening the app link, with the update offer decided by comparing
 * version names as floats. The binding lives in an auto-cleared value, and the ViewModel is scoped
 * through this fragment's own ViewModelStore.
 */
package com.brivitix.ananda.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.brivitix.ananda.R;
import com.brivitix.ananda.binding.SplashBinding;
import com.brivitix.ananda.constants.AppConstants;
import com.brivitix.ananda.data.model.util.LaunchRes;
import com.brivitix.ananda.ui.viewmodels.SplashViewModel;
import com.brivitix.ananda.utils.AppUtils;
import com.brivitix.ananda.utils.AutoClearedValue;
import com.brivitix.ananda.utils.AutoClearedValues;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.Resource;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Splash Fragment shows the user the animated launch screen.
 * Launch data is also obtained and the necessary actions
 * based on requirement is performed
 */
public final class SplashFragment extends HiltSplashBaseFragment {

    // Property reference handed to the auto-cleared binding delegate
    static final KProperty[] delegatedProperties;

    static {
        // Holds the single property reference that binding.getValue and binding.setValue take as
        // their property argument; requireBinding and setBinding both use index 0.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(SplashFragment.class, "binding",
                "getBinding()Lcom/brivitix/ananda/databinding/FragmentSplashBinding;", 0);
        Reflection.mutableProperty1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    private HashMap viewCache;
    private final AutoClearedValue binding = AutoClearedValues.create(this);
    private final Lazy<SplashViewModel> viewModel;

    public SplashFragment() {
        super();
        // The store supplier resolves to this fragment itself, so the ViewModel lives in this
        // fragment's own ViewModelStore; the null factory producer makes createViewModelLazy fall
        // back on getDefaultViewModelProviderFactory, which the base class routes through Hilt.
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SplashViewModel.class),
                new ViewModelStoreProvider(parentFragmentProvider), null);
    }

    private final SplashBinding requireBinding() {
        return (SplashBinding) binding.getValue(this, delegatedProperties[0]);
    }

    private final SplashViewModel getViewModel() {
        // The ViewModel is built on first access rather than at construction, because the lazy
        // only creates it when getValue is called.
        return viewModel.getValue();
    }

    private final void navigateToLogin() {
        // The action id is resolved from the current destination, so this is meant to be called
        // while the splash screen is still current.
        FragmentKt.findNavController(this).navigate(R.id.action_splashFragment_to_loginFragment);
    }

    private final void startAnimations() {
        Animation topAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.splash_top_animation);
        Animation bottomAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.splash_bottom_animation);
        requireBinding().anandaIV.startAnimation(topAnimation);
        requireBinding().licLogoIV.startAnimation(bottomAnimation);
    }

    private final void setBinding(SplashBinding splashBinding) {
        binding.setValue(this, delegatedProperties[0], splashBinding);
    }

    private final void observeLaunch() {
        // Bound to the view lifecycle owner, so delivery stops when the view is destroyed and each
        // new view registers a fresh observer.
        getViewModel().getLaunchData().observe(getViewLifecycleOwner(), new Observer<Resource<LaunchRes>>() {
            @Override
            public void onChanged(Resource<LaunchRes> resource) {
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        LaunchRes launchRes = resource.getData();
                        // A missing payload or message falls through to the break, leaving the
                        // splash screen showing with no navigation.
                        if ((launchRes != null ? launchRes.getMessage() : null) != null) {
                            LaunchRes currentRes = resource.getData();
                            String message = currentRes != null ? currentRes.getMessage() : null;
                            AppConstants.Companion constants = AppConstants.Companion;
                            // The comparison ignores case; any message other than the success
                            // constant likewise ends with no action.
                            if (StringsKt.equals(message, constants.getSuccessMessage(), true)) {
                                AppUtils.Companion appUtils = AppUtils.Companion;
                                Context context = requireContext();
                                // The version name and code are read here only to be logged.
                                String versionName = appUtils.getAppVersionName(context);
                                Context versionContext = requireContext();
                                long versionCode = appUtils.getAppVersionCode(versionContext);
                                // The installed version name is logged as it is, since it need not
                                // parse as a float.
                                LogUtils.Companion.log("app Version :: " + versionName
                                        + " appversionNumber" + versionCode);
                                // Without a dialog flag the user goes straight on to login
                                if (!resource.getData().getToShowNew().equals(constants.getShowDialogFlag())
                                        && !resource.getData().getToShowNew().equals(constants.getShowUpdateFlag())) {
                                    // The break exits the switch at once, so showLaunchDialog
                                    // below is reached only when toShowNew matches one of the two
                                    // flags.
                                    navigateToLogin();
                                    break;
                                }
                                showLaunchDialog(resource.getData());
                            }
                        }
                        break;
                    }
                    case ERROR:
                        // LOADING and any other status fall to default and change nothing, so the
                        // animations simply keep running.
                        Toast.makeText(getActivity(),
                                getString(R.string.server_down), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private final void showLaunchDialog(LaunchRes res) {
        // Not cancelable, so the user can leave only through a button or one of the automatic
        // dismissals below.
        final AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext())
                .setView(R.layout.dialog_launch_app).create();
        dialog.setCancelable(false);
        // Shown before the lookups, because an AlertDialog's content views are only in place after
        // show, and findViewById would return null before that.
        dialog.show();
        TextView messageView = (TextView) dialog.findViewById(R.id.messageTV);
        Button updateButton = (MaterialButton) dialog.findViewById(R.id.updateBTN);
        Button okButton = (MaterialButton) dialog.findViewById(R.id.okBTN);
        // Both buttons start hidden; the flag checks below decide which become visible.
        if (okButton != null) {
            okButton.setVisibility(View.GONE);
        }
        if (updateButton != null) {
            updateButton.setVisibility(View.GONE);
        }
        if (messageView != null) {
            messageView.setText(res.getMsgText().toString());
        }
        AppUtils.Companion appUtils = AppUtils.Companion;
        Context context = requireContext();
        String currentVersionName = appUtils.getAppVersionName(context);
        // Only the update flag triggers the version check; with the dialog flag the update button
        // stays hidden.
        if (res.getToShowNew().equals(AppConstants.Companion.getShowUpdateFlag())) {
            try {
                // Offer the update only when the released version is newer than the installed one
                if (Float.parseFloat(res.getVersionName()) > Float.parseFloat(currentVersionName)) {
                    if (updateButton != null) {
                        updateButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (updateButton != null) {
                        updateButton.setVisibility(View.GONE);
                    }
                    dialog.dismiss();
                    navigateToLogin();
                }
            } catch (Exception e) {
                // A version name that is not a plain number, such as "1.2.3", makes parseFloat
                // throw; the dialog is then dismissed and login opened, the same as having no
                // newer version.
                e.printStackTrace();
                dialog.dismiss();
                navigateToLogin();
            }
        }
        // The OK button is offered only when the response marks the dialog as cancellable.
        if (res.isCancellable()) {
            if (okButton != null) {
                okButton.setVisibility(View.VISIBLE);
            }
        } else if (okButton != null) {
            okButton.setVisibility(View.GONE);
        }
        if (okButton != null) {
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    // Closes the dialog first, since it is not cancelable and would otherwise
                    // remain over the login screen.
                    dialog.dismiss();
                    navigateToLogin();
                }
            });
        }
        if (updateButton != null) {
            updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    // Opens the app link and leaves the dialog open, so the user is still on the
                    // splash screen after returning.
                    AppUtils.Companion utils = AppUtils.Companion;
                    Context clickContext = requireContext();
                    utils.openLink(clickContext, AppConstants.Companion.getAppLink());
                }
            });
        }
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
        // The binding must be stored before requireBinding reads it back for the root view.
        SplashBinding binding = SplashBinding.inflate(inflater, container, false);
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
        observeLaunch();
        startAnimations();
        // The observer is registered before the request, so every status the request posts from
        // here on reaches it.
        getViewModel().requestLaunch("");
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

}
