package com.nearme.network.download.taskManager;

/**
 * A download task's priority; a higher ordinal is run first.
 */
public enum Priority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
