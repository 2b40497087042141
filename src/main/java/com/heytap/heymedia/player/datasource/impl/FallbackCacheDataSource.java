/*
 * Streams a URI through a caching source and can switch to the plain upstream source partway
 * through. Open, read and seek each pass an operation to DataSourceUtils.run, and their
 * handleException overrides close every source. fallback() only raises a flag, and the next open
 * or read swaps mCurrentDataSource to upstream at the current position. Open also switches when
 * the upstream reports itself not cacheable, and removes cached data for the URI. Length, position
 * and end state are tracked here, so eof() and size() do not query the underlying sources.
 */
package com.heytap.heymedia.player.datasource.impl;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.heytap.heymedia.player.MediaSpec;
import com.heytap.heymedia.player.datasource.DataSource;
import com.heytap.heymedia.player.datasource.DataSourceCache;
import com.heytap.heymedia.player.datasource.DataSourceFallback;
import com.heytap.heymedia.player.datasource.DataSpec;
import com.heytap.heymedia.player.ex.upstream.DataSourceHelper;
import com.heytap.heymedia.player.ex.upstream.cache.Cache;
import com.heytap.heymedia.player.ex.upstream.cache.CacheDataSource;
import com.heytap.heymedia.player.ex.upstream.cache.CacheSpan;
import com.heytap.heymedia.player.log.Logger;
import com.heytap.heymedia.player.util.DataSourceUtils;

import java.net.SocketException;

public class FallbackCacheDataSource implements DataSource, DataSourceCache, DataSourceFallback {

    private static String TAG = "FallbackCacheDataSource";

    private final Uri mUri ;
    private final MediaSpec mMediaSpec;
    private final CacheDataSource mCacheDataSource;
    private final com.heytap.heymedia.player.ex.upstream.DataSource mUpstreamDataSource ;

    /**
     * Starts as the cache source and is only ever reassigned to the upstream source, so once
     * switched it never goes back to the cache.
     */
    private com.heytap.heymedia.player.ex.upstream.DataSource mCurrentDataSource ;

    private boolean mOpened = false ;
    private boolean mEof = false ;

    private boolean mCacheable = false;

    /**
     * Absolute stream size in bytes, or -1 when the remaining length was unknown at open.
     */
    private long mLength = -1 ;
    private long mCurrentPosition = 0 ;

    /**
     * Volatile, so a write from fallback() on any thread is visible to the thread running open or
     * read.
     */
    private volatile boolean mPendingDisableCache = false;

    public FallbackCacheDataSource(@NonNull Uri uri, MediaSpec mediaSpec,
                                   CacheDataSource cacheDataSource) {
        mUri = uri;
        mMediaSpec = mediaSpec;
        mCacheDataSource = cacheDataSource;
        mUpstreamDataSource = cacheDataSource.getUpstreamDataSource();
        mCurrentDataSource = cacheDataSource;
    }

    /**
     * Error path for the operations below: marks the source closed and closes all three sources,
     * but unlike close() it leaves position and eof untouched.
     */
    private void closeDataSource() {
        DataSourceUtils.run(() -> {
            Logger.i(TAG, "Close data source");

            mOpened = false;
            mCurrentDataSource.close();
            mUpstreamDataSource.close();
            mCacheDataSource.close();

            return 0;
        }, mUri.toString(), "close", TAG);
    }

    /**
     * One-shot switch: the flag is cleared at the end, so later calls return at once until
     * fallback() is called again.
     */
    private void fallbackToUpstream() {
        if (!mPendingDisableCache) {
            return;
        }

        if (mCurrentDataSource != mUpstreamDataSource) {
            // While the cache source is serving cached bytes, the upstream is not positioned at
            // mCurrentPosition, so it is reopened there with unbounded length; a failure is only
            // logged and the switch still happens.
            if (mCacheDataSource.isReadingFromCache()) {
                Logger.w(TAG, "data source read from cache");
                try {
                    mCacheDataSource.close();
                    mUpstreamDataSource.close();
                    DataSpec dataSpec = new DataSpec(mUri, mCurrentPosition, -1, null);
                    mUpstreamDataSource.open(dataSpec);
                } catch (Exception e) {
                    Logger.e(TAG, "re-open upstream cache");
                }
            }

            mCurrentDataSource = mUpstreamDataSource;
        }
        mPendingDisableCache = false;
    }

    private void reset() {
        mOpened = false ;
        mEof = false ;
        mCurrentPosition = 0 ;
    }

    @Override
    public int close() {
        if (!mOpened) {
            return 0 ;
        }

        // handleFinally runs reset(), which zeroes the position and clears eof so that a later
        // open starts from fresh state.
        int rc = (int) DataSourceUtils.run(new DataSourceUtils.DataSourceOperation() {

            @Override
            public long execute() throws Exception {
                mCurrentDataSource.close();
                mUpstreamDataSource.close();
                mCacheDataSource.close();

                return 0;
            }

            @Override
            public void handleFinally() {
                reset();
            }

        }, mUri.toString(), "close", TAG);

        return rc;
    }

