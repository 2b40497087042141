/*
 * Parses the whole response body as a Long; non-numeric text or surrounding spaces throw
 * NumberFormatException.
 */
package net.altenia;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class LongResponseBodyConverter implements Converter<ResponseBody, Long> {
    public static final LongResponseBodyConverter INSTANCE = new LongResponseBodyConverter();

    @Override
    public Long convert(ResponseBody value) throws IOException {
        return Long.parseLong(value.string());
    }
}
