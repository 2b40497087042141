/*
 * Owns one HTTP engine and the three caches, and acts as the cache provider for the engine and for
 * the executors it creates. The constructor wires logging, network status queries, interceptors,
 * host-name verification and the remote config, DNS and preload services. sendRequest runs each
 * typed request through a new caching executor with a new retry handler. request first converts a
 * higher-level get or post description with buildRequest and then sends it. The caches are fixed
 * at construction, and the getters only return what was passed in.
 */
package app.network4;

import android.content.Context;

import com.nearme.network.cache.Cache;
import com.nearme.network.cache.CacheProvider;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.NetworkResponse;

import app.remoteconfig.RemoteConfig;
import httpdns.HttpDns;
import httpdns.HttpDnsHostnameVerifier;
import httpdns.HttpDnsInterceptor;
import net.dorraro.NetStatusManager;
import network.api.AdRetCodeHandler;
import network.api.GetRequest;
import network.api.PostRequest;
import network.core.AppContext;
import network.core.BrowseAnimations;
import network.core.DownloadAddress;
import network.engine.EngineFactory;
import network.engine.HttpEngine;
import network.interceptor.DefaultInterceptor;
import network.interceptor.ListenerInterceptor;
import network.log.LogSetup;
import network.preload.PreloadManager;
import network.request.TypedRequest;
import util2.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;

public class NetworkClient implements CacheProvider {

    public final HttpEngine engine;
    public Cache networkCache;
    public Cache certificateCache;
    public Cache offlineCache;


    public HttpDnsInterceptor requestInterceptor;


    public final Context context;

    public interface ClientCallback {

    }

    public NetworkClient(Context context,
                         Cache networkCache,
                         Cache offlineCache,
                         Cache certificateCache
    ) throws Exception {
        this(context, null, networkCache, offlineCache, certificateCache);
    }

    /**
     * Context is required; every other argument may be null, and the shorter constructor passes a
     * null callback.
     */
    public NetworkClient(Context context, ClientCallback clientCallback,
                         Cache networkCache,
                         Cache offlineCache,
                         Cache certificateCache
    ) throws Exception {
        if (context == null) {
            throw new Exception("context cannot be null");
        }
        this.context = context;
        //日志
        LogSetup.init(context);
        NetStatusManager.getInstance(context).startSsidQuery();

        // The engine is built with this client as its cache provider before the cache fields are
        // assigned.
        this.engine = EngineFactory.builder().build(this);
        this.engine.setDefaultInterceptor(new DefaultInterceptor());
        this.networkCache = networkCache;
        this.offlineCache = offlineCache;
        this.certificateCache = certificateCache;

        // This instance is kept for wrapping listeners in registerListener; the engine is given a
        // separate instance.
        this.requestInterceptor = new HttpDnsInterceptor();
        this.engine.setHostnameVerifier(new HttpDnsHostnameVerifier());
        this.engine.addInterceptor(new HttpDnsInterceptor());

        // Remote config, DNS and preloading start last, once the engine and caches are set.
        RemoteConfig.init(this);
        HttpDns.getInstance().setClient(this);

        PreloadManager.getInstance().startPreload();
    }

    @Override
    public Cache getCache(int i) {
        switch (i) {
            case 0:
                return getNetworkCache();
            case 1:
                return getOfflineCache();
            case 2:
                return getCertificateCache();
            default:
                break;
        }
        return null;
    }

    public void shutdown() {
        engine.exit();
    }

    public NetworkResponse execute(com.nearme.network.internal.Request request) throws BaseDALException {
        return engine.execute(request);
    }


    /**
     * A post description becomes method 1 with its URL, gzip flag and optional body. Any other
     * description is cast to GetRequest, so an unrelated type throws ClassCastException; it
     * becomes method 0, with generateRequestBody passed as the URL argument and its cache strategy
     * copied.
     */
    public final <T> TypedRequest<T> buildRequest(String tag, AdRetCodeHandler originNetReq,
                                                  HashMap<String, String> headers) {

        TypedRequest<T> typedRequest;

        if (originNetReq instanceof PostRequest) {
            typedRequest = new TypedRequest<>(1, originNetReq.getUrl());
            PostRequest postRequest = (PostRequest) originNetReq;
            typedRequest.setEnableGzip(postRequest.gzip());
            DownloadAddress requestBody = postRequest.getRequestBody();
            if (requestBody != null) {
                typedRequest.setRequestBody(requestBody);
            }
        } else {
            GetRequest getRequest = (GetRequest) originNetReq;
            typedRequest = new TypedRequest<>(0, getRequest.generateRequestBody());
            typedRequest.setCacheStragegy(getRequest.cacheStrategy());
        }
        typedRequest.setClazz(originNetReq.getResultDtoClass());

        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String key = entry.getKey();
                String val = entry.getValue();
                try {
                    // Values are URL-encoded as UTF-8, so "a b" is sent as "a+b"; if encoding is
                    // unsupported, the raw value is kept.
                    val = URLEncoder.encode(entry.getValue(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                typedRequest.addHeader(key, val);
            }
        }

        if (tag != null) {
            typedRequest.setTag(tag);
        }

        return typedRequest;
    }

    /**
     * Returns the cache supplied at construction, which may be null.
     */
    public final Cache getCertificateCache() {
        if (this.certificateCache == null) {
            synchronized (this) {
            }
        }
        return this.certificateCache;
    }

    public final Context getContext() {
        return this.context;
    }

    public final HttpEngine getEngine() {
        return this.engine;
    }

    public final Cache getNetworkCache() {
        if (this.networkCache == null) {
            synchronized (this) {
            }
        }
        return this.networkCache;
    }

    public final Cache getOfflineCache() {
        if (this.offlineCache == null) {
            synchronized (this) {
            }
        }
        return this.offlineCache;
    }

    /**
     * The version code and name are stamped on each request first. Each call builds its own
     * executor and retry handler, so retry counts never carry over between requests.
     */
    public <T> T sendRequest(BrowseAnimations<T> request) throws BaseDALException {
        request.setVersion(NetworkUtils.getVersionCode(this.context), NetworkUtils.getVersionName(this.context));
        RequestExecutor<BrowseAnimations<T>, T> executor = new CachingRequestExecutor<T>(getEngine(), this);
        request.setRetryHandler(new DefaultRetryHandler());
        return executor.getData(request);
    }

    public <T> T request(String tag, AdRetCodeHandler originNetReq, HashMap<String, String> headers) throws BaseDALException {
        return this.sendRequest(buildRequest(tag, originNetReq, headers));
    }

    public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        this.engine.setHostnameVerifier(hostnameVerifier);
    }

    /**
     * Each call adds another interceptor to the engine; earlier ones stay registered.
     */
    public void registerListener(AppContext listener) {
        ListenerInterceptor listenerInterceptor = new ListenerInterceptor(listener, requestInterceptor);
        this.engine.addInterceptor(listenerInterceptor);
    }
}
