package com.heytap.browser.common.log;

/**
 * Marks the log backends: level numbers run from 0 (verbose) up to 5 (fatal).
 */
public interface LogLevel {
}
