/*
 * Builds and caches Retrofit clients and service proxies for the upload API, and sends upload
 * calls through one gated entry point. getLoader calls init the first time a client type is used,
 * then creates one proxy per interface class name and keeps it in apiMap. The base URL and the
 * HTTP log flag come from static fields read from preferences when the class loads. upload first
 * checks that requests are enabled, that the network and its permission are available, and the
 * Wi-Fi limit, and only then enqueues the call. When a callback is given, each path passes it
 * either the response body or null.
 */
package com.dalreren.perftest.upload.net;

import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.util.NetUtil;
import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.util.PreferencesUtil;
import com.dalreren.perftest.upload.api.CommonLoader;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * API基类。
 */

public abstract class BaseLoader {
    private static final String TAG = "Perf.Loader";
    private static final int DEFAULT_TIMEOUT = 30;
    /**
     * Service proxies keyed by interface class name. getLoader fills this map and switchUploadUrl
     * empties it.
     */
    private static HashMap<String, Object> apiMap = new HashMap<>();
    /**
     * One Retrofit instance per client type, filled on first use by init.
     */
    private static Map<Integer, Retrofit> retrofitMap = new HashMap<>();
    /**
     * Both flags are read once when the class is initialized, and nothing here reassigns them, so
     * later preference writes leave these fields unchanged.
     */
    private static boolean isHttpDebug = PreferencesUtil.getInstance().getBoolean("isHttpDebug", false);
    /**
     * True when the library runs in its test environment or the persisted "isTest" preference is
     * set; init uses it to choose between the two base URLs.
     */
    private static boolean isTest = Perf.isTestEnv || PreferencesUtil.getInstance().getBoolean("isTest", false);

