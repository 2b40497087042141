/*
 * Parses the whole response body as a Double; Double.parseDouble trims surrounding whitespace and
 * accepts text like "NaN" or "1e3".
 */
package net.altenia;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DoubleResponseBodyConverter implements Converter<ResponseBody, Double> {
    public static final DoubleResponseBodyConverter INSTANCE = new DoubleResponseBodyConverter();

    @Override
    public Double convert(ResponseBody value) throws IOException {
        return Double.parseDouble(value.string());
    }
}
