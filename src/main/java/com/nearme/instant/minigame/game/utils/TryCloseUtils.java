/*
 * Closes a resource while ignoring null and swallowing any exception the close throws.
 */
package com.nearme.instant.minigame.game.utils;

import java.io.Closeable;

public class TryCloseUtils {
    public static void tryClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
