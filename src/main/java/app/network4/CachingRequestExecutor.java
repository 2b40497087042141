/*
 * Adds a cache layer over the plain HTTP executor. An eligible request first looks up a stored
 * response and, if that response has an x-etag header, sends its value as an x-if-none-match
 * header. When offline use is forced, the request is answered from the cache alone; otherwise it
 * goes to the network. A 200 reply with a non-empty body is written back under the request's cache
 * key, and on an exception or a non-200 reply the stored copy is returned instead. The cache is
 * fetched lazily from the provider on the first cached request and kept in a field for later
 * calls.
 */
package app.network4;

import android.text.TextUtils;
import android.util.Log;

import com.nearme.network.cache.Cache;
import com.nearme.network.cache.CacheProvider;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.NetworkResponse;

import network.core.BrowseAnimations;
import network.engine.HttpEngine;
import network.log.DebugFlags;

import java.util.Map;

public class CachingRequestExecutor<T> extends HttpRequestExecutor<T> {
    public CacheProvider client;
    public Cache cache;

    public CachingRequestExecutor(HttpEngine httpEngine, CacheProvider client) {
        super(httpEngine);
        this.client = client;
    }

    @Override
    public NetworkResponse executeRequest(BrowseAnimations<?> originNetReq) throws BaseDALException {
        if (DebugFlags.enabled) {
            Log.i("network", "NetRequireCacheStore, execute: " + originNetReq.getOriginUrl());
        }
        // pass through if request dont require cache
        if (!shouldUseCache(originNetReq)) {
            return super.executeRequest(originNetReq);
        }

        // Slot 1 is the offline cache in NetworkClient's getCache mapping. The lookup repeats
        // while the field stays null, so a provider that returns a cache later is still picked up.
        if (cache == null && client != null) {
            cache = client.getCache(1);
        }

        // The lookup runs before the network call, so any etag header it adds to the request goes
        // out with that call.
        NetworkResponse cacheResponse = getCachedResponse(originNetReq);
        if (originNetReq.getCacheControl() != null && originNetReq.getCacheControl().isForceUseOfflineCache()) {
            // return offline cache when you force
            if (cacheResponse == null) {
                // With forced offline use and nothing stored, a synthetic 504 is returned rather
                // than thrown; its sent time is -1 and its received time is the current clock.
                cacheResponse = new NetworkResponse();
                cacheResponse.statusCode = 504;
                cacheResponse.setStatusMsg("Unsatisfiable Request forceUseOfflineCache");
                cacheResponse.setSentTimeMillis(-1);
                cacheResponse.setReceivedResponseAtMillis(System.currentTimeMillis());
                return cacheResponse;
            }
            return cacheResponse;
        } else {
            BaseDALException cause = null;
            NetworkResponse result = null;
            try {
                result = super.executeRequest(originNetReq);
                if (result != null && result.getCode() == 200) {
                    // result store into cache
                    if (cache != null && originNetReq.isCacheable()) {
                        // Cache write failures are only printed, so a storage error never turns a
                        // good network response into a failure.
                        try {
                            byte[] data = result.getData();
                            if (data != null && data.length > 0) {
                                cache.put(originNetReq.getCacheKey(originNetReq.getOriginUrl()), result);
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }

                     if (DebugFlags.enabled) {
                         Log.i("network", "NetRequireCacheStore, execute end: " + originNetReq.getOriginUrl());
                     }

                    return result;
                }
            } catch (Exception e) {
                if (DebugFlags.enabled) {
                    e.printStackTrace();
                }
                // Other exceptions are wrapped so that the rethrow below still matches the
                // declared BaseDALException.
                if (e instanceof BaseDALException) {
                    cause = (BaseDALException) e;
                } else {
                    cause = new BaseDALException(e);
                }
            }
            // on error or non-200 response return cache if present
            if (cacheResponse != null) {
                return cacheResponse;
            } else if (cause != null) {
                // no cache still throws exception
                throw cause;
            }
            // Reached only with no stored copy and no exception, so the result is the engine's
            // non-200 response or null.
            return result;
        }

    }

    /**
     * Method code 1 is what NetworkClient.buildRequest assigns to post requests, so those always
     * bypass the cache. Otherwise a missing cache control allows caching, and a present one must
     * set neither noCache nor noStore.
     */
    public final boolean shouldUseCache(BrowseAnimations<?> originNetReq) {
        if (originNetReq.getMethod() == 1) {
            return false;
        }
        return originNetReq.getCacheControl() == null ||
                (originNetReq.getCacheControl() != null && !originNetReq.getCacheControl().noCache() && !originNetReq.getCacheControl().noStore());
    }

    /**
     * Header names are matched case-insensitively; if several keys match, the last one iterated
     * wins, and an empty string means none was found. The map must be non-null.
     */
    public final String getEtag(Map<String, String> headers) {
        String etag = "";
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getKey().equalsIgnoreCase("x-etag")) {
                etag = entry.getValue();
            }
        }
        return etag;
    }


    /**
     * Returns null when no cache is set or the request is not cacheable. A hit that carries an
     * etag also changes the request by adding the conditional header.
     */
    public final NetworkResponse getCachedResponse(BrowseAnimations<?> originNetReq) {
        if (cache != null && originNetReq.isCacheable()) {
            NetworkResponse response = cache.get(originNetReq.getCacheKey(originNetReq.getOriginUrl()));
            if (response != null) {
                Map<String, String> headers = response.headers;
                if (headers != null) {
                    String etag = getEtag(headers);
                    if (!TextUtils.isEmpty(etag)) {
                        originNetReq.addHeader("x-if-none-match", etag);
                    }
                }
            }
            return response;
        }
        return null;
    }



}
