/*
 * Parses the whole response body as a Short; values outside -32768 to 32767 throw
 * NumberFormatException.
 */
package net.altenia;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ShortResponseBodyConverter implements Converter<ResponseBody, Short> {
    public static final ShortResponseBodyConverter INSTANCE = new ShortResponseBodyConverter();

    @Override
    public Short convert(ResponseBody value) throws IOException {
        return Short.parseShort(value.string());
    }
}
