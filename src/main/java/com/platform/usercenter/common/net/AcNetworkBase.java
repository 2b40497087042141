/*
 * Wraps Retrofit for the account module. It sets up the shared request manager from the debug flag
 * and subclass hooks, and picks server URLs through an AccountUrlProvider. It keeps one cached
 * Retrofit per current base URL. Calls run either synchronously or through an async callback. Both
 * outcomes become an AcApiResponse with a numeric code, a message and data, and each is recorded
 * as a trace chain node.
 */
package com.platform.usercenter.common.net;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.platform.account.net.NetRequestManager;
import com.platform.account.net.app.AppConfig;
import com.platform.account.net.app.AppEnv;
import com.platform.account.net.log.CloudLogLevel;
import com.platform.account.net.netrequest.uc.CoreResponse;
import com.platform.usercenter.ac.env.AccountUrlProvider;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.ipc.ResponseEnum;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.ams.trace.AcTraceHelper;
import com.platform.usercenter.common.util.AcLogUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import network.NetworkModule;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public abstract class AcNetworkBase {

    private static final String TAG = "AcNetworkBase";
    /**
     * Cached instance for the most recent base URL. init and reset clear it, so the next
     * getRetrofit builds a new one.
     */
    private Retrofit mRetrofit;
    protected Context mContext;
    private AccountUrlProvider mUrlProvider;

    public AcNetworkBase(Context context) {
        // init runs from the constructor. Subclass overrides of setNetConfig and isOverseaOnePlus
        // therefore execute before the subclass's own field initializers, and must not depend on
        // them.
        init(context);
    }

    public interface RequestCallBack<T> {
        void call(AcApiResponse<T> acApiResponse);
    }

    public synchronized Retrofit getRetrofit(String baseUrl) {
        // A null base URL means: keep the cached instance's URL if one exists, otherwise use the
        // environment server URL.
        if (baseUrl == null) {
            if (mRetrofit != null) {
                baseUrl = mRetrofit.baseUrl().n();
            } else {
                baseUrl = getUrlByEnvironment();
            }
        }

        // A new instance is built only when the requested URL differs from the cached one.
        // Alternating requests for URLs A and B rebuild on every switch, and the newest build
        // replaces the cache.
        if (mRetrofit != null && Objects.equals(mRetrofit.baseUrl().n(), baseUrl)) {
            return mRetrofit;
        }

        NetworkModule.Builder c = new NetworkModule.Builder(baseUrl);
        // The debug flag and the subclass hook are applied only while building, so hook changes
        // take effect only at the next rebuild.
        c = setNetworkBuilder(baseUrl, c.setDebug(AccountUrlProvider.isDebug()));
        mRetrofit = c.build().createRetrofit();
        AcLogUtil.i(TAG, "getNetworkModule baseUrl: " + baseUrl);
        return mRetrofit;
    }

    public <T> T getRetrofitApi(Class<T> clazz) {
        // Always passes the environment URL, so a cached instance built for another URL is
        // replaced.
        return getRetrofit(getUrlByEnvironment()).create(clazz);
    }

    public <T> T getRetrofitApi(String url, Class<T> clazz) {
        return getRetrofit(url).create(clazz);
    }

    public String getUrlByEnvironment() {
        return mUrlProvider.getServerUrl();
    }

    public String getUrlByH5() {
        return mUrlProvider.getH5StaticUrl();
    }

    public <T> void handleRetrofitCall(Call<CoreResponse<T>> call, String traceId,
            RequestCallBack<T> callBack) {
        // Both the failure and the response path are converted to an AcApiResponse before the
        // callback runs. The callback therefore sees the same shape for transport errors and for
        // server replies.
        call.enqueue(new Callback<CoreResponse<T>>() {
            @Override
            public void onFailure(Call<CoreResponse<T>> call, Throwable throwable) {
                AcApiResponse<T> response = handleRetrofitError(throwable, call, traceId);
                callBack.call(response);
            }

            @Override
            public void onResponse(Call<CoreResponse<T>> call, Response<CoreResponse<T>> response) {
                AcApiResponse<T> acApiResponse = handleRetrofitResponse(response, call, traceId);
                callBack.call(acApiResponse);
            }
        });
    }

    public void init(Context context) {
        AcLogUtil.i(TAG, "init start");
        mRetrofit = null;
        AppEnv env = AppEnv.RELEASE;
        CloudLogLevel level = CloudLogLevel.LEVEL_NONE;
        if (AccountUrlProvider.isDebug()) {
            env = AppEnv.TEST;
            level = CloudLogLevel.LEVEL_VERBOSE;
        }
        // Keeps the application context so the instance does not hold a short-lived context such
        // as an activity.
        mContext = context.getApplicationContext();
        AppConfig.Builder builder = new AppConfig.Builder().setAppEnv(env).setLogLevel(level);
        builder = setNetConfig(builder);
        AppConfig appConfig = builder.build();
        NetRequestManager.getInstance().init(mContext, appConfig);
        // The URL provider is chosen from isOverseaOnePlus; setDefaultEnv can later replace it.
        mUrlProvider = new AccountUrlProvider.Builder().opUrl(isOverseaOnePlus()).create();
        AcLogUtil.i(TAG, "init finish");
    }

    public void reset() {
        mRetrofit = null;
    }

    public <T> AcApiResponse<T> retrofitCallSync(Call<CoreResponse<T>> call, String traceId) {
        try {
            Response<CoreResponse<T>> response = call.execute();
            return handleRetrofitResponse(response, call, traceId);
        } catch (Throwable t) {
            return handleRetrofitError(t, call, traceId);
        }
    }

    public void setDefaultEnv(boolean op) {
        AcLogUtil.i(TAG, "setDefaultEnv op " + op);
        // init runs first because it rebuilds mUrlProvider from isOverseaOnePlus. Assigning
        // afterwards lets the op argument take effect instead.
        init(mContext);
        mUrlProvider = new AccountUrlProvider.Builder().opUrl(op).create();
    }

    /**
     * Subclass hook for the app config; the default returns the builder unchanged.
     */
    public AppConfig.Builder setNetConfig(AppConfig.Builder builder) {
        return builder;
    }

    /**
     * Subclass hook for the network builder, given the base URL being built; the default returns
     * it unchanged.
     */
    public NetworkModule.Builder setNetworkBuilder(
            String baseUrl, NetworkModule.Builder c) {
        return c;
    }

    private <T> AcApiResponse<T> handleRetrofitError(Throwable t, Call<CoreResponse<T>> call, String traceId) {
        // The timestamp is taken here, so the recorded span covers only mapping and logging, not
        // the request itself.
        long startTime = System.currentTimeMillis();
        int code;
        // Maps the failure to a code. A JSON error caused by NumberFormatException gives -1000,
        // and any other JSON error gives -1004. An HTTP error gives its status, for example 404. A
        // timeout gives -1002, a refused connection -1003 and an unresolved host -1005; anything
        // else gives -1001.
        if (t instanceof JsonSyntaxException) {
            code = t.getCause() instanceof NumberFormatException ? -1000 : -1004;
        } else if (t instanceof HttpException) {
            code = ((HttpException) t).code();
        } else if (t instanceof SocketTimeoutException) {
            code = -1002;
        } else if (t instanceof ConnectException) {
            code = -1003;
        } else if (t instanceof UnknownHostException) {
            code = -1005;
        } else {
            code = -1001;
        }
        String msg = t.getMessage();
        AcLogUtil.e(TAG, "RetrofitCall onFailure code=" + code + " msg=" + msg);
        String functionUrl = call.request().u().n();
        AcChainManager.addChainNode(traceId, mContext, AcTraceHelper.mapOfNetResponse(functionUrl, code, msg),
                startTime, System.currentTimeMillis(), "AcRequestHelper_networkResponse", null, null, null, null);
        return new AcApiResponse<>(code, msg, null);
    }

    private <T> AcApiResponse<T> handleRetrofitResponse(Response<CoreResponse<T>> response,
            Call<CoreResponse<T>> call, String traceId) {
        CoreResponse<T> body = response.body();
        AcLogUtil.i(TAG, "RetrofitCall onResponse httpCode: code=" + response.code() + ", bizCode: "
                + (body == null ? "null" : body.code));
        String msg;
        int code;
        long startTime = System.currentTimeMillis();
        // Success needs all three: a body, its isSuccess flag and non-null data. If any is
        // missing, the call takes the failure path.
        if (body != null && body.isSuccess() && body.data != null) {
            AcLogUtil.i(TAG, "RetrofitCall invokeSuccess");
            String functionUrl = call.request().u().n();
            String state = (body.data != null) ? "not empty" : "empty";
            AcChainManager.addChainNode(traceId, mContext,
                    AcTraceHelper.mapOfNetResponse(functionUrl, body.code, body.message), startTime,
                    System.currentTimeMillis(), "AcRequestHelper_networkResponse", null, null, state, null);
            ResponseEnum responseEnum = ResponseEnum.SUCCESS;
            return new AcApiResponse<>(responseEnum.getCode(), responseEnum.getRemark(), body.data);
        } else {
            // The order sets precedence: first a non-2xx HTTP status, then the body's error, then
            // missing data. For example, HTTP 200 with a null body, or with isSuccess false, no
            // error and non-null data, ends as NETWORK_UNKNOWN_ERROR.
            if (!response.isSuccessful()) {
                code = response.code();
                msg = response.message();
            } else if (body != null && body.error != null) {
                code = body.error.code;
                msg = body.error.message;
            } else if (body != null && body.data == null) {
                ResponseEnum responseEnum = ResponseEnum.NETWORK_DATA_NULL;
                code = responseEnum.getCode();
                msg = responseEnum.getRemark();
            } else {
                ResponseEnum responseEnum = ResponseEnum.NETWORK_UNKNOWN_ERROR;
                code = responseEnum.getCode();
                msg = responseEnum.getRemark();
            }
            AcLogUtil.i(TAG, "RetrofitCall onResponse failed: code=" + code + " msg=" + msg);
            String functionUrl = call.request().u().n();
            AcChainManager.addChainNode(traceId, mContext, AcTraceHelper.mapOfNetResponse(functionUrl, code, msg),
                    startTime, System.currentTimeMillis(), "AcRequestHelper_networkResponse", null, null, null, null);
            // Failure responses always carry null data, whichever branch chose the code.
            return new AcApiResponse<>(code, msg, null);
        }
    }

    public abstract boolean isOpen();

    /**
     * 是否为海外实例
     *
     * @return true：海外；false：国内
     */
    public abstract boolean isOverseaOnePlus();
}
