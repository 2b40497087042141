/*
 * Parses JSON into the given type through a throwaway TypedJsonDecoder; any failure yields null.
 */
package json;

import java.lang.reflect.Type;

public class JsonDecoder {
    public static <T> T fromJson(String src, Type type) {
        TypedJsonDecoder<T> jsonDecoder = new TypedJsonDecoder<T>(type);
        return jsonDecoder.fromJson(src);
    }
}
