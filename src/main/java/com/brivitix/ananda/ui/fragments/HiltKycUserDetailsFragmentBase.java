package com.brivitix.ananda.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltKycUserDetailsFragmentBase extends Fragment implements h.a.c.b {
  private ContextWrapper componentContext;

  /**
   * Volatile makes the unlocked first read see a fully constructed manager.
   */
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
      componentContext = FragmentComponentManager.createContextWrapper(super.G(), this);
    }
  }

  @Override
  public void E0(Activity activity) {
      super.E0(activity);
      // Captured before the wrapper is built, so only a wrapper from an earlier call is compared
      // with activity.
      ContextWrapper wrappedContext = componentContext;
      h.a.c.c.c(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureComponentContext();
      injectFragment();
  }

  @Override
  public void F0(Context context) {
      super.F0(context);
      ensureComponentContext();
      injectFragment();
  }

  @Override
  public Context G() {
    // Returns null only when neither context exists; after that, the first wrapper is kept and
    // reused.
    if (super.G() == null && componentContext == null) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater R0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.R0(savedInstanceState);
    // Views inflated through the returned inflater get a context wrapped for this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object e() {
      // This must yield a KYCUserDetailsFragmentInjector, or the cast in injectFragment throws.
      return getComponentManager().e();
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
      // The flag flips before inject runs, so a failed injection stays skipped on later calls.
      injected = true;
      ((KYCUserDetailsFragmentInjector) e()).inject((KYCUserDetailsFragment) h.a.c.d.a(this));
    }
  }

  @Override
  public androidx.lifecycle.m0.b k() {
    return h.a.b.c.c.a.b(this, super.k());
  }
}
