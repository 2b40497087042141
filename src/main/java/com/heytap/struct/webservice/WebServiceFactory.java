/*
 * Builds a Retrofit instance for an API interface from that interface's class annotations.
 * @BaseUrl picks the base URL by mode and scheme, @CallAdapter and @ConvertFactory pick the
 * adapter and converter factories, and an optional call factory replaces the default client. Each
 * adapter and converter factory is created once in a ScopedProvider and shared by every Retrofit
 * built here. createRetrofit drives the flow: it calls getBaseUrl, then addCallAdapters, then
 * addConverters.
 */
package com.heytap.struct.webservice;

import android.util.Log;

import com.heytap.struct.webservice.opb.HeytapPbConverterFactory;

import java.util.Locale;

import net.altenia.StringConverterFactory;

import okhttp3.Call;

import app.protobuf.ProtoBufConverterFactory;

import retrofit2.Retrofit;

public class WebServiceFactory {

    private final static String TAG = "WebServiceFactory";

    // only one
    public static final ScopedProvider<StringConverterFactory> stringFactory =
            new ScopedProvider<>(StringConverterFactory::create);
    public static final ScopedProvider<retrofit2.converter.gson.GsonConverterFactory> gsonFactory =
            new ScopedProvider<>(retrofit2.converter.gson.GsonConverterFactory::create);
    public static final ScopedProvider<ProtoBufConverterFactory> protoBufFactory =
            new ScopedProvider<>(ProtoBufConverterFactory::create);
    public static final ScopedProvider<HeytapPbConverterFactory> opbFactory =
            new ScopedProvider<>(HeytapPbConverterFactory::create);
    public static final ScopedProvider<retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory> rxJava2Factory =
            new ScopedProvider<>(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory::create);

    /**
     * Adds one adapter factory per listed type, in order. A missing annotation adds none, and
     * Default matches no case, so it adds nothing.
     */
    public static void addCallAdapters(Retrofit.Builder retrofitBuilder, CallAdapter callAdapter) {
        if (callAdapter == null) {
            return;
        }
        CallAdapter.CallAdapterType[] callAdapterTypes = callAdapter.value();
        for (CallAdapter.CallAdapterType callAdapterType : callAdapterTypes) {
            switch (callAdapterType) {
                case RxJava2:
                    retrofitBuilder.addCallAdapterFactory(rxJava2Factory.get());
                    break;
            }
        }
    }

    /**
     * Converters are added in the annotation's order, and Retrofit asks them in that order. For
     * example, listing String before Gson makes String the first one tried for each type.
     */
    public static void addConverters(Retrofit.Builder retrofitBuilder, ConvertFactory mConverter) {
        if (mConverter == null) {
            return;
        }
        ConvertFactory.DataType[] converterTypes = mConverter.value();
        for (ConvertFactory.DataType type :
                converterTypes) {
            switch (type) {
                case String:
                    retrofitBuilder.addConverterFactory(stringFactory.get());
                    break;
                case Gson:
                    retrofitBuilder.addConverterFactory(gsonFactory.get());
                    break;
                case ProtoBuf:
                    retrofitBuilder.addConverterFactory(protoBufFactory.get());
                    break;
                case O_Pb:
                    retrofitBuilder.addConverterFactory(opbFactory.get());
                    break;
            }
        }
    }


    public static <T> Retrofit createRetrofit(Class<T> cls, Call.Factory httpFactory, int mode, boolean isHttps) {
        if (cls == null) {
            throw new IllegalArgumentException("class must not null");
        }
        BaseUrl baseUrlAnnotation = cls.getAnnotation(BaseUrl.class);
        CallAdapter callAdapter = cls.getAnnotation(CallAdapter.class);
        ConvertFactory convertFactory = cls.getAnnotation(ConvertFactory.class);
        if (baseUrlAnnotation == null) {
            throw new IllegalArgumentException("must set @BaseUrl annotation");
        }
        String baseUrl = getBaseUrl(baseUrlAnnotation, mode, isHttps);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl);
        addCallAdapters(retrofitBuilder, callAdapter);
        addConverters(retrofitBuilder, convertFactory);
        if (httpFactory != null) {
            retrofitBuilder.callFactory(httpFactory);
        }
        return retrofitBuilder.build();
    }

    public static String getBaseUrl(BaseUrl baseUrl, int mode, boolean isHttps) {
        // value is the fallback for every mode, so it alone must hold exactly two entries.
        if (baseUrl.value().length != 2) {
            throw new IllegalArgumentException("class need Annotation @BaseUrl value");
        }
        String[] bu;
        switch (mode) {
            case 1:
                bu = baseUrl.pre_rls();
                break;
            case 2:
                bu = baseUrl.test();
                break;
            case 3:
                bu = baseUrl.dev();
                break;
            case 4:
                bu = baseUrl.test();
                break;
            default:
                bu = baseUrl.value();
        }
        // The other attributes default to a one-element array, so an unset attribute falls back to
        // value. For example, mode 3 with no dev set gives length 1, so value is used.
        if (bu.length != 2) {
            bu = baseUrl.value();
        }
        Log.d(TAG, String.format(Locale.CHINA, "getBaseUrl.https:%s,http:%s", bu[0], bu[1]));
        // Index 0 holds the https URL and index 1 the http URL, so isHttps true returns bu[0].
        return bu[isHttps ? 0 : 1];
    }

}
