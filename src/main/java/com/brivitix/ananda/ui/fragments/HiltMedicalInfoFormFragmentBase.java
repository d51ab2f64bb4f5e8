package com.brivitix.ananda.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltMedicalInfoFormFragmentBase extends Fragment implements h.a.c.b {
  private ContextWrapper componentContext;

  /**
   * Volatile so the first unlocked read never returns a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltMedicalInfoFormFragmentBase() {
  }

  /**
   * Passes the layout id to Fragment(int), which inflates that layout as the default view.
   */
  HiltMedicalInfoFormFragmentBase(int contentLayoutId) {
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
      // Read before ensureComponentContext, so a first call sees null and passes the check.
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
    // Once the wrapper exists, it is returned even if super.G() becomes null.
    if (super.G() == null && componentContext == null) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater R0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.R0(savedInstanceState);
    // Wraps the inflater so that inflated views see a context built for this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object e() {
      // This must implement MedicalInfoFormFragmentComponent, or the cast in injectFragment fails.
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
      // The flag is set before the call, so an injection that throws is not retried.
      injected = true;
      ((MedicalInfoFormFragmentComponent) e()).injectMedicalInfoFormFragment((MedicalInfoFormFragment) h.a.c.d.a(this));
    }
  }

  @Override
  public androidx.lifecycle.m0.b k() {
    return h.a.b.c.c.a.b(this, super.k());
  }
}
