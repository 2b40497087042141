/*
 * Sends any value as a text/plain UTF-8 request body holding its String.valueOf text, so 5 becomes
 * "5" and null becomes "null".
 */
package net.altenia;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * @describe: 转换器
 */
public final class ToStringRequestBodyConverter<T> implements Converter<T, RequestBody> {

    /**
     * One raw-typed instance is shared by all value types because convert only calls
     * String.valueOf.
     */
    public static final ToStringRequestBodyConverter<Object> INSTANCE = new ToStringRequestBodyConverter<>();
    public static final MediaType mediaType = MediaType.parse("text/plain; charset=UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        return RequestBody.create(mediaType, String.valueOf(value));
    }
}
