package config;

import logging.Logger2;

/** Whether the feed SDK's debug logging is on (it follows the logger's debug switch). */
public final class LogConfig {
    private LogConfig() {
    }

    public static boolean isLogEnabled() {
        return Logger2.isDebug();
    }
}
