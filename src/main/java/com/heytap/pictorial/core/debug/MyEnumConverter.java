/*
 * Converts an enum to and from a plain JSON integer for Gson, using the number returned by the
 * enum's own getType method, which is found by reflection. write emits that number, and read scans
 * the constants for the first one whose number matches. The enumClass field must be assigned
 * before either method runs.
 */
package com.heytap.pictorial.core.debug;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;

public class MyEnumConverter<T extends Enum<T>> extends TypeAdapter<T> {

    /**
     * Both methods use this to find the constants and the getType method, so it has to be set
     * right after construction.
     */
    public Class<T> enumClass;

    /**
     * Returns null when the lookup or the call throws, for example when getType is missing or does
     * not return an Integer; the stack trace is printed rather than rethrown.
     */
    public final Integer getEnumValue(Object obj) {
        try {
            Method method = enumClass.getDeclaredMethod("getType");
            return (Integer) method.invoke(obj);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public T read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            int value = reader.nextInt();
            // The first constant whose getType value equals the number wins; if none match, the
            // method falls through to return null below.
            for (Enum enumObj : enumClass.getEnumConstants()) {
                if (getEnumValue(enumObj).intValue() == value) {
                    return (T) enumObj;
                }
            }
            return null;
        }
    }

    @Override
    public void write(JsonWriter writer, T value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(getEnumValue(value));
        }
    }
}
