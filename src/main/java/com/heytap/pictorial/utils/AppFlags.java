package com.heytap.pictorial.utils;

/**
 * Behaviour switches of the older screens.
 */
public final class AppFlags {
    /** Whether a screen opened over the lock screen finishes once the user unlocks. */
    public static boolean finishOnUserPresent = true;

    private AppFlags() {
    }
}
