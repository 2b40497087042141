package com.dalreren.perftest.lib.proguard;

/**
 * Marks the classes that are sent as JSON, whose field names must stay as written.
 */
public interface IProguard {
}
