// Stand-in for io.protostuff.JsonIOUtil (protostuff-json, not served): merges a JSON message into an object, here through Gson.
package io.protostuff;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;

public final class JsonIOUtil {
    private static final Gson GSON = new Gson();

    private JsonIOUtil() {
    }

    /** Reads the JSON into a new instance of the message's class and copies the fields it set into the message. */
    public static <T> void mergeFrom(byte[] data, T message, Schema<T> schema, boolean numeric) throws IOException {
        try {
            Object parsed = GSON.fromJson(new String(data, StandardCharsets.UTF_8), message.getClass());
            if (parsed == null) {
                return;
            }
            for (Class<?> c = message.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(parsed);
                    if (value != null) {
                        field.set(message, value);
                    }
                }
            }
        } catch (RuntimeException | IllegalAccessException e) {
            throw new IOException(e);
        }
    }
}
