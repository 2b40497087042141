/*
 * Converts between JSON text and Java objects, lists and typed maps with Gson, making a new Gson
 * instance on each call so no parser state is shared. Most readers return null or an empty map on
 * blank or unparsable input instead of throwing, but jsonToStringIntMap and jsonToIntIntMap let
 * Gson's exceptions reach the caller. List decoding gives Gson a hand-built List<T> type so
 * elements come back as T. The short-named methods at the end only forward to the typed
 * converters.
 */
package com.heytap.pictorial.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.heytap.pictorial.common.PictorialLog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class JsonUtils {

    /**
     * Blank or null input returns null rather than an empty list. A syntax error also yields null,
     * while other Gson exceptions propagate. For json "[{\"a\":1}]" and Foo.class the result is a
     * List<Foo> with one element.
     */
    public static <T> List<T> jsonToList(String json, final Class<T> clazz) {
        List<T> list = null;
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        Gson gson = new Gson();
        try {
            // Passing clazz alone would lose the element type to erasure. The
            // ListParameterizedType describes List<clazz>, so Gson builds clazz instances instead
            // of generic maps.
            list = (List<T>) gson.fromJson(json, new ListParameterizedType(clazz));
        } catch (JsonSyntaxException e) {
            // malformed json, return null
        }
        return list;
    }

    /**
     * Minimal ParameterizedType standing for List<elementType>, built at runtime from a Class,
     * where a TypeToken subclass cannot be written for a type variable.
     */
    public static class ListParameterizedType implements ParameterizedType {

        public Class mElementType;

        public ListParameterizedType(Class elementType) {
            mElementType = elementType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{mElementType};
        }

        @Override
        public Type getOwnerType() {
            // List is a top-level interface, so there is no enclosing type to report.
            return null;
        }

        @Override
        public Type getRawType() {
            return List.class;
        }
    }

    /**
     * Any exception, not only a syntax error, yields null; the message and the whole input string
     * are logged.
     */
    public static <T> T jsonToObject(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        T t;
        Gson gson = new Gson();
        try {
            t = gson.fromJson(json, cls);
        } catch (Exception e) {
            t = null;
            PictorialLog.logError("GsonUtils", "[jsonToObject] catch exception: %s, origin str: %s",
                    e.getMessage(), json);
        }
        return t;
    }

    /**
     * A null or empty list returns null, not "[]", so callers must treat null as no data.
     */
    public static String listToJson(List list) {
        String str = null;
        if (list == null || list.isEmpty()) {
            return str;
        }
        Gson gson = new Gson();
        try {
            str = gson.toJson(list);
        } catch (JsonSyntaxException e) {
            // serialization failed, return null
        }
        return str;
    }

    /**
     * The map is not checked for null; Gson serializes a null map as the text "null".
     */
    public static String stringIntMapToJson(HashMap<String, Integer> map) {
        Gson gson = new Gson();
        return gson.toJson(map);
    }

    public static String objToJson(Object t) {
        return objectToJson(t);
    }

    /**
     * Any serialization exception is swallowed and reported as null, the same as a null argument.
     */
    public static String objectToJson(Object t) {
        if (t == null) {
            return null;
        }
        Gson gson = new Gson();
        String str = null;
        try {
            str = gson.toJson(t);
        } catch (Exception e) {
            // serialization failed, return null
        }
        return str;
    }

    /**
     * Null input gives null, and malformed input throws JsonSyntaxException to the caller. The
     * anonymous TypeToken keeps the full HashMap<String, Integer> type for Gson.
     */
    public static HashMap<String, Integer> jsonToStringIntMap(String jsonStr) {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, new TypeToken<HashMap<String, Integer>>() {
        }.getType());
    }

    /**
     * Same as the string-keyed variant, with JSON object keys such as "7" converted to Integer
     * keys.
     */
    public static HashMap<Integer, Integer> jsonToIntIntMap(String jsonStr) {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, new TypeToken<HashMap<Integer, Integer>>() {
        }.getType());
    }

    /**
     * A null parse result (as for null or empty input) and any parse exception both end in a new
     * empty HashMap, so the caller never receives null.
     */
    public static HashMap<String, Long> jsonToStringLongMap(String jsonStr) {
        Gson gson = new Gson();
        HashMap<String, Long> res = null;
        try {
            res = gson.fromJson(jsonStr, new TypeToken<HashMap<String, Long>>() {
            }.getType());
        } catch (Exception e) {
            // fall back to an empty map below
        }
        if (res == null) {
            res = new HashMap<>();
        }
        return res;
    }

    /**
     * Follows jsonToStringLongMap: failures and null results both become an empty mutable map.
     */
    public static HashMap<String, Boolean> jsonToStringBooleanMap(String jsonStr) {
        Gson gson = new Gson();
        HashMap<String, Boolean> res = null;
        try {
            res = gson.fromJson(jsonStr, new TypeToken<HashMap<String, Boolean>>() {
            }.getType());
        } catch (Exception e) {
            // fall back to an empty map below
        }
        if (res == null) {
            res = new HashMap<>();
        }
        return res;
    }

    /** Reads a JSON object of int values into a map (see jsonToStringIntMap). */
    public static HashMap<String, Integer> stringToMap(String jsonStr) {
        return jsonToStringIntMap(jsonStr);
    }

    /** Writes a map of int values as a JSON object (see stringIntMapToJson). */
    public static String mapToString(HashMap<String, Integer> map) {
        return stringIntMapToJson(map);
    }

    /** A json object of booleans as a map, under the name the policy control reads. */
    public static HashMap<String, Boolean> stringToMap4(String jsonStr) {
        return jsonToStringBooleanMap(jsonStr);
    }

    /** A json object of ints as a map, under the name the space repo reads. */
    public static HashMap<String, Integer> jsonToIntMap(String jsonStr) {
        return jsonToStringIntMap(jsonStr);
    }
}