    @Override
    public int open(long pos) {

        int rc = (int) DataSourceUtils.run(new DataSourceUtils.DataSourceOperation() {

            @Override
            public long execute() throws Exception {
                Logger.i(TAG, "Open with: " + pos + ".");
                // Applying a pending fallback first means this open already goes to the upstream
                // source.
                fallbackToUpstream();

                DataSpec dataSpec = new DataSpec(mUri, pos,-1, null);
                // open() returns the remaining length from pos, so the absolute size is pos plus
                // that. For example, opening at 1000 with 4000 bytes left gives mLength 5000. An
                // unknown remaining length of -1 keeps mLength at -1.
                long remaining = mCurrentDataSource.open(dataSpec);
                mLength = remaining == -1 ? -1 : pos + remaining;

                // Checked after the open. A non-cacheable upstream makes later reads bypass the
                // cache, and any data already cached under this URI is dropped.
                mCacheable = DataSourceHelper.cacheable(mUpstreamDataSource);
                if (!mCacheable) {
                    mCurrentDataSource = mUpstreamDataSource;
                    removeCache(mUri.toString());
                }

                mOpened = true;
                mEof = false;
                mCurrentPosition = dataSpec.absoluteStreamPosition;

                return 0;
            }

            @Override
            public long handleException(Exception e) throws Exception {
                closeDataSource();
                return 0;
            }

        }, mUri.toString(), "open", TAG);

        return rc;
    }

    @Override
    public int read(byte[] buffer) {

        int len = (int) DataSourceUtils.run(new DataSourceUtils.DataSourceOperation() {

            @Override
            public long execute() throws Exception {
                fallbackToUpstream();

                // Once a known length is reached, reads return -1 without touching the source.
                if (eof()) {
                    return -1;
                }

                int len = mCurrentDataSource.read(buffer, 0, buffer.length);
                // -1 means end of data, and position snaps to mLength. Other negative values are
                // passed back as errors without moving the position.
                if (len == -1) {
                    mEof = true;
                    mCurrentPosition = mLength;
                    return -1;
                } else if (len < 0) {
                    Logger.e(TAG, "Read data failed! Return value: " + len
                            + "\n");
                    return len;
                }

                mCurrentPosition += len;
                return len;
            }

            @Override
            public long handleException(Exception e) throws Exception {
                // A closed socket on a stream of unknown length marks the end of a live stream
                if (mLength == -1 && mOpened) {
                    // Walks the cause chain starting from e's cause, not e itself, and needs an
                    // exact message match. Any other failure falls through to closing the sources.
                    Throwable throwable = e.getCause();
                    while (throwable != null) {
                        if (throwable instanceof SocketException) {
                            String msg = throwable.getMessage();
                            if (msg != null
                                    && msg.compareTo("socket is closed") == 0) {
                                Logger.i(TAG, "Live stream is end\n");
                                mEof = true;
                                return -1;
                            }
                        }
                        throwable = throwable.getCause();
                    }

                }

                // After closing, read reports 0 bytes rather than -1, so the caller does not see
                // end of stream.
                closeDataSource();
                return 0;
            }
        }, mUri.toString(), "read", TAG);

        return len;
    }

    @Override
    public void removeCache(String key) {
        try {
            Logger.i(TAG, "Remove cache of [" + key + "]");
            Cache cache = mCacheDataSource.getCache();
            // Treats the key as one span from offset 0 with unbounded length. Errors are logged
            // and not rethrown.
            if (null != cache && cache.isCached(key, 0, -1)) {
                cache.removeSpan(new CacheSpan(key, 0, -1));
            }
        } catch (Exception e) {
            Logger.e(TAG, "Remove cache of [" + key + "] failed!", e);
        }
    }

    @Override
    public long seek(long pos) {

        long rc = DataSourceUtils.run(new DataSourceUtils.DataSourceOperation() {

            @Override
            public long execute() throws Exception {
                Logger.i(TAG, "seek to: " + pos + ".");

                // close() resets the position first. Seeking exactly to a known length then sets
                // the position to the end without opening, so eof() is true. For example, with
                // mLength 5000, seek(5000) returns 5000 and reads return -1 while opened() is
                // false.
                close();

                if (mLength != -1 && pos == mLength) {
                    mCurrentPosition = mLength;
                    return mCurrentPosition;
                }

                DataSpec dataSpec = new DataSpec(mUri, pos, -1, null);
                // Unlike open, this does not apply a pending fallback, recompute mLength or
                // recheck cacheability.
                mCurrentDataSource.open(dataSpec);

                mOpened = true;
                mEof = false;
                mCurrentPosition = pos;

                return pos;
            }

            @Override
            public long handleException(Exception e) throws Exception {
                closeDataSource();
                return 0;
            }
        }, mUri.toString(), "seek", TAG);

        return rc;
    }

    @Override
    public boolean cacheable() {
        return mCacheable;
    }

    @Override
    public int cancel() {
        // Nothing to interrupt here; always reports 0.
        return 0;
    }

    @Override
    public boolean eof() {
        // With a known length, reaching it counts as end. With length -1, only the mEof flag set
        // by read can signal end.
        return mEof || (mLength != -1 && mCurrentPosition >= mLength);
    }

    @Override
    public void fallback() {
        // Only marks the switch. The swap to upstream happens inside the next open or read.
        mPendingDisableCache = true;
    }

    @Override
    public MediaSpec getMediaSpec() {
        return mMediaSpec;
    }

    @Override
    public String getPath() {
        return mUri.toString();
    }

    @Override
    public boolean isLocalFile() {
        return false;
    }

    @Override
    public boolean opened() {
        return mOpened;
    }

    @Override
    public boolean seekable() {
        return true;
    }

    @Override
    public long size() {
        return mLength;
    }

}
