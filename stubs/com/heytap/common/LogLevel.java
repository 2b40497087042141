// Stand-in for com.heytap.common.LogLevel (network SDK common, not served): log verbosity levels.
package com.heytap.common;

public enum LogLevel {
    LEVEL_VERBOSE, LEVEL_DEBUG, LEVEL_INFO, LEVEL_WARNING, LEVEL_ERROR, LEVEL_NONE
}