    private static void enableLog(OkHttpClient.Builder builder) {
        if (builder != null) {
            // Logging is requested when any of the persisted flag, the library debug flag or the
            // test-environment flag is set. The interceptor is added either way and receives this
            // flag.
            boolean debug = isHttpDebug
                    || Perf.isDebug
                    || Perf.isTestEnv;
            PerfLog.i(TAG, "enableHttpLog = " + debug);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // Each line the interceptor produces goes to the debug log under this class's
                    // tag.
                    PerfLog.d(TAG, message);
                }
            }, debug);
            // BODY level covers headers and full bodies of both requests and responses.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
    }

    public static <T> T getLoader(Class<T> cls) {
        // Type 0 is the default client, which has no gzip interceptor.
        return getLoader(cls, 0);
    }

    private static Retrofit init(int type) {
        // Connect and read give up after 30 seconds, while a write may run for up to two hours,
        // which leaves room for long uploads of large bodies.
        OkHttpClient.Builder builder = new OkHttpClient
                .Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(2, TimeUnit.HOURS);

        // Only type 1 adds gzip; any other type value builds a plain client.
        if (type == 1) {
            // 请求体使用 gzip 压缩
            builder.addInterceptor(new GzipRequestInterceptor());
        }

        // 日志拦截器，是否输出日志由调试开关决定
        enableLog(builder);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Both branches register the Gson converter, so BaseResponse bodies are parsed from JSON;
        // only the base URL differs.
        if (isTest) {
            retrofitBuilder.baseUrl("http://203.0.113.10:6600/")
                    .addConverterFactory(GsonConverterFactory.create());

        } else {
            retrofitBuilder.baseUrl("https://perf-upload.example/")
                    .addConverterFactory(GsonConverterFactory.create());
        }

        Retrofit retrofit = retrofitBuilder
                .client(builder.build())
                .build();

        // The new instance replaces any earlier entry for this type.
        retrofitMap.put(type, retrofit);

        return retrofit;
    }

    /**
     * 开启/关闭网络请求日志打印
     */
    public static void switchHttpDebug(boolean enable) {
        // Only the process named com.dalreren.sample may change this flag; any other host app just
        // gets a warning.
        if (!Perf.getMainProcessName(Perf.with().getApp()).equals("com.dalreren.sample")) {
            PerfLog.w(TAG, "Not oapm demo can't set http debug!!");
            return;
        }
        PreferencesUtil.getInstance().putBoolean("isHttpDebug", enable);
    }

    /**
     * 切换测试环境/正式环境
     */
    public static void switchUploadUrl(boolean enable) {
        if (!Perf.getMainProcessName(Perf.with().getApp()).equals("com.dalreren.sample")) {
            PerfLog.w(TAG, "Not oapm demo can't set upload url!!");
            return;
        }
        // Clearing the proxy cache makes the next getLoader call create fresh proxies. The flag
        // itself is only persisted here.
        apiMap.clear();
        PreferencesUtil.getInstance().putBoolean("isTest", enable);
    }

    public static <T> void upload(Call<BaseResponse<T>> call, final ICallback<BaseResponse<T>> callback) {
        // The call is skipped when requests are disabled, the network is down, the network
        // permission is missing, the device is off Wi-Fi while the upload limit is on, or call is
        // null.
        if (!Perf.with().isNetRequestEnable()
                || !NetUtil.isNetworkAvailable(Perf.with().getApp())
                || !NetUtil.checkNetWorkPermission(Perf.with().getApp())
                || (!NetUtil.isWifi(Perf.with().getApp()) && Perf.isUploadLimit)
                || call == null) {
            if (callback != null) {
                if (!Perf.with().isNetRequestEnable()) {
                    PerfLog.w(TAG, "[net] isNetRequestEnable:false");
                }
                if (!NetUtil.isNetworkAvailable(Perf.with().getApp())) {
                    PerfLog.w(TAG, "[net] network not available!");
                }
                if (!NetUtil.checkNetWorkPermission(Perf.with().getApp())) {
                    PerfLog.w(TAG, "[net] network permission is not allowed!");
                }
                // This warns whenever the device is off Wi-Fi, whether or not the upload limit is
                // on. A null call gets no warning of its own.
                if (!NetUtil.isWifi(Perf.with().getApp())) {
                    PerfLog.w(TAG, "[net] network is not wifi!");
                }
                // A skipped upload reports null, so the caller handles it like a failed request.
                callback.onCallback(null);
            }
            return;
        }
        try {
            PerfLog.w(TAG, "BaseLoader upload");
            // enqueue runs the request asynchronously, and Retrofit later delivers either
            // onResponse or onFailure.
            call.enqueue(new Callback<BaseResponse<T>>() {
                @Override
                public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> r) {
                    PerfLog.w(TAG, "upload onResponse" + r.body());
                    if (callback != null) {
                        // The body can be null, for example on an error status. It is passed on
                        // unchanged, before any time resync starts.
                        callback.onCallback(r.body());
                        // When the body carries errno 10012, the server time is fetched and the
                        // local clock offset is recomputed after the caller's callback has run.
                        if (r.body() != null && r.body().errno == 10012) {
                            CommonLoader.getServerTime(new ICallback<BaseResponse<Long>>() {
                                @Override
                                public void onCallback(BaseResponse<Long> response) {
                                    if (response != null && response.data != null) {
                                        long time = response.data;
                                        // The offset is local time minus server time. For example,
                                        // local 10,500 ms and server 10,000 ms give 500.
                                        long diff = System.currentTimeMillis() - time;
                                        PerfLog.d(TAG, "getServerTime - " + time + ", diff - " + diff);
                                        Perf.setServerTimeDiff(diff);
                                    }
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
                    if (callback != null) {
                        callback.onCallback(null);
                    }
                }
            });
        } catch (Exception e) {
            // An exception thrown by enqueue itself also reports null to the callback and is
            // logged.
            if (callback != null) {
                callback.onCallback(null);
            }
            PerfLog.e(TAG, "request error e:" + e);
        }
    }

    public static <T> T getLoader(Class<T> cls, int type) {
        // The first request for a type builds its client before the proxy lookup below.
        if (retrofitMap.get(type) == null) {
            init(type);
        }
        T api = null;
        String key = cls.getName();
        if (apiMap.containsKey(key)) {
            api = (T) apiMap.get(key);
        } else {
            Retrofit retrofit = retrofitMap.get(type);
            if (retrofit == null) {
                retrofit = init(type);
            }
            // Retrofit creates a dynamic proxy that implements cls. It is stored so that later
            // calls share one instance.
            api = retrofit.create(cls);
            apiMap.put(key, api);
        }
        return api;
    }
}
