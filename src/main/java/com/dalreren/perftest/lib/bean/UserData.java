package com.dalreren.perftest.lib.bean;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's own key/values that every uploaded issue carries.
 */
public final class UserData {
    private static final Map<String, String> USER_DATA = new ConcurrentHashMap<>();

    private UserData() {
    }

    /** A copy of the current values. */
    public static Map<String, String> getUserDataMap() {
        return new HashMap<>(USER_DATA);
    }
}
