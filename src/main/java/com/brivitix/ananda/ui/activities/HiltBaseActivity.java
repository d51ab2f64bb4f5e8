package com.brivitix.ananda.ui.activities;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

/**
 * Class to provide base activity component
 */
public abstract class HiltBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so that a manager created inside the lock is fully visible to threads that read it
     * in the unlocked null check.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /**
     * Lock for creating the component manager
     */
    private final Object componentLock = new Object();

    /**
     * Whether injection has already run
     */
    private boolean injected = false;

    /**
     * Class constructor. Only to register context listener for component initialization
     */
    HiltBaseActivity() {
        // Runs at construction, so the listener is in place before any lifecycle callback of the
        // subclass.
        registerContextListener();
    }

    /**
     * Registers a listener that injects once the context is available
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(
                    Context context) {
                inject();
            }
        });
    }

    /**
     * Returns component manager object
     *
     * @return Component Manager Object
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {

        if (componentManager == null) {
            // Double-checked locking so the manager is created only once
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Created at most once per activity instance; every later call returns this
                    // same manager.
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Creates component for object injection
     *
     * @return Component manager object
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Performs injection once
     */
    protected void inject() {
        if (!injected) {
            // Set before the injection work, so a repeated callback from the listener cannot
            // inject a second time.
            injected = true;
            // The component returned by generatedComponent() must implement LaunchActivityInjector, or this cast
            // throws ClassCastException.
            final LaunchActivityInjector injector = (LaunchActivityInjector) generatedComponent();
            dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            // Only LaunchActivity may extend this class; any other subclass fails this cast at
            // injection time.
            injector.inject((LaunchActivity) this);
        }
    }

    /**
     * Returns the generated component
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Wraps the default view model factory for injection
     *
     * @return View model factory
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
