/*
 * Hooks an AddInfoFormFragment into Hilt. The first attach builds a context wrapper around the
 * host context, then injects the fragment through the component that a lazily created
 * FragmentComponentManager provides. Afterwards getContext and the layout inflater hand out
 * wrapped contexts bound to this fragment, and ViewModels are made through
 * DefaultViewModelFactories.
 */
package com.brivitix.ananda.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAddInfoBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Flipped before injection, so the second onAttach overload, or a repeat attach, skips
     * injecting again.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once per instance; later calls keep this first wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            AddInfoFormFragmentInjector injector = (AddInfoFormFragmentInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // Requires the runtime object to be an AddInfoFormFragment; any other subclass fails
            // here with ClassCastException.
            injector.inject((AddInfoFormFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists from an earlier attach to a
        // different activity, so one instance must not move between activities.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Gives null only while neither a base context nor a wrapper exists; after a detach the
        // existing wrapper is still returned.
        if (super.getContext() == null) {
            if (this.contextWrapper == null) {
                return null;
            }
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManagerHolder == null) {
            // Double-checked locking with the volatile field makes concurrent callers share a
            // single manager.
            synchronized (this.componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = createComponentManager();
                }
            }
        }
        return this.componentManagerHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory and this fragment to DefaultViewModelFactories, which returns
        // the factory used for this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManagerHolder;
    private final Object componentLock = new Object();

    HiltAddInfoBaseFragment() {
    }

    HiltAddInfoBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

}
