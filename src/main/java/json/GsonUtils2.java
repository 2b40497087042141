/*
 * Wraps one shared Gson instance so that JSON parsing and writing never throw: a failure is
 * printed and replaced by null when parsing or by an empty string when writing.
 */
package json;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtils2 {
    public static final Gson gson = new Gson();

    public static <T> T fromJson(String src, @NonNull Type type) {
        try {
            return gson.fromJson(src, type);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> String toJson(T src, Type type) {
        try {
            return gson.toJson(src, type);
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }
}
