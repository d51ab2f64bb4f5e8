/*
 * Routes Hilt's retained-component entry points onto abstract methods that a concrete subclass
 * supplies. getActivityRetainedLifecycle adds no logic of its own.
 */
package com.brivitix.ananda;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * The retained component's type: Hilt's managers ask it for the activity component builder and
 * the retained lifecycle.
 */
public abstract class ActivityRetainedComponentBase implements dagger.hilt.internal.GeneratedComponent, ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

  @Override
  public abstract ActivityComponentBuilder activityComponentBuilder();

  /**
   * Despite its name, this returns the retained lifecycle object, not a manager. That object is
   * what getActivityRetainedLifecycle exposes.
   */
  public abstract ActivityRetainedLifecycle activityRetainedComponentManager();

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedComponentManager();
  }
}
