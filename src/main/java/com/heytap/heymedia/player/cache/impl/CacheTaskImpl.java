/*
 * Preloads one url's byte range into the shared download cache as a runnable job. safeRun()
 * reports start and asks CacheUtil how much of the range is already cached. It then either reports
 * finish at once, or downloads the range through an OkHttp data source and then reports finish;
 * any exception becomes an error callback with code 0. cancel() sets the flag passed to
 * CacheUtil.cache, and isFinished() reads a volatile flag set after that call returns. Tasks are
 * equal, and hash, by url alone.
 */
package com.heytap.heymedia.player.cache.impl;

import android.net.Uri;

import com.heytap.heymedia.player.cache.ICacheListener;
import com.heytap.heymedia.player.cache.ICacheTask;
import com.heytap.heymedia.player.datasource.DataSpec;
import com.heytap.heymedia.player.datasource.okhttp.HeytapHttpDataSource;
import com.heytap.heymedia.player.datasource.okhttp.OkHttpDataSourceFactory;
import com.heytap.heymedia.player.datasource.okhttp.OkHttpDataSourceParam;
import com.heytap.heymedia.player.ex.upstream.TransferListener;
import com.heytap.heymedia.player.ex.upstream.cache.Cache;
import com.heytap.heymedia.player.ex.upstream.cache.CacheUtil;
import com.heytap.heymedia.player.ex.util.executor.SafeRunnable;
import com.heytap.heymedia.player.log.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * cache task impl
 */
public class CacheTaskImpl extends SafeRunnable implements ICacheTask {

  private static final String TAG = CacheTaskImpl.class.getSimpleName();

  private ICacheListener mListener;
  private Cache mCache;
  private TransferListener mTransferListener;
  private String mUrl;
  private String mIdentify;
  private long mStartPos;
  private long mLength;
  private Map<String, String> mHeader;
  /**
   * The same object is handed to CacheUtil.cache, so cancel() from another thread is visible
   * during the download.
   */
  private AtomicBoolean mCancel;

  private CacheUtil.CachingCounters mCounters = new CacheUtil.CachingCounters();

  private volatile boolean mFinished = false;

  public CacheTaskImpl(ICacheListener listener, Cache cache, TransferListener transferListener,
      String url, Map<String, String> header, long startPos, long length) {
    mListener = listener;
    mCache = cache;
    mTransferListener = transferListener;
    mUrl = url;
    mHeader = header;
    mStartPos = startPos;
    mLength = length;
    mCancel = new AtomicBoolean(false);
    // Captured once here so every log line of this task uses the same identifier.
    mIdentify = toString();
  }

  private void onCacheError(String message) {
    if (mListener != null) {
      mListener.onCacheError(mUrl, 0, message);
    }
  }

  private void onCacheFinish(long contentLength, long alreadyCachedBytes, long newlyCachedBytes,
      long costMillis) {
    if (mListener != null) {
      mListener.onCacheFinish(mUrl, contentLength, alreadyCachedBytes, newlyCachedBytes, costMillis);
    }
  }

  private void onCacheStart() {
    if (mListener != null) {
      mListener.onCacheStart(mUrl);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CacheTaskImpl cacheTask = (CacheTaskImpl) o;
    return Objects.equals(mUrl, cacheTask.mUrl);
  }

  @Override
  public void safeRun() {
    try {
      onCacheStart();
      long start = System.currentTimeMillis();
      // The range starts at mStartPos and spans mLength bytes; the cache key argument is null.
      DataSpec dataSpec = new DataSpec(Uri.parse(mUrl), mStartPos, mLength, null);
      CacheUtil.getCached(dataSpec, mCache, mCounters);

      // Any cached byte in the range skips the download entirely and reports zero newly cached
      // bytes; mFinished stays false on this path.
      if (mCounters.alreadyCachedBytes > 0) {
        Logger.i(TAG, "cache ignore due to already cached. task:%s, url:%s, cached:%.2fkb", mIdentify, mUrl, mCounters.alreadyCachedBytes / 1024f);
        onCacheFinish(mCounters.contentLength, mCounters.alreadyCachedBytes, 0, System.currentTimeMillis() - start);
      } else {
        OkHttpDataSourceParam param = new OkHttpDataSourceParam();
        if (mHeader == null) {
          mHeader = new HashMap<>();
        }
        param.setHeaders(mHeader);
        HeytapHttpDataSource upstream = new OkHttpDataSourceFactory().createHttpDataSource(param);
        CacheUtil.cache(dataSpec, mCache, upstream, mCounters, mCancel);
        // Set only after CacheUtil.cache returns without throwing, so a task that ends in an
        // exception keeps reporting not finished.
        mFinished = true;
        long costMillis = System.currentTimeMillis() - start;
        onCacheFinish(mCounters.contentLength, mCounters.alreadyCachedBytes, mCounters.newlyCachedBytes, costMillis);
        // A content length of -1 is logged as 0 kb.
        Logger.i(TAG, "cache finished, task:%s, costs:%dms, already exists:%.2f, cached:%.2fkb, content length:%.2f, url:%s",
            mIdentify, costMillis, mCounters.alreadyCachedBytes / 1024f, mCounters.newlyCachedBytes / 1024f,
            (mCounters.contentLength == -1 ? 0 : (mCounters.contentLength / 1024f)), mUrl);
      }
    } catch (Exception e) {
      // This also catches exceptions thrown by the listener's onCacheStart or onCacheFinish, so a
      // failing finish callback is followed by an error callback.
      Logger.e(TAG, "cache error task:%s, error:%s, url:%s", mIdentify, e.getMessage(), mUrl);
      onCacheError(e.getMessage());
    }
  }

  @Override
  public void cancel() {
    mCancel.set(true);
  }

  @Override
  public String getKey() {
    return getUrl();
  }

  public String getUrl() {
    return mUrl;
  }

  @Override
  public int hashCode() {
    // Needs a non-null url, unlike equals(), which accepts null urls through Objects.equals.
    return mUrl.hashCode();
  }

  @Override
  public boolean isFinished() {
    return mFinished;
  }
}
