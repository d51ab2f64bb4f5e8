/*
 * Gives the activity-level component its base type. The concrete subclass supplies the abstract
 * methods. The non-abstract overrides turn the interface calls from Hilt and the activities into
 * calls on the abstract method of the same type, and do no work of their own.
 */
package com.brivitix.ananda;

import com.brivitix.ananda.ui.activities.LaunchActivity;
import com.brivitix.ananda.ui.activities.LaunchActivityInjector;
import com.brivitix.ananda.ui.activities.NewHomeActivity;
import com.brivitix.ananda.ui.activities.NewHomeActivityInjector;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The activity component's type: it injects the two activities, builds fragment components and
 * gives Hilt's view model factory to activities.
 */
public abstract class ActivityComponent implements dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    LaunchActivityInjector, NewHomeActivityInjector {

  /**
   * Named as a manager but typed as Hilt's factory-of-factories, which
   * getHiltInternalFactoryFactory returns unchanged.
   */
  public abstract DefaultViewModelFactories.InternalFactoryFactory createActivityComponentManager();

  @Override
  public abstract FragmentComponentBuilder fragmentComponentBuilder();

  public abstract void injectNewHomeActivity(NewHomeActivity activity);

  public abstract void injectLaunchActivity(LaunchActivity activity);

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return createActivityComponentManager();
  }

  @Override
  public void inject(LaunchActivity activity) {
    // The overload is chosen at compile time by the argument's static type, so the caller must
    // hold a LaunchActivity reference.
    injectLaunchActivity(activity);
  }

  @Override
  public void inject(NewHomeActivity activity) {
    injectNewHomeActivity(activity);
  }
}
