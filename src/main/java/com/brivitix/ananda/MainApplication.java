/*
 * Owns the app's root component through Hilt's ApplicationComponentManager and injects itself from
 * that component at startup.
 */
package com.brivitix.ananda;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application: it creates ApplicationComponent and serves it to Hilt's runtime.
 */
public class MainApplication extends Application implements GeneratedComponentManager<Object> {

  /**
   * The supplier does not run here. The manager calls it on the first generatedComponent() request
   * and keeps the component it builds.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> ApplicationComponent.builder()
          .applicationContextModule(new ApplicationContextModule(this))
          .build());

  @Override
  public Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((ApplicationComponentBase) generatedComponent()).inject(this);
    // Injection comes first, so injected fields are set before super.onCreate runs.
    super.onCreate();
  }
}
