/*
 * Implements INetRequestEngine on top of one NetworkClient given at construction. It turns
 * RequestParams plus headers into QgProtoRequest objects and runs them asynchronously as
 * high-priority transactions. Asynchronous calls go through generateRequest and then the
 * BaseRequest overload, which fills in the app version and a default retry handler before starting
 * a RequestTransaction; the synchronous overloads hand their arguments straight to the client.
 * Static helpers wrap named KeyValueCache pools from a DefaultCacheFactory as Cache objects.
 * Several setters write to global NetworkSettings rather than to this instance.
 */
package com.nearme.play.network;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.network.cache.Cache;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;
import com.nearme.play.utils.AppUtil;
import com.nearme.transaction.BaseTransaction;

import requestparams.GetRequestParams;
import requestparams.PostRequestParams;
import requestparams.RequestParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;

import app.network4.DefaultRetryHandler;
import app.network4.NetworkClient;

import netlistener.NetRequestListener;
import netlistener.TransactionInfo;

import netrequest.BaseRequest;
import netrequest.Interceptor;
import netrequest.RequestBody;
import netrequest.RetryHandler;

import netsettings.NetworkSettings;

import nettransaction.RequestTransaction;

import app.cache2.KeyValueCache;
import app.cache2.DefaultCacheFactory;

/**
 * 网络底层请求引擎模块
 * 
 *
 */
public class QgNetworkModule implements INetRequestEngine {

    private final NetworkClient engine;

    public QgNetworkModule(NetworkClient engine) {
        this.engine = engine;
    }

    /**
     * Each call fetches the pool named by CERTIFICATE_CACHE at that moment and returns an adapter
     * whose three methods forward unchanged to that pool; the network and offline variants below
     * do the same with their own names.
     */
    public static Cache getCertificateCache(final DefaultCacheFactory factory) {

        final KeyValueCache pool = factory.getCache(CERTIFICATE_CACHE);
        return new Cache() {
            @Override
            public <K, V> V get(K key) {
                return pool.get(key);
            }

            @Override
            public <K, V> void put(K key, V value) {
                pool.put(key, value);
            }

            @Override
            public <K> void put(K key, K value, int ttl) {
                pool.put(key, value, ttl);
            }
        };
    }

    public static Cache getNetCache(final DefaultCacheFactory factory) {
        final KeyValueCache pool = factory.getCache(NET_CAHCE_DIR);
        return new Cache() {
            @Override
            public <K, V> V get(K key) {
                return pool.get(key);
            }

            @Override
            public <K, V> void put(K key, V value) {
                pool.put(key, value);
            }

            @Override
            public <K> void put(K key, K value, int ttl) {
                pool.put(key, value, ttl);
            }
        };
    }

    public static Cache getOfflineCache(final DefaultCacheFactory factory) {
        final KeyValueCache pool = factory.getCache(NET_OFFLINE_CACHE);
        return new Cache() {
            @Override
            public <K, V> V get(K key) {
                return pool.get(key);
            }

            @Override
            public <K, V> void put(K key, V value) {
                pool.put(key, value);
            }

            @Override
            public <K> void put(K key, K value, int ttl) {
                pool.put(key, value, ttl);
            }
        };
    }

    /**
     * These names are not final, so reassigning one before calling the matching factory method
     * changes which pool is opened.
     */
    public static String CERTIFICATE_CACHE = "certificate";

    public static String NET_CAHCE_DIR = "network";

    public static String NET_OFFLINE_CACHE = "offline";


    /**
     * Shuts down the client passed to the constructor, which QgNetWorkManager also reaches through
     * its NetworkConfig.
     */
    public void destroy() {
        this.engine.shutdown();
    }

    @Override
    public NetworkResponse execute(Request request) throws BaseDALException {
        return engine.execute(request);
    }

