/*
 * Turns a response body into the target type by reading all of it as a string and parsing that
 * with Gson.
 */
package com.platform.account.net.netrequest.converter;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import app.cloudlog.CloudNetLog;

/**
 * description：将function的返回参数解析的json转换成T,返回值bean
 */
@Keep
public class CloudGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private static final String TAG = "CloudGsonResponseBodyConverter";

    private Gson gson;
    private Type type;

    public CloudGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody response) throws IOException {
        // The read happens before the try, so an IOException here goes to the caller instead of
        // being logged.
        String resp = response.string();
        try {
            return gson.fromJson(resp, type);
        } catch (Exception e) {
            CloudNetLog.error(TAG, "convert Exception " + e.getMessage());
            return null;
        } finally {
            response.close();
        }
    }


}
