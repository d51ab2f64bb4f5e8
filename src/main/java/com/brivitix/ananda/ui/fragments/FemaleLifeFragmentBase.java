/*
 * Gives FemaleLifeFragment its Hilt dependencies and a context tied to the fragment. On attach it
 * wraps the host context, builds the FragmentComponentManager on first use, casts the component to
 * FemaleLifeInjector and injects the fragment a single time. getContext and onGetLayoutInflater
 * hand out wrappers around this fragment, so lookups and inflated views resolve through its
 * component. componentLock guards manager creation, and the injected flag turns repeat attaches
 * into no-ops.
 */
package com.brivitix.ananda.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class FemaleLifeFragmentBase extends Fragment
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Built on first attach or getContext call and then kept for the life of the instance.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked read in getComponentManager sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so an injection that throws is not retried on a later attach.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  FemaleLifeFragmentBase() {
    super();
  }

  FemaleLifeFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * This is used to initialize the {@link #getContext()} method, not the context that is passed into the methods.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      // Uses super.getContext(), not getContext(), because getContext() calls back into this method.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // The superclass runs first because initContextWrapper reads super.getContext(), which needs
    // the host attached.
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on first attach, when no wrapper exists yet, and fails if an existing wrapper belongs
    // to a different activity than the new one.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    // If both onAttach overloads run for one attach, the null check in initContextWrapper and the
    // injected flag make the second pass do nothing.
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Returns null whenever super.getContext() gives null, even if the wrapper was built.
    if (super.getContext() == null) {
      return null;
    }
    // Builds the wrapper on demand, so callers get the wrapped context rather than the host's raw
    // one.
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater the superclass returns, so views inflated for this fragment get a context
    // linked to it.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The manager builds the component on its first call here.
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns the component manager for this.
   *
   * @return the component manager for this.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // Double-checked: after creation the read skips the lock, and the second check inside it stops
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    // Called at most once per instance, from inside the lock in getComponentManager.
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException at attach if the component does not implement
      // FemaleLifeInjector.
      FemaleLifeInjector injector = ((FemaleLifeInjector) generatedComponent());
      dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      // Only a FemaleLifeFragment can pass this downcast, and any other subclass throws.
      injector.inject((FemaleLifeFragment) this);
    }
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt as the delegate, so ViewModels are created through Hilt
    // for this fragment.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
