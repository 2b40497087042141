/*
 * Writes a value as JSON through a throwaway TypedJsonEncoder; failure gives an empty string.
 */
package json;

import java.lang.reflect.Type;

public class JsonEncoder {
    public static <T> String toJson(T src, Type type) {
        TypedJsonEncoder<T> jsonEncoder = new TypedJsonEncoder<T>(type);
        return jsonEncoder.toJson(src);
    }
}
