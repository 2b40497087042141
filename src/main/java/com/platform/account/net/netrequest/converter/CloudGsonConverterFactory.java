/*
 * Retrofit converter factory that sends request and response bodies through one shared Gson
 * instance. Requests get a CloudGsonRequestBodyConverter built from the type's TypeAdapter.
 * Responses get a CloudGsonResponseBodyConverter that parses the whole body into the target type.
 * Annotations are ignored, so every type is accepted.
 */
package com.platform.account.net.netrequest.converter;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

@Keep
public class CloudGsonConverterFactory extends Converter.Factory {

    private Gson gson;

    private CloudGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Uses a default Gson with no custom adapters or settings.
     */
    public static CloudGsonConverterFactory create() {
        return create(new GsonBuilder().create());
    }

    public static CloudGsonConverterFactory create(Gson gson) {
        return new CloudGsonConverterFactory(gson);
    }

    /**
     * The adapter is resolved once, here, when the converter is built, not on each conversion.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations,
                                                                    Annotation[] methodAnnotations, Retrofit retrofit) {
        //获得自己的TypeAdapter
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        //返回自己的Converter的实现
        return new CloudGsonRequestBodyConverter(gson, adapter);
    }

    /**
     * Passes the raw Type instead of an adapter; parsing goes through gson.fromJson when each
     * response is converted.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        //返回自己的Converter的实现
        return new CloudGsonResponseBodyConverter<>(gson, type);
    }

}
