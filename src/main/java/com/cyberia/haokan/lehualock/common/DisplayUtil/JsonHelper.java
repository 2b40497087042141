package com.cyberia.haokan.lehualock.common.DisplayUtil;

import com.google.gson.Gson;

/**
 * JSON text of small objects for requests and messages.
 */
public class JsonHelper {

    private static final Gson GSON = new Gson();

    /**
     * Null when the object is null or cannot be written.
     */
    public static String toJson(Object object) {
        if (object == null) {
            return null;
        }
        try {
            return GSON.toJson(object);
        } catch (Exception e) {
            return null;
        }
    }
}
