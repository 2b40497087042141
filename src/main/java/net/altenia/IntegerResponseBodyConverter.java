/*
 * Parses the whole response body as an Integer; Integer.parseInt does not trim, so " 42" throws
 * NumberFormatException.
 */
package net.altenia;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class IntegerResponseBodyConverter implements Converter<ResponseBody, Integer> {
    public static final IntegerResponseBodyConverter INSTANCE = new IntegerResponseBodyConverter();

    @Override
    public Integer convert(ResponseBody value) throws IOException {
        return Integer.parseInt(value.string());
    }
}
