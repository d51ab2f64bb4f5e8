package com.brivitix.ananda;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * The singleton component's type as MainApplication and Hilt's runtime see it: it injects the
 * application and hands the retained component builder to ActivityRetainedComponentManager.
 */
public abstract class ApplicationComponentBase
    implements dagger.hilt.internal.GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

  public abstract void inject(MainApplication mainApplication);

  public abstract ActivityRetainedComponentBuilder activityRetainedComponentBuilder();

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return activityRetainedComponentBuilder();
  }
}
