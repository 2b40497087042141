/*
 * An HTTP engine that puts a response cache in front of the network calls it inherits. On the
 * first execute it fetches the cache at index 0 from the CacheManager. For each request it looks
 * up a stored response by the origin URL's cache key and lets HttpCacheStrategy decide: answer
 * from the cache, go to the network, or fail with 504. Network responses that pass the strategy
 * and cacheResponse's own checks are then stored.
 */
package app.network.cache;

import com.nearme.network.cache.Cache;
import com.nearme.network.cache.CacheManager;
import com.nearme.network.cache.CacheStrategy;
import com.nearme.network.cache.HttpCacheStrategy;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

import java.net.HttpURLConnection;

public class CacheHttpEngine extends OkHttpEngine {

    /**
     * Filled lazily by the first execute and reused afterwards.
     */
    public Cache cache2;

    public CacheHttpEngine(CacheManager cacheManager) {
        super(cacheManager);
        if (cacheManager == null) {
            throw new IllegalArgumentException("initial CacheHttpEngine failed for null cacheManager impl");
        }
        this.cache = cacheManager;
    }

    @Override
    public NetworkResponse execute(Request request) throws BaseDALException {
        // The lookup only runs while cache2 is still null; a null result throws before any network
        // call.
        if (cache2 == null && (cache2 = cache.getCache(0)) == null) {
            throw new IllegalArgumentException("CacheHttpEngine execute failed for null cache impl");
        }
        // Requests whose method code is 1 skip the cache entirely, with no lookup and no storing.
        if (request.getMethod() == 1) {
            return super.execute(request);
        }

        // Captured before the lookup and given to the strategy as the request time for freshness
        // decisions.
        long now = System.currentTimeMillis();

        Object obj = cache2.get(request.getCacheKey(request.getOriginUrl()));
        NetworkResponse response = null;
        if (obj != null) {
           response = (NetworkResponse) obj;
        }

        // The strategy yields a pair: a null networkRequest means the network must not be used,
        // and a null cacheResponse means there is no usable stored copy.
        HttpCacheStrategy.Factory factory = new HttpCacheStrategy.Factory(now, request, response);
        HttpCacheStrategy cacheStrategy = factory.get();
        Request networkRequest = cacheStrategy.networkRequest;
        NetworkResponse cacheResponse = cacheStrategy.cacheResponse;

        // If we're forbidden from using the network and the cache is insufficient, fail.
        if (networkRequest == null && cacheResponse == null) {
            // With neither source available the caller gets a 504 response; sent time -1 marks
            // that no request went out.
            NetworkResponse errorResponse = new NetworkResponse();
            errorResponse.statusCode = HttpURLConnection.HTTP_GATEWAY_TIMEOUT;
            errorResponse.setStatusMsg("Unsatisfiable Request (only-if-cached)");
            errorResponse.setSentTimeMillis(-1L);
            errorResponse.setReceivedResponseAtMillis(System.currentTimeMillis());
            return errorResponse;
        }

        // If we don't need the network, we're done.
        if (networkRequest == null) {
            return cacheResponse;
        }

        NetworkResponse networkResponse = super.execute(request);


        if (cacheResponse != null) {
            // A 304 from the server confirms the stored copy, which is returned instead of the
            // empty network reply.
            if (networkResponse.getCode() == HttpURLConnection.HTTP_NOT_MODIFIED) {
                return cacheResponse;
            }
        }


        if (this.cache2 != null) {
            // Passing the strategy check is not enough; cacheResponse applies further rules before
            // storing.
            if (HttpCacheStrategy.isCacheable(networkResponse, networkRequest)) {
                cacheResponse(request, networkResponse);
            }
        }

        return networkResponse;
    }

    public final void cacheResponse(Request request, NetworkResponse response) {
        // Storing is skipped for null responses, for responses the request's cache control
        // forbids, and for requests marked not cacheable.
        if (response == null || !CacheStrategy.isCacheable(response, request.getCacheControl())) {
            return;
        }
        if (!request.isCacheable()) {
            return;
        }

        try {
            byte[] entity = response.getData();
            // Only 200 responses with a non-empty body are stored.
            if (response.statusCode != HttpURLConnection.HTTP_OK
                    || entity == null || entity.length == 0) {
                return;
            }

            if (request.getCacheControl() != null && request.getCacheControl().isForceCache()) {
                // A forced cache stores with the request's own TTL and ignores the response
                // headers.
                cache2.put(request.getCacheKey(request.getOriginUrl()), response,
                        request.getCacheControl().getForceCacheTTL());
            } else {

                // Headers decide storage: no positive max-age means no entry, and the second test
                // also rejects values whose millisecond product wraps to zero or below.
                CacheStrategy cacheStrategy = CacheStrategy.parse(response.headers);
                // Response is not cacheable.
                if (cacheStrategy.maxAgeSeconds() <= 0 || cacheStrategy.maxAgeSeconds() * 1000 <= 0) {
                    return;
                }

                cache2.put(request.getCacheKey(request.getOriginUrl()), response);
            }

        } catch (Throwable ex) {
            // Any failure while storing is printed and swallowed, so the caller still gets the
            // network response.
            ex.printStackTrace();
        }
    }
}
