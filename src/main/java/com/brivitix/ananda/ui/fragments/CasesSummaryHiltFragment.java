/*
 * Gives CasesSummaryFragment, its same-package subclass, Dagger Hilt member injection. Every
 * attach first ensures one cached Hilt context wrapper; the first attach then casts the lazily
 * built component to CasesSummaryFragmentInjector and injects the fragment. getContext, the layout
 * inflater and the default ViewModel factory return Hilt wrappers around the base results.
 */
package com.brivitix.ananda.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class CasesSummaryHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so an injection that throws is never retried.
   */
  private boolean injected = false;

  CasesSummaryHiltFragment() {
  }

  CasesSummaryHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The second null check, under the lock, stops two racing callers from each creating a manager.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  // Members are injected only once, on first attach.
  protected void inject() {
    if (!injected) {
      injected = true;
      CasesSummaryFragmentInjector injector = ((CasesSummaryFragmentInjector) generatedComponent());
      dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.inject(((CasesSummaryFragment) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper from an earlier attach belongs to another activity than this one.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // The androidx base forwards to onAttach(Activity) when hosted by an activity, so both
    // overrides may run; the repeat then changes nothing.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  private ContextWrapper contextWrapper;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null only before any wrapper exists. Once cached, the wrapper is returned even if super.getContext()
    // becomes null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapper is built on each call rather than reusing contextWrapper.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt falls back to the base factory for ViewModels it does not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
