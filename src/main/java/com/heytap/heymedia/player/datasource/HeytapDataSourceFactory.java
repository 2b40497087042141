/*
 * Picks and builds a DataSource from the scheme of a path. http and https go to OkHttp, either
 * directly or behind a cache-backed reader. rtmp gets an RtmpDataSource, and content URIs get a
 * ContentDataSource, which needs a Context. Every public create method funnels into
 * createDataSource, and caching is used only when the global HeymediaPlayerConfig allows it. One
 * OkHttpDataSourceFactory serves every HTTP source built here, and the call factory and statistics
 * listener setters are forwarded to it.
 */
package com.heytap.heymedia.player.datasource;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.heytap.heymedia.player.HeymediaPlayerConfig;
import com.heytap.heymedia.player.MediaSpec;
import com.heytap.heymedia.player.datasource.impl.ContentDataSource;
import com.heytap.heymedia.player.datasource.impl.DataSourceProxy;
import com.heytap.heymedia.player.datasource.impl.FallbackCacheDataSource;
import com.heytap.heymedia.player.datasource.okhttp.OkHttpDataSourceFactory;
import com.heytap.heymedia.player.ex.upstream.FileDataSource;
import com.heytap.heymedia.player.ex.upstream.cache.Cache;
import com.heytap.heymedia.player.ex.upstream.cache.CacheDataSink;
import com.heytap.heymedia.player.ex.upstream.cache.CacheDataSource;
import com.heytap.heymedia.player.log.Logger;

import okhttp3.Call;

public class HeytapDataSourceFactory implements DataSourceFactory, NetStatisticListenable {

    private static final String TAG = "HeytapDataSourceFactory";

    private Context context;
    /**
     * Shared by every HTTP source this factory builds. Uncached sources come from its create
     * method, and cached ones use its createHttpDataSource as upstream.
     */
    private OkHttpDataSourceFactory okHttpDataSourceFactory;

    public HeytapDataSourceFactory() {
        okHttpDataSourceFactory = new OkHttpDataSourceFactory();
    }

    /**
     * Overload that passes 0 as the cache control flag.
     */
    private DataSourceProxy createCacheDataSource(@NonNull Uri uri, MediaSpec mediaSpec, @NonNull Cache cache) {
        return createCacheDataSource(uri, mediaSpec, cache, 0);
    }

    /**
     * Builds a CacheDataSource over the given cache. It uses a fresh OkHttp source as upstream, a
     * FileDataSource for cached bytes and a CacheDataSink that writes into the same cache. The
     * result is wrapped in a DataSourceProxy so that it meets this package's DataSource contract.
     * Each call creates new objects, so two sources share only the cache.
     */
    private DataSourceProxy createCacheDataSource(@NonNull Uri uri, MediaSpec mediaSpec, @NonNull Cache cache, int cacheControlFlag) {
        FileDataSource fileDataSource = new FileDataSource();
        CacheDataSink cacheDataSink = new CacheDataSink(cache);
        CacheDataSource cacheDataSource = new CacheDataSource(cache, okHttpDataSourceFactory.createHttpDataSource(mediaSpec), fileDataSource, cacheDataSink, cacheControlFlag, null);
        return new DataSourceProxy(uri, mediaSpec, cacheDataSource);
    }

    private FallbackCacheDataSource createFallbackCacheDataSource(@NonNull String pathUrl, MediaSpec mediaSpec, @NonNull Cache cache) {
        return createFallbackCacheDataSource(pathUrl, mediaSpec, cache, 0);
    }

    /**
     * Same assembly as createCacheDataSource, but the result is a FallbackCacheDataSource built
     * from the parsed pathUrl.
     */
    private FallbackCacheDataSource createFallbackCacheDataSource(@NonNull String pathUrl, MediaSpec mediaSpec, @NonNull Cache cache, int cacheControlFlag) {
        FileDataSource fileDataSource = new FileDataSource();
        CacheDataSink cacheDataSink = new CacheDataSink(cache);
        CacheDataSource cacheDataSource = new CacheDataSource(cache, okHttpDataSourceFactory.createHttpDataSource(mediaSpec), fileDataSource, cacheDataSink, cacheControlFlag, null);
        return new FallbackCacheDataSource(Uri.parse(pathUrl), mediaSpec, cacheDataSource);
    }

    private DataSource createDataSource(String pathUrl, MediaSpec mediaSpec, boolean useCache) {
        String urlLower = pathUrl.toLowerCase();

        if (urlLower.startsWith("http://") || urlLower.startsWith("https://")) {
            // By this point the public create methods have already combined useCache with the
            // global config.
            if (useCache) {
                // Cached HTTP reads go through the global download cache that HeymediaPlayerConfig
                // holds.
                return createFallbackCacheDataSource(pathUrl, mediaSpec, HeymediaPlayerConfig.getInstance().getDownloadCache());
            } else {
                return okHttpDataSourceFactory.create(pathUrl, mediaSpec);
            }
        } else if (urlLower.startsWith("rtmp://")) {
            return new RtmpDataSource(Uri.parse(pathUrl));
        } else if (urlLower.startsWith("content://")) {
            if (context != null) {
                return new ContentDataSource(pathUrl, context);
            } else {
                // Logs the problem and falls through to return null rather than throwing.
                Logger.e(TAG, "Context is needed for open [%s]\n", pathUrl);
            }
        }

        return null;
    }

    @Override
    public DataSource create(String pathUrl) {
        // With no MediaSpec, cache use follows the global setting alone.
        return create(pathUrl, null);
    }

    @Override
    public DataSource create(String pathUrl, MediaSpec mediaSpec) {
        return createDataSource(pathUrl, mediaSpec, HeymediaPlayerConfig.getInstance().isUseCache());
    }

    @Override
    public DataSource create(String pathUrl, MediaSpec mediaSpec, boolean useCache) {
        // Caching needs both the global setting and the caller's flag. A caller can turn caching
        // off, but cannot turn it on when the config disables it.
        return createDataSource(pathUrl, mediaSpec, HeymediaPlayerConfig.getInstance().isUseCache() && useCache);
    }

    public Context getContext() {
        return context;
    }

    public void setCallFactory(Call.Factory factory) {
        okHttpDataSourceFactory.setCallFactory(factory);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void setNetStatisticListener(NetStatisticListener netStatisticListener) {
        okHttpDataSourceFactory.setNetStatisticListener(netStatisticListener);
    }
}
