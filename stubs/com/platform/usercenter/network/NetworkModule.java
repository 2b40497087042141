// Stand-in for the account SDK's com.platform.usercenter.network.NetworkModule (not served): a Retrofit client for one base address, through plain OkHttp with Gson, whose services may return LiveData<ApiResponse<T>>; the business header manager's app map goes out as request headers.
package com.platform.usercenter.network;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.network.header.IBizHeaderManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {
    private final String baseUrl;
    private final IBizHeaderManager headerManager;
    private final boolean debug;
    private volatile Retrofit retrofit;

    private NetworkModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.headerManager = builder.headerManager;
        this.debug = builder.debug;
    }

    public Retrofit provideNormalRetrofit() {
        if (retrofit == null) {
            synchronized (this) {
                if (retrofit == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .addInterceptor(chain -> {
                                Request.Builder request = chain.request().newBuilder();
                                Map<String, String> appMap = headerManager == null ? null : headerManager.getAppMap();
                                if (appMap != null) {
                                    for (Map.Entry<String, String> e : appMap.entrySet()) {
                                        if (e.getKey() != null && e.getValue() != null) request.header(e.getKey(), e.getValue());
                                    }
                                }
                                return chain.proceed(request.build());
                            })
                            .build();
                    String url = baseUrl == null || baseUrl.isEmpty() ? "http://localhost/" : (baseUrl.endsWith("/") ? baseUrl : baseUrl + "/");
                    retrofit = new Retrofit.Builder()
                            .baseUrl(url)
                            .client(client)
                            .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    public static class Builder {
        private final String baseUrl;
        private IBizHeaderManager headerManager;
        private boolean debug;

        public Builder(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public Builder setBizHeaderManager(IBizHeaderManager headerManager) {
            this.headerManager = headerManager;
            return this;
        }

        public Builder setIsDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public NetworkModule build() {
            return new NetworkModule(this);
        }
    }

    /** Adapts Call<T> to LiveData<ApiResponse<T>>: the call starts when the LiveData first gets an active observer. */
    static final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != LiveData.class || !(returnType instanceof ParameterizedType)) return null;
            Type observable = getParameterUpperBound(0, (ParameterizedType) returnType);
            if (getRawType(observable) != ApiResponse.class || !(observable instanceof ParameterizedType)) return null;
            final Type body = getParameterUpperBound(0, (ParameterizedType) observable);
            return new CallAdapter<Object, LiveData<ApiResponse<Object>>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public LiveData<ApiResponse<Object>> adapt(final Call<Object> call) {
                    return new LiveData<ApiResponse<Object>>() {
                        private final AtomicBoolean started = new AtomicBoolean(false);

                        @Override
                        protected void onActive() {
                            if (started.compareAndSet(false, true)) {
                                call.enqueue(new Callback<Object>() {
                                    @Override
                                    public void onResponse(Call<Object> c, Response<Object> response) {
                                        postValue(ApiResponse.create(response));
                                    }

                                    @Override
                                    public void onFailure(Call<Object> c, Throwable t) {
                                        postValue(ApiResponse.<Object>create(t));
                                    }
                                });
                            }
                        }
                    };
                }
            };
        }
    }
}
