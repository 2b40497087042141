/*
 * Runs one blocking OkHttp GET per call with NetConfig's timeouts and records the URL and status
 * on the given request object. On success it passes the body bytes and media type to the cache
 * callback, then to the optional listener. It returns whether the body was delivered.
 */
package net;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import cache.CacheCallback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import util.NetRequest;

/**
 * Fetches a hybrid page's resource natively, blocking (the web view asks from its own thread): the
 * body goes to the CacheCallback and the listener, if any, hears the bytes or the failed status.
 */
public class NetManager {
    private final NetCallback<byte[]> callback;
    private final OkHttpClient client;

    @SuppressWarnings("unchecked")
    public NetManager(NetCallback callback, NetConfig config) {
        this.callback = callback;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeoutMs(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeoutMs(), TimeUnit.MILLISECONDS)
                .build();
    }

    public boolean request(Context context, String url, CacheCallback cacheCallback, NetRequest request) {
        request.setUrl(url);
        // try-with-resources closes the response on every path, including after the body has been
        // read into memory.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            request.setStatusCode(response.code());
            ResponseBody body = response.body();
            // A non-2xx status or a missing body gives the listener that status code; an
            // exception, such as a timeout or a throwing callback, gives -1.
            if (!response.isSuccessful() || body == null) {
                if (callback != null) {
                    callback.onFailed(response.code());
                }
                return false;
            }
            byte[] data = body.bytes();
            MediaType type = body.contentType();
            // The media type is rebuilt from type and subtype only, so parameters are dropped:
            // "text/html; charset=utf-8" becomes "text/html".
            cacheCallback.onData(data, type == null ? null : type.type() + "/" + type.subtype());
            if (callback != null) {
                callback.onSuccess(data);
            }
            return true;
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailed(-1);
            }
            return false;
        }
    }
}
