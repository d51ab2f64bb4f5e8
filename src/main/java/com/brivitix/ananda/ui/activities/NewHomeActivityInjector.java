package com.brivitix.ananda.ui.activities;

/**
 * Interface for injecting the new home activity
 */
public interface NewHomeActivityInjector {
    /**
     * Injects dependencies into the activity
     *
     * @param activity
     *          New Home Activity Object being injected
     */
    void inject(NewHomeActivity activity);
}
