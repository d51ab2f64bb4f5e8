package com.brivitix.ananda.constants;

/**
 * Display style for a message shown to the user.
 */
public enum NotificationType {
    /**
     * The argument is not stored; name() already yields the same text.
     */
    SNACK_BAR("SNACK_BAR"),
    ALERT("ALERT"),
    TOAST("TOAST");

    NotificationType(String value) {}
}
