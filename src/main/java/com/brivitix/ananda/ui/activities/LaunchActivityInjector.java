package com.brivitix.ananda.ui.activities;

/**
 * Interface for injecting the launch activity
 */
public interface LaunchActivityInjector {
    /**
     * Injects dependencies into the activity
     *
     * @param activity
     *          Launch Activity Object being injected
     */
    void inject(LaunchActivity activity);
}
