/*
 * Holds the engine's shared state: the cache provider, the interceptors, the hostname verifier and
 * one lazily built OkHttp client. execute picks the interceptors for a request once, runs their
 * preIntercept, loops on send until it succeeds or the retry handler throws, and then calls
 * afterIntercept on every picked interceptor. send maps the engine's request onto one OkHttp call
 * and copies the answer into a NetworkResponse. setHostnameVerifier and exit drop the client, so
 * the next getClient builds a fresh one.
 */
package network.engine;

import com.nearme.network.cache.CacheProvider;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import interceptor.RequestInterceptor;
import network.core.AttiLikeImpl;
import network.core.DownloadAddress;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs requests over OkHttp (a POST body is gzipped when the request asks for it). Before
 * sending, the default interceptor and then each added
 * interceptor that applies may change the request; after the answer (or the failure) each hears
 * the outcome. A failed send asks the request's retry handler, which throws to give up.
 */
public class HttpEngine {
    public final CacheProvider cacheProvider;
    /**
     * A copy-on-write list, so interceptors can be added while execute is iterating; each loop
     * sees a snapshot and never throws ConcurrentModificationException.
     */
    public final List<RequestInterceptor> interceptors = new CopyOnWriteArrayList<>();
    public RequestInterceptor defaultInterceptor;
    public HostnameVerifier hostnameVerifier;
    public volatile OkHttpClient client;

    public HttpEngine(CacheProvider cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public void setDefaultInterceptor(RequestInterceptor interceptor) {
        this.defaultInterceptor = interceptor;
    }

    public void addInterceptor(RequestInterceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
    }

    public synchronized void setHostnameVerifier(HostnameVerifier verifier) {
        this.hostnameVerifier = verifier;
        // Drops the cached client so the next getClient rebuilds it with this verifier; a client
        // already handed out keeps the old one.
        this.client = null;
    }

    /**
     * Synchronized with setHostnameVerifier and exit, so only one client is built after each
     * reset.
     */
    public synchronized OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS);
            if (hostnameVerifier != null) {
                builder.hostnameVerifier(hostnameVerifier);
            }
            client = builder.build();
        }
        return client;
    }

    public NetworkResponse execute(Request request) throws BaseDALException {
        if (request == null) {
            throw new BaseDALException("request is null", -1);
        }
        // The applied list is fixed before any preIntercept, so exactly these interceptors get
        // afterIntercept even if the shared list changes meanwhile; the default interceptor always
        // comes first.
        List<RequestInterceptor> applied = new java.util.ArrayList<>();
        if (defaultInterceptor != null && defaultInterceptor.shouldApply(request)) {
            applied.add(defaultInterceptor);
        }
        for (RequestInterceptor interceptor : interceptors) {
            if (interceptor.shouldApply(request)) {
                applied.add(interceptor);
            }
        }
        for (RequestInterceptor interceptor : applied) {
            interceptor.preIntercept(request);
        }
        NetworkResponse response = null;
        Exception failure = null;
        try {
            // A retry handler that returns means try again, possibly with the request it changed;
            // the loop ends only when send succeeds or the handler throws.
            while (true) {
                try {
                    response = send(request);
                    return response;
                } catch (BaseDALException e) {
                    AttiLikeImpl retry = request.getRetryHandler();
                    if (retry == null) {
                        throw e;
                    }
                    // Throws the cause when the handler gives up.
                    retry.retry(request, e);
                }
            }
        } catch (BaseDALException e) {
            // Recorded so afterIntercept receives the exception; on success response is set and
            // failure is null. An exception thrown by preIntercept happens before this try, so
            // afterIntercept is then not called.
            failure = e;
            throw e;
        } finally {
            for (RequestInterceptor interceptor : applied) {
                interceptor.afterIntercept(request, response, failure);
            }
        }
    }

    public NetworkResponse send(Request request) throws BaseDALException {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        for (Map.Entry<String, String> header : request.getRequestHeader().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // Method value 1 takes the POST path with a body; every other value is sent as GET.
        if (request.getMethod() == 1) {
            DownloadAddress body = request.getRequestBody();
            // A missing body or missing content becomes an empty byte array, and a missing type
            // gives a body with no media type.
            byte[] content = body != null && body.getContent() != null ? body.getContent() : new byte[0];
            MediaType type = body != null && body.getType() != null ? MediaType.parse(body.getType()) : null;
            // Only non-empty content is compressed; the Content-Encoding header tells the server
            // to gunzip it.
            if (request.isNeedGzip() && content.length > 0) {
                content = gzip(content);
                builder.header("Content-Encoding", "gzip");
            }
            builder.post(RequestBody.create(type, content));
        } else {
            builder.get();
        }
        OkHttpClient http = getClient();
        // newBuilder derives a client that shares the base client's connection pool and
        // dispatcher, with redirects turned off for this call only.
        if (!request.followRedirects()) {
            http = http.newBuilder().followRedirects(false).followSslRedirects(false).build();
        }
        long sent = System.currentTimeMillis();
        // Try-with-resources closes the answer once its body has been read. Any status code comes
        // back as a response; only IOException and IllegalArgumentException inside the call become
        // BaseDALException, which is what drives a retry.
        try (Response answer = http.newCall(builder.build()).execute()) {
            NetworkResponse response = new NetworkResponse();
            response.statusCode = answer.code();
            response.setStatusMsg(answer.message());
            // Only one value is kept for each header name, so a repeated header loses its other
            // values.
            for (String name : answer.headers().names()) {
                response.headers.put(name, answer.header(name));
            }
            ResponseBody body = answer.body();
            response.data = body != null ? body.bytes() : null;
            // The send time is taken before the call, so the gap to the received time includes
            // connecting.
            response.setSentTimeMillis(sent);
            response.setReceivedResponseAtMillis(System.currentTimeMillis());
            response.setUrl(request.getUrl());
            return response;
        } catch (IOException e) {
            throw new BaseDALException(e);
        } catch (IllegalArgumentException e) {
            throw new BaseDALException(e);
        }
    }

    private static byte[] gzip(byte[] content) throws BaseDALException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // The GZIP stream is closed before toByteArray reads the output, which writes its trailer;
        // reading it earlier would give truncated data.
        try (java.util.zip.GZIPOutputStream zip = new java.util.zip.GZIPOutputStream(out)) {
            zip.write(content);
        } catch (IOException e) {
            throw new BaseDALException(e);
        }
        return out.toByteArray();
    }

    /** Ends the engine: no new calls are taken and idle connections close. */
    public synchronized void exit() {
        // Stops the dispatcher's executor and closes pooled connections; clearing the field lets a
        // later getClient build a new client.
        if (client != null) {
            client.dispatcher().executorService().shutdown();
            client.connectionPool().evictAll();
            client = null;
        }
    }
}
