package com.heytap.pictorial.utils;

import com.google.gson.Gson;

/** One shared Gson for turning stored values into JSON text. */
public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
