/*
 * Parses the whole response body as a Float through Float.parseFloat, which trims surrounding
 * whitespace and throws NumberFormatException otherwise.
 */
package net.altenia;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class FloatResponseBodyConverter implements Converter<ResponseBody, Float> {
    public static final FloatResponseBodyConverter INSTANCE = new FloatResponseBodyConverter();

    @Override
    public Float convert(ResponseBody value) throws IOException {
        return Float.parseFloat(value.string());
    }
}
