/*
 * Fetches a download token for an app package by calling an external auth SDK, then reports the
 * outcome to a tracker. requestToken is the entry point: it arms a timeout on the main handler,
 * calls fetchToken, and shares an AtomicBoolean so that only the first of timeout, error or token
 * reaches the caller. fetchToken validates the request, runs SDK setup once under the shared lock
 * and initialized flag, and sends a JSON body with fixed headers. It then parses the nested JSON
 * response into either a token or an error code. TokenRequest is an immutable value produced by
 * TokenRequestBuilder.
 */
package app.feed2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import ad.feed.NativeAdUtilities;
import app.feed.util.DownloadEventLogger;
import app.feed.util.FeedUtilities;
import api.AdContent;
import logging.Logger2;

public class MarketTokenRequester {
    /**
     * Guards the initialized flag so that concurrent initMspSdk calls run SDK setup at most once
     * per process.
     */
    public static final Object lock = new Object();
    public static volatile boolean initialized;

    public static void initMspSdk(Context context) {
        synchronized (lock) {
            if(!initialized){
                try{
                    com.heytap.mspsdk.auth.a_2.b(context.getApplicationContext());
                    Logger2.info("MarketTokenRequester", "msp auth sdk init");
                }catch (Throwable throwable){
                    Logger2.error("MarketTokenRequester", "msp auth sdk init error:", throwable);
                }finally {
                    // Set in finally, so a setup that threw is never retried; every later call
                    // skips setup.
                    initialized = true;
                }
            }
        }
    }

    public static void fetchToken(@NonNull final Context context, @NonNull final TokenRequest tokenRequest, @NonNull final TokenCallback tokenCallback) {
        final String systemId = tokenRequest.getSystemId();
        final String packageName = tokenRequest.getPackageName();
        final String appSecrete = tokenRequest.getAppSecrete();
        // Any empty field fails at once with -10002, before the SDK is initialized or called.
        if(TextUtils.isEmpty(systemId)
                ||TextUtils.isEmpty(packageName)
                ||TextUtils.isEmpty(appSecrete)){
            tokenCallback.onError(-10002, "systemId = "+systemId+", packageName = "+packageName
                    +", appSecrete = "+appSecrete);
            return;
        }
        try{
            initMspSdk(context);

            Map<String, String> headers = new HashMap<>();
            headers.put("msp-serviceId", "appstore-download-token");
            headers.put("msp-serviceNum", "download");

            JSONObject mAppJson = new JSONObject();
            mAppJson.put("systemId", TokenRequest.systemIdOf(tokenRequest));
            mAppJson.put("adPkgName", TokenRequest.packageNameOf(tokenRequest));
            mAppJson.put("mediaPkgName", context.getPackageName());
            // The body is UTF-8 JSON holding systemId, adPkgName (the requested package) and
            // mediaPkgName (this app's own package).
            final byte[] data = mAppJson.toString().getBytes(Charset.forName("UTF-8"));
            // The token URL, appSecrete, headers and body are handed over together with a callback
            // whose two methods both end in tokenCallback.
            com.heytap.mspsdk.auth.a_2.a(getTokenUrl(), TokenRequest.appSecreteOf(tokenRequest), headers, data, new com.heytap.mspsdk.auth.api.inter.a_2<byte[]>() {
                @Override
                public void a(Integer integer, String s) {
                    // A null code is replaced by -10001 before it is passed on.
                    tokenCallback.onError(integer == null ? -10001 : integer.intValue(), s);
                }

                @Override
                public void onSuccess(byte[] bytes) {
                    int ret;
                    String msg;
                    String token;
                    try{
                        // The response is a JSON object whose "data" field is itself a JSON
                        // string. For example,
                        // {"data":"{\"ret\":0,\"msg\":\"\",\"data\":\"abc\"}"} yields ret 0 and
                        // token "abc". An empty outer "data" gives ret -10001 with an empty msg
                        // and token.
                        final String responseData = new String(bytes);
                        Logger2.info("MarketTokenRequester", "onSuccess: responseData length = "+responseData.length());
                        JSONObject dataJson = new JSONObject(responseData);
                        final String data2 = dataJson.optString("data");
                        if(TextUtils.isEmpty(data2)){
                            ret = -10001;
                            msg = "";
                            token = "";
                        }else {
                            dataJson = new JSONObject(data2);
                            ret = dataJson.optInt("ret", -10001);
                            msg = dataJson.optString("msg");
                            token = dataJson.optString("data");
                        }
                    }catch (Throwable throwable){
                        // Malformed JSON becomes -10003 with the exception text, and the return
                        // stops any second callback from this parse.
                        tokenCallback.onError(-10003, FeedUtilities.getErrorMessage(throwable));
                        return;
                    }
                    try{
                        // A token counts only when ret is 0 and the token is neither empty nor the
                        // text "null", which optString returns for a JSON null. Otherwise ret and
                        // msg go to onError.
                        if(ret == 0
                                &&(!TextUtils.isEmpty(token))
                                &&(!"null".equalsIgnoreCase(token))){
                            tokenCallback.onTokenLoad(token);
                        }else {
                            tokenCallback.onError(ret, msg);
                        }
                    }catch (Throwable throwable){
                        // A Throwable thrown while delivering the result is also reported through
                        // onError with -10003.
                        tokenCallback.onError(-10003, FeedUtilities.getErrorMessage(throwable));
                    }
                }
            });
        }catch (Throwable throwable){
            // A throw during setup, JSON building or the SDK call itself also ends in
            // onError(-10003).
            tokenCallback.onError(-10003, FeedUtilities.getErrorMessage(throwable));
        }
    }

