/*
 * Holds one process-wide OkHttp client and offers asynchronous GET and POST helpers, plus a check
 * for whether a url is queued or running on it. The client is built in a static initializer. Its
 * pool keeps at most 5 idle connections for 5 seconds, with a 10 s connect timeout and a 5 s read
 * timeout, and it adds an interceptor built from BaseSdkManager's context, so that context is read
 * when the class first loads. Each request helper moves to the app executor, validates the url and
 * enqueues on the shared client; results arrive through the given Callback. DownloadManager
 * obtains this same client through get().
 */
package com.heytap.msp.sdk.common.utils;

import android.content.Context;

import com.heytap.msp.sdk.base2.BaseSdkManager;
import com.heytap.msp.sdk.base.common.executor.impl.AppExecutorHelper;
import com.heytap.msp.sdk.base.common.log.MspLog;
import com.heytap.msp.sdk.base.common.util.MaskUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpUtil {
    private static final OkHttpClient M_OKHTTP_CLIENT;
    private static final String TAG = "OkHttpUtil";

    static {
        // Every request made through this client, including DownloadManager downloads, passes
        // through PublicParamInterceptor.
        M_OKHTTP_CLIENT = new OkHttpClient.Builder().connectionPool(new ConnectionPool(5, 5, TimeUnit.SECONDS))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .addInterceptor(new PublicParamInterceptor(BaseSdkManager.getInstance().getContext()))
                .build();
    }

    public static void doGetAsync(Context context, String url, Callback responseCallback) {
        AppExecutorHelper.getExecutor().execute(() -> {
            MspLog.debug(TAG, () -> "doGetAsync() url:" + MaskUtil.maskUrl(url));
            // 在请求前判断url是否ok
            if (null == HttpUrl.parse(url)) {
                MspLog.warn(TAG, "doGetAsync() url not acceptable");
                // An unparsable url is reported through the callback with a null Call, so
                // callbacks must handle call being null.
                responseCallback.onFailure(null, new IOException("url not acceptable"));
                return;
            }
            Request.Builder builder = new Request.Builder();
            builder.url(url)
                    .get()
                    .addHeader("Content-Type", "application/json");
            // enqueue returns at once; the response or failure is delivered to responseCallback on
            // an OkHttp dispatcher thread.
            M_OKHTTP_CLIENT.newCall(builder.build()).enqueue(responseCallback);
        });
    }

    public static void doPostAsync(Context context, String url, String params, Callback responseCallback) {
        AppExecutorHelper.getExecutor().execute(() -> {
            MspLog.debug(TAG, () -> "doPostAsync() url:" + MaskUtil.maskUrl(url));
            // 在请求前判断url是否ok
            if (null == HttpUrl.parse(url)) {
                MspLog.error(TAG, "doPostAsync() url not acceptable ");
                responseCallback.onFailure(null, new IOException("url not acceptable"));
                return;
            }
            // The body is created with no media type, so the Content-Type header added below
            // supplies application/json. getBytes uses the platform default charset, which on
            // Android is UTF-8.
            RequestBody requestBody = RequestBody.create(null, params.getBytes());
            Request.Builder builder = new Request.Builder().url(url).post(requestBody).addHeader("Content-Type", "application/json");
            M_OKHTTP_CLIENT.newCall(builder.build()).enqueue(responseCallback);
        });
    }

    public static OkHttpClient get() {
        return M_OKHTTP_CLIENT;
    }

    /**
     * 判断 url 是否在执行队列中
     *
     * @return 如果存在未执行或正在执行的请求，返回 true
     */
    public static boolean isUrlInCallQueue(String url) {
        // An unparsable url returns false without looking at the dispatcher.
        HttpUrl httpUrl = HttpUrl.parse(url);
        boolean findIt = false;
        if (null != httpUrl) {
            Dispatcher dispatcher = M_OKHTTP_CLIENT.dispatcher();
            List<Call> calls = dispatcher.runningCalls();
            List<Call> willCalls = dispatcher.queuedCalls();
            // Running and queued calls are merged so that both in-flight and waiting requests
            // count as present.
            List<Call> allCallList = new ArrayList<>(calls.size() + willCalls.size());
            allCallList.addAll(calls);
            allCallList.addAll(willCalls);
            if (!allCallList.isEmpty()) {
                for (Call call : allCallList) {
                    Request request = call.request();
                    if (null != request
                            && httpUrl.equals(request.url())) {
                        findIt = true;
                        break;
                    }
                }
            }
        }
        return findIt;
    }
}
