package com.brivitix.ananda.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Base that lazily builds its component manager and context wrapper, and injects EnquiryFragment
 * once.
 */
public abstract class EnquiryFragmentBase extends Fragment implements h.a.c.b {
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in getComponentManager publishes a fully built
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  private final Object componentLock = new Object();

  /**
   * Both attach overrides call injectFragment; this flag limits injection to one run.
   */
  private boolean injected = false;

  EnquiryFragmentBase() {
    super();
  }

  EnquiryFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * This is used to initialize the {@link #G()} method, not the context that is passed into the methods.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      // Uses super.G(), not G(), because G() calls back into this method.
      componentContext = dagger.hilt.android.internal.managers.f_2.b(super.G(), this);
    }
  }

  @Override
  public void E0(Activity activity) {
    super.E0(activity);
    ContextWrapper wrapper = componentContext;
    // Checked before the wrapper is built, so a first attach always passes.
    h.a.c.c.c(wrapper == null || dagger.hilt.android.internal.managers.f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void F0(Context context) {
    super.F0(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public Context G() {
    // Once built, the wrapper is returned even if super.G() later gives null.
    if (super.G() == null && componentContext == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater R0(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.R0(savedInstanceState);
    return LayoutInflater.from(dagger.hilt.android.internal.managers.f_2.c(localInflater, this));
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  /**
   * Returns the component manager for this.
   *
   * @return the component manager for this.
   */
  public final dagger.hilt.android.internal.managers.f_2 getComponentManager() {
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
  protected dagger.hilt.android.internal.managers.f_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.f_2(this);
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      EnquiryFragmentInjector injector = ((EnquiryFragmentInjector) e());
      h.a.c.d.a(this);
      // Throws ClassCastException unless this instance is an EnquiryFragment.
      injector.inject((EnquiryFragment) this);
    }
  }

  @Override
  public androidx.lifecycle.m0.b k() {
    return h.a.b.c.c.a.b(this, super.k());
  }
}
