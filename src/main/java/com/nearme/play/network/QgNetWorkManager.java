/*
 * Lazily created single entry point that builds the network client once and funnels requests to a
 * QgNetworkModule, adding common headers first. init must run before any request: until then
 * innerEngine is null and every request method does nothing, and the synchronous one returns null.
 * It also acts as the client's serializer, passing bytes to and from ProtoStuffSerializeTool's
 * default instance. traceId and instantPlatCode come from the first init call that supplies
 * non-empty values, and are copied into each outgoing header map.
 */
package com.nearme.play.network;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.nearme.network.exception.BaseDALException;
import com.nearme.play.utils.AppUtil;

import netrequest.BaseRequest;

import requestparams.RequestParams;

import java.util.HashMap;

import app.network4.NetworkConfig;

import netlistener.NetRequestCallback;
import netlistener.NetRequestListener;

/**
 * 上层网络架构启动入口，提供统一的框架管理\使用
 * 
 *
 */
public class QgNetWorkManager implements NetworkConfig.Serializer {
    public static final String HEADER_TRACE_ID = "traceId";

    private static final String TAG = "QgNetWorkManager";

    private String traceId;
    private String instantPlatCode;

    /**
     * 构造单例的网络管理容器
     *
     * @return QgNetWorkManager
     */
    public static QgNetWorkManager getInstance() {
        if (mInstance == null) {
            mInstance = new QgNetWorkManager();
        }
        return mInstance;
    }

    private static QgNetWorkManager mInstance;

    /**
     * 网络库初始化辅助类
     */
    NetworkConfig mNetWorkInner;
    /**
     * 一个已经自动构建的用来发送请求的引擎
     */
    private QgNetworkModule innerEngine;

    private boolean mHasInit = false;

    /**
     * build some common params to headers
     */
    private void initCommonHeaders(HashMap<String, String> headers) {
        // instPlatCode always overwrites a caller value, whereas traceId is added only when the
        // caller has not set its own; the SDK and host package and version entries are overwritten
        // on every call.
        if (!TextUtils.isEmpty(instantPlatCode)) {
            headers.put("instPlatCode", instantPlatCode);
        }
        if (!headers.containsKey(HEADER_TRACE_ID) && !TextUtils.isEmpty(traceId)) {
            headers.put(HEADER_TRACE_ID, traceId);
        }
        headers.put("sdkVerName", "1.2.12-dynamic");
        headers.put("sdkVerCode", "10200");
        headers.put("hostPackage", AppUtil.getAppContext().getPackageName());
        headers.put("hostVerName", AppUtil.getAppVersionName(AppUtil.getAppContext()));
        headers.put("hostVerCode", AppUtil.getAppVersionCode(AppUtil.getAppContext()) + "");
    }

    private NetworkConfig initNetwork(Context context) {
        NetworkConfig config = null;
        try {
            // Turns on debug mode and offline support and sets this object as the serializer; any
            // exception while building is printed and null is returned.
            NetworkConfig.Builder builder = new NetworkConfig.Builder(context).setDebug(true).setSerializer(this);

            builder.setOfflineEnabled(true);
            config = builder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }

    // net serializer and deserializer
    @Override
    public <T> T deserialize(byte[] data, Class<T> clazz, T result) {
        return ProtoStuffSerializeTool.getDefault().deserialize(data, clazz, result);
    }

    @Nullable
    public NetworkConfig getNetworkInner() {
        // Returns null until init has run, even though the field itself is package-visible.
        if (mHasInit) {
            return mNetWorkInner;
        }
        return null;
    }

    public boolean hasInit() {
        return mHasInit;
    }

    /**
     * 更新网络环境参数，可以多次调用
     *
     * @param context
     * 
     */
    public void init(Context context, String instantPlatCode, String traceId) {

        // Each value is set only while it is still empty, so a later call cannot replace it; e.g.
        // init(ctx, "a", null) followed by init(ctx, "b", "t") keeps code "a" and takes trace "t".
        if (TextUtils.isEmpty(this.instantPlatCode) && !TextUtils.isEmpty(instantPlatCode)) {
            this.instantPlatCode = instantPlatCode;
        }

        if (TextUtils.isEmpty(this.traceId) && !TextUtils.isEmpty(traceId)) {
            this.traceId = traceId;
        }

        if (!mHasInit) {
            // The flag is set before the config is built, so later init calls only update the two
            // strings and never rebuild the client or the engine.
            mHasInit = true;
            mNetWorkInner = initNetwork(context);
            innerEngine = new QgNetworkModule(mNetWorkInner.getClient());
        }
    }

    /**
     * 执行异步请求，常用
     *
     * @param request
     * @param callback
     * @param <T>
     */
    public <T> void request(RequestParams request, NetRequestCallback<T> callback) {
        // Passing null headers lets the overload below create a fresh map.
        request(request, null, callback);
    }

    @Override
    public <T> byte[] serialize(T t) {
        return ProtoStuffSerializeTool.getDefault().serialize(t);
    }

    /**
     * 执行异步请求
     *
     * @param request
     * @param callback
     * @param <T>
     */
    public <T> void request(RequestParams request, HashMap<String, String> headers,
            NetRequestCallback<T> callback) {
        if (innerEngine != null) {
            // initCommonHeaders changes a caller-supplied map in place, so the caller sees the
            // added entries afterwards.
            if (headers == null) {
                headers = new HashMap<>();
            }
            initCommonHeaders(headers);
            // No TransactionInfo is given, so the request carries no tag.
            innerEngine.request(null, request, headers, callback);
        }
    }

    public <T> void request(RequestParams request, HashMap<String, String> headers,
                            NetRequestListener<T> callback) {
        if (innerEngine != null) {
            if (headers == null) {
                headers = new HashMap<>();
            }
            initCommonHeaders(headers);
            innerEngine.request(null, request, headers, callback);
        }
    }

    /**
     * 执行同步请求，返回反序列化后的结果对象
     *
     * @param request
     * @param headers
     * @param <T>
     * @return T object which is set in original request
     * @throws BaseDALException
     */
    public <T> T request(RequestParams request, HashMap<String, String> headers)
            throws BaseDALException {
        if (innerEngine != null) {
            if (headers == null) {
                headers = new HashMap<>();
            }
            initCommonHeaders(headers);
            // Blocks the calling thread until the client returns the deserialized result.
            return innerEngine.request(null, request, headers);
        }

        return null;
    }

    /**
     * 指定（指定被实例化的proto对象）请求
     * 
     * @param request
     * @param callback
     * @param <T>
     */
    public <T> void request(BaseRequest<T> request, NetRequestListener<T> callback) {
        // Unlike the other request methods, this one adds no common headers; the prepared request
        // goes straight to the engine.
        if (innerEngine != null) {
            innerEngine.request(request, callback);
        }
    }

}
