/*
 * Wires a LoginFragment into Hilt when the fragment attaches. It first wraps the base context for
 * this fragment, then injects once through the generated component, cast to
 * LoginFragmentComponent. The component manager is created lazily and is shared by
 * generatedComponent and injectFragment. Layout inflation and the default view-model factory also
 * pass through Hilt helpers.
 */
package com.brivitix.ananda.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltLoginFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Set lazily from the first non-null base context; getContext returns this wrapper in place of
   * the raw context.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so the unlocked null check in getComponentManager never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltLoginFragmentBase() {
  }

  HiltLoginFragmentBase(int contentLayoutId) {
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
      // A second attach must come from the same Activity that backs the wrapper already built; on
      // the first attach no wrapper exists, so the check passes.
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
      // The flag is flipped first, so a failed inject call is not repeated on reattach.
      injected = true;
      ((LoginFragmentComponent) generatedComponent()).inject((LoginFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles the view models it knows and delegates the rest to the superclass
    // factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
