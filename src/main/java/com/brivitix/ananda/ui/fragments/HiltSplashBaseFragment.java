/*
 * Serves as the Hilt entry point for SplashFragment. On attach it wraps the host context, then
 * asks a lazily made FragmentComponentManager for the component and uses its injector on the
 * fragment exactly once. The wrapped context is what getContext returns and what the layout
 * inflater is built from, and the ViewModel factory is routed through DefaultViewModelFactories.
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

public abstract class HiltSplashBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Guards injectFragment; because it is set first, both onAttach overloads can call injection
     * without it running twice.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Left untouched once non-null, so the first base context stays wrapped for this
            // instance's lifetime.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            SplashFragmentInjector injector = (SplashFragmentInjector) this.generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // Valid only when this instance is a SplashFragment, otherwise the cast throws
            // ClassCastException.
            injector.inject((SplashFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A non-null wrapper whose activity differs from the new one means the fragment was
        // reattached elsewhere; checkState then throws IllegalStateException.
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
        // Null is returned only when neither the base context nor a wrapper exists.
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
        // Views inflated for this fragment receive a context wrapped around the inflater's own
        // context and this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManagerHolder == null) {
            // Only the first thread to take the lock creates the manager; the volatile read lets
            // later callers skip the lock.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManagerHolder;
    private final Object componentLock = new Object();

    HiltSplashBaseFragment() {
    }

    HiltSplashBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

}
