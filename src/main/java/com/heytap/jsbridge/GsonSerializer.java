/*
 * Implements JsonSerializer with a single Gson instance. The Type overload lets generic targets
 * such as List<Foo> keep their element type, which a plain Class cannot carry.
 */
package com.heytap.jsbridge;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonSerializer implements JsonSerializer {

    private final Gson gson = new Gson();

    @Override
    public Object parseJson(String json, Class<?> type) {
        return gson.fromJson(json, type);
    }

    @Override
    public String toJson(Object src) {
        return gson.toJson(src);
    }

    @Override
    public Object parseJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
