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

    /** A JSON object of int values read into a map, under the name the message list reads it by. */
    public static java.util.HashMap<String, Integer> stringToMap(String jsonStr) {
        return JsonUtils.jsonToStringIntMap(jsonStr);
    }

    /** A map of int values written as a JSON object, under the name the message list writes it by. */
    public static String mapToString(java.util.HashMap<String, Integer> map) {
        return JsonUtils.stringIntMapToJson(map);
    }
}