    public static String getTokenUrl() {
        return "https://oms-forward-cn.heytapmobi.com/api/forward/service-forward/appstore-download-token";
    }

    /**
     * The reported extras mask appSecrete as ***, like TokenRequest.toString().
     */
    public static void reportToTracker(@NonNull final Context context, @Nullable final AdContent ad, @NonNull final TokenRequest tokenRequest, int code, String message, final String result) {
        // Event 125 records the code as text, the message, and the label passed in, which
        // requestToken sets to success or fail.
        DownloadEventLogger.newEvent(context, 125)
                .setExtras(DownloadEventLogger.extras()
                        .put("downloadPackageName", tokenRequest.getPackageName())
                        .put("systemId", tokenRequest.getSystemId())
                        .put("appSecrete", tokenRequest.getAppSecrete() == null ? null : "***")
                )
                .setCode(String.valueOf(code))
                .setMessage(message)
                .setLabel(result)
                .setAdContent(ad)
                .report();
    }

    public static void reportResult(Context context, AdContent nativeAd, TokenRequest tokenRequest, int code, String message, String result) {
        // Delegates unchanged to reportToTracker.
        reportToTracker(context, nativeAd, tokenRequest, code, message, result);
    }

    public static void requestToken(@NonNull final Context context, @Nullable final AdContent nativeAd, @NonNull final TokenRequest tokenRequest, @NonNull final TokenCallback callback) {
        // Flipped once by compareAndSet; whichever of the timeout, error or token paths wins
        // delivers to callback and reports, and the others return without effect.
        final AtomicBoolean done = new AtomicBoolean(false);
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Logger2.logParts("MarketTokenRequester", "requestToken: timeout ",
                        ", tokenRequest = ", tokenRequest,
                        ", nativeAd = ",NativeAdUtilities.describe(nativeAd));
                if(!done.compareAndSet(false, true)){
                    return;
                }
                callback.onError(-10004, "time out");
                reportResult(context, nativeAd, tokenRequest, -10004, "time out", "fail");
            }
        };
        long timeoutMillis = tokenRequest.getTimeoutMillis();
        // A non-positive timeout falls back to 5000 ms; for example, a request carrying 0 gets its
        // timeout posted 5 s later.
        if(timeoutMillis <= 0){
            timeoutMillis = 5*1000;
        }
        // Posted before fetchToken so that a result arriving synchronously can already cancel it
        // with removeCallbacks. When it fires, the -10004 error is delivered on the main thread.
        MainHandler.getHandler().postDelayed(runnable, timeoutMillis);
        fetchToken(context, tokenRequest, new TokenCallback() {
            @Override
            public void onError(int code, @Nullable String message) {
                Logger2.logParts("MarketTokenRequester", "onError: code = ",code,
                        ", message = ",message,
                        ", tokenRequest = ", tokenRequest,
                        ", nativeAd = ", NativeAdUtilities.describe(nativeAd));
                // The pending timeout is removed before the check; if it has already run, the
                // compareAndSet fails and this result is dropped.
                MainHandler.getHandler().removeCallbacks(runnable);
                if(!done.compareAndSet(false, true)){
                    return;
                }
                callback.onError(code, message);
                reportResult(context, nativeAd, tokenRequest, code, message, "fail");
            }

            @Override
            public void onTokenLoad(@NonNull String token) {
                Logger2.logParts("MarketTokenRequester", "onTokenLoad: token length = ", token.length(),
                        ", tokenRequest = ", tokenRequest,
                        ", nativeAd = ", NativeAdUtilities.describe(nativeAd));
                MainHandler.getHandler().removeCallbacks(runnable);
                if(!done.compareAndSet(false, true)){
                    return;
                }
                callback.onTokenLoad(token);
                // Success is reported with code 0 and the label success.
                reportResult(context, nativeAd, tokenRequest, 0, token, "success");
            }
        });
    }

    /**
     * Immutable request whose fields are copied from a builder; toString shows appSecrete only as
     * *** or null, so the request can be logged.
     */
    public static class TokenRequest {
        public final String packageName;
        public final String systemId;
        public final String appSecrete;
        public final long timeoutMillis;

        /**
         * Static accessors read the same fields as the getters; fetchToken uses them to fill the
         * JSON body and the SDK call.
         */
        public static String systemIdOf(TokenRequest request){
            return request.systemId;
        }

        public static String packageNameOf(TokenRequest request){
            return request.packageName;
        }

        public static String appSecreteOf(TokenRequest request){
            return request.appSecrete;
        }

        public String getAppSecrete() {
            return appSecrete;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getSystemId() {
            return systemId;
        }

        public long getTimeoutMillis() {
            return timeoutMillis;
        }

        @Override
        public String toString() {
            return "TokenRequest{" +
                    "packageName='" + packageName + '\'' +
                    ", systemId='" + systemId + '\'' +
                    ", appSecrete='" + (appSecrete == null ? null : "***") + '\'' +
                    ", timeout=" + timeoutMillis +
                    '}';
        }

        /**
         * Each builder field is copied once here, so changing the builder afterwards does not
         * affect a built request.
         */
        public TokenRequest(TokenRequestBuilder builder){
            this.packageName = TokenRequestBuilder.packageNameOf(builder);
            this.systemId = TokenRequestBuilder.systemIdOf(builder);
            this.appSecrete = TokenRequestBuilder.appSecreteOf(builder);
            this.timeoutMillis = TokenRequestBuilder.timeoutOf(builder);
        }

        /**
         * Mutable builder with chaining setters and no validation; empty values are rejected later
         * by fetchToken. timeoutMillis starts at 5000.
         */
        public static class TokenRequestBuilder{
            public String packageName;
            public String systemId;
            public String appSecrete;
            public long timeoutMillis = 5 * 1000;

            public static String packageNameOf(TokenRequestBuilder builder){
                return builder.packageName;
            }

            public static String systemIdOf(TokenRequestBuilder builder){
                return builder.systemId;
            }

            public static String appSecreteOf(TokenRequestBuilder builder){
                return builder.appSecrete;
            }

            public static long timeoutOf(TokenRequestBuilder builder){
                return builder.timeoutMillis;
            }

            public TokenRequestBuilder setAppSecrete(String appSecrete) {
                this.appSecrete = appSecrete;
                return this;
            }

            public TokenRequestBuilder setPackageName(String packageName) {
                this.packageName = packageName;
                return this;
            }

            public TokenRequestBuilder setSystemId(String systemId) {
                this.systemId = systemId;
                return this;
            }

            public TokenRequest build() {
                return new TokenRequest(this);
            }
        }
    }

    public static abstract class TokenCallback {
        public abstract void onError(int code, @Nullable String message);

        public abstract void onTokenLoad(@NonNull String token);
    }

}
