/*
 * Turns a response body into a Boolean with Boolean.parseBoolean, which yields true only for
 * "true" in any case and false for all other text, empty included.
 */
package net.altenia;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * @describe: 网络响应体转换器
 */
public final class BooleanResponseBodyConverter implements Converter<ResponseBody, Boolean> {
    public static final BooleanResponseBodyConverter INSTANCE = new BooleanResponseBodyConverter();

    @Override
    public Boolean convert(ResponseBody value) throws IOException {
        return Boolean.parseBoolean(value.string());
    }
}
