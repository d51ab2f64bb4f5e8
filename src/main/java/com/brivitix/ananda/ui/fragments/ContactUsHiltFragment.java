package com.brivitix.ananda.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Abstract base that builds one component manager lazily and injects the concrete
 * ContactUsFragment on attach.
 */
public abstract class ContactUsHiltFragment extends Fragment implements h.a.c.b {
  /**
   * Volatile so a thread that reads a non-null value also sees the fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  ContactUsHiltFragment() {
  }

  ContactUsHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  public final dagger.hilt.android.internal.managers.f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so that racing threads call createComponentManager only once.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.f_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.f_2(this);
  }

  // Members are injected only once, on first attach.
  protected void inject() {
    if (!injected) {
      // Set before the cast and injection, so a second attach never injects again.
      injected = true;
      ContactUsFragmentInjector injector = ((ContactUsFragmentInjector) e());
      h.a.c.d.a(this);
      injector.inject(((ContactUsFragment) this));
    }
  }

  @Override
  public void E0(Activity activity) {
    super.E0(activity);
    ContextWrapper wrapper = contextWrapper;
    // Holds only if no wrapper is cached yet or the cached one maps to this same activity.
    h.a.c.c.c(wrapper == null || dagger.hilt.android.internal.managers.f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void F0(Context context) {
    super.F0(context);
    ensureContextWrapper();
    inject();
  }

  private ContextWrapper contextWrapper;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.G(), this);
    }
  }

  @Override
  public Context G() {
    // Null only before any wrapper exists. Once cached, the wrapper is returned even if super.G()
    // becomes null.
    if (super.G() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater R0(Bundle savedInstanceState) {
    return LayoutInflater.from(dagger.hilt.android.internal.managers.f_2.c(super.R0(savedInstanceState), this));
  }

  @Override
  public androidx.lifecycle.m0.b k() {
    return h.a.b.c.c.a.b(this, super.k());
  }
}
