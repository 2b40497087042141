/*
 * Throws an AssertionError carrying the given message whenever the checked condition is false.
 */
package com.nearme.instant.minigame.loopj.android.http;

class AssertUtils {
    private AssertUtils() {
    }

    public static void asserts(boolean expression, String errorMessage) {
        if (!expression) {
            throw new AssertionError(errorMessage);
        }
    }
}