    /**
     * 构建网络请求
     *
     * @param transaction
     * @param params
     * @param <T>
     * @return
     */
    public final <T> QgProtoRequest<T> generateRequest(String transaction, RequestParams params,
            HashMap<String, String> headerMap) {
        QgProtoRequest ret;
        // params must be PostRequestParams or GetRequestParams; any other subtype fails the cast
        // in the else branch.
        if (params instanceof PostRequestParams) {
            // 1: POST
            ret = new QgProtoRequest<>(1, params.getUrl());
            ret.setEnableGzip(false);//no need

            // A null body is skipped, so the request is left with no body set.
            RequestBody requestBody = ((PostRequestParams) params).getRequestBody();
            if (requestBody != null) {
                ret.setRequestBody(requestBody);
            }
        } else {
            GetRequestParams getParams = (GetRequestParams) params;
            // 0: GET
            ret = new QgProtoRequest<>(0, getParams.generateRequestBody());
            ret.setCacheStragegy(getParams.cacheStrategy());
        }
        // setClazz also creates the empty result instance that parsing will merge into, so the DTO
        // class needs a no-arg constructor.
        ret.setClazz(params.getResultDtoClass());

        if (headerMap != null) {
            for (String key : headerMap.keySet()) {
                String value = headerMap.get(key);
                try {
                    // Each header value is URL-encoded in UTF-8 and dropped if empty; e.g. "a b"
                    // is sent as "a+b".
                    value = URLEncoder.encode(value, "UTF-8");
                    if (!TextUtils.isEmpty(value)) {
                        ret.addHeader(key, value);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        // The tag is copied onto the transaction later in the asynchronous path; it stays unset
        // when no tag was given.
        if (transaction != null) {
            ret.setTag(transaction);
        }
        return ret;
    }

    public String getComponentName() {
        return "netengine";
    }

    public void initial(Context context) {
    }

    @Override
    public <T> void request(TransactionInfo transcation, RequestParams request,
            RetryHandler retryHandler, HashMap<String, String> headers,
            NetRequestListener<T> netRequestListener) {
        // A null TransactionInfo yields a null tag; retryHandler may also be null, in which case
        // the BaseRequest overload installs a DefaultRetryHandler.
        QgProtoRequest<T> thisRequest = generateRequest(transcation != null ? transcation.getTag() : null, request,
                headers);
        thisRequest.setRetryHandler(retryHandler);
        request(thisRequest, netRequestListener);
    }

    @Override
    public boolean isInitialed() {
        // Returns true unconditionally, because the client is supplied at construction.
        return true;
    }

    @Override
    public void setAppId(String appId) {
        // Writes to static NetworkSettings, so it affects every module instance, not just this
        // one.
        NetworkSettings.setAppId(appId);
    }

    @Override
    public void setAppVersion(String versionCode) {
        NetworkSettings.setAppVersion(versionCode);
    }

    @Override
    public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        engine.setHostnameVerifier(hostnameVerifier);
    }

    @Override
    public void setInterceptor(Interceptor ifInterceptor) {
        // Registers the interceptor as a listener on the client.
        engine.registerListener(ifInterceptor);
    }

    @Override
    public void setNeedHttpDns(boolean needHttpDns) {
        NetworkSettings.setNeedHttpDns(needHttpDns);
    }

    @Override
    public <T> void request(TransactionInfo transcation, RequestParams request,
            HashMap<String, String> headers, NetRequestListener<T> netRequestListener) {
        request(transcation, request, null, headers, netRequestListener);
    }

    @Override
    public <T> T request(TransactionInfo transaction, RequestParams request,
            HashMap<String, String> headers) throws BaseDALException {
        // Synchronous path: generateRequest is not used here, and the params, headers and tag go
        // to the client as they are.
        return engine.request(transaction != null ? transaction.getTag() : null, request, headers);
    }

    @Override
    public <T> T request(BaseRequest<T> request) throws BaseDALException {

        return engine.sendRequest(request);
    }

    @Override
    public <T> void request(BaseRequest<T> request, final NetRequestListener<T> netRequestListener) {
        // Version code and name come from the client's context and overwrite whatever the request
        // already carried.
        request.setVersion(AppUtil.getAppVersionCode(engine.getContext()), AppUtil.getAppVersionName(engine.getContext()));
        // A retry handler set by the caller is kept; only a missing one is replaced.
        if (request.getRetryHandler() == null) {
            request.setRetryHandler(new DefaultRetryHandler());
        }

        // The request, the client's underlying engine and the client itself are handed to a
        // HIGH-priority transaction; start returns at once and results reach the listener.
        BaseTransaction t = new RequestTransaction<T>(request, engine.getEngine(),
                this.engine,
                BaseTransaction.Priority.HIGH);
        t.setListener(netRequestListener);
        t.setTag(request.getTag());
        t.start();
    }
}
