package com.platform.account.net.log;

/**
 * Log levels of the cloud network request log (CloudNetLog): a message logs when its level's logLevel is
 * at least the configured one, so LEVEL_NONE, the highest, logs nothing.
 */
public enum CloudLogLevel {
    LEVEL_DEBUG(3),
    LEVEL_INFO(4),
    LEVEL_WARNING(5),
    LEVEL_ERROR(6),
    LEVEL_NONE(Integer.MAX_VALUE);

    public final int logLevel;

    CloudLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
