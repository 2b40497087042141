// Stand-in for com.platform.usercenter.tools.json.JsonUtil (account SDK helper, not served): JSON through Gson.
package com.platform.usercenter.tools.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> String toJson(T object) {
        return GSON.toJson(object);
    }

    public static <T> T stringToClass(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
