/*
 * Wires a KYCUserDetailsFragment into Hilt when the fragment attaches. It first wraps the base
 * context for this fragment, then injects once through the generated component, cast to
 * KYCUserDetailsFragmentInjector. The component manager is made lazily under a lock and backs both
 * generatedComponent and injection. Inflation and the default view-model factory are routed
 * through Hilt as well.
 */
package com.brivitix.ananda.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltKycUserDetailsFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Created once, from the first non-null base context, and reused by getContext and by the
   * Activity-attach check.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltKycUserDetailsFragmentBase() {
  }

  HiltKycUserDetailsFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = componentContext;
      // Compares the Activity behind an existing wrapper with the new one and throws if they
      // differ. There is no wrapper yet on the first attach, so that attach passes.
      dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureComponentContext();
      injectFragment();
  }

  @Override
  public void onAttach(Context context) {
      super.onAttach(context);
      ensureComponentContext();
      injectFragment();
  }

  @Override
  public Context getContext() {
    // Returns null whenever super.getContext() gives null, even if the wrapper was built.
    if (super.getContext() == null) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built on every call around the parent inflater, so views inflated here get
    // a context tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects this fragment only once, on its first attach.
  protected void injectFragment() {
    if (!injected) {
      // Marked before the inject call, so a throw during injection is not retried on a later
      // attach.
      injected = true;
      ((KYCUserDetailsFragmentInjector) generatedComponent()).inject((KYCUserDetailsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models that Hilt's factory does not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
