/*
 * Turns objects and maps into JSON text and parses it back, using one shared Gson.
 */
package com.heytap.msp.sdk.base.common.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

/**
 * JSON through Gson; unreadable text gives null.
 */
public class JsonUtil2 {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        // Only a JsonSyntaxException becomes null; any other exception from Gson reaches the
        // caller.
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static String mapToJson(Map<?, ?> map) {
        return GSON.toJson(map);
    }
}
