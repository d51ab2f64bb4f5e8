package com.brivitix.ananda.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for PlansFragment only: injection casts this to PlansFragment, so any other subclass
 * fails.
 */
public abstract class BasePlansFragment extends Fragment implements h.a.c.b {
  private ContextWrapper hiltContext;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  BasePlansFragment() {
  }

  BasePlansFragment(int layoutId) {
    super(layoutId);
  }

  private void initContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.G(), this);
    }
  }

  @Override
  public void E0(Activity activity) {
    super.E0(activity);
    ContextWrapper contextWrapper = hiltContext;
    // The wrapper is kept for the instance's lifetime, so attaching again to a different activity
    // trips this check.
    h.a.c.c.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override
  public void F0(Context context) {
    super.F0(context);
    initContext();
    injectIfNeeded();
  }

  @Override
  public Context G() {
    // With no base context and no wrapper yet, returns null instead of wrapping null.
    if (super.G() == null && hiltContext == null) {
      return null;
    }
    initContext();
    return hiltContext;
  }

  @Override
  public LayoutInflater R0(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.R0(savedInstanceState), this));
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking; the volatile field lets readers outside the lock see a fully built
      // manager.
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Runs the Hilt member injection only once per instance.
  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a failed injection is not retried by later E0 or F0 calls.
      injected = true;
      // Throws ClassCastException unless the component implements PlansFragmentInjector.
      PlansFragmentInjector injector = (PlansFragmentInjector) e();
      h.a.c.d.a(this);
      injector.injectPlansFragment((PlansFragment) this);
    }
  }

  @Override
  public androidx.lifecycle.m0.b k() {
    return h.a.b.c.c.a.b(this, super.k());
  }
}
