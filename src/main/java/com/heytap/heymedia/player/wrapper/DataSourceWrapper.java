/*
 * Presents an application DataSource to native code through the NativeDataSource interface and
 * forwards each call to the wrapped source. The calls that can fail at runtime (open, read, seek,
 * close, cancel) catch Exception, log it with the source's path, and return -1 so native code gets
 * an error code instead of a Java exception. The query methods forward without a catch. The media
 * spec and the path used in log messages are captured once, in the constructor.
 */
package com.heytap.heymedia.player.wrapper;

import com.heytap.heymedia.player.datasource.DataSource;
import com.heytap.heymedia.player.jni.NativeDataSource;
import com.heytap.heymedia.player.jni.NativeMediaSpec;
import com.heytap.heymedia.player.jni.NativeWhence;
import com.heytap.heymedia.player.log.Logger;

/**
 * 封装 DataSource 使其符合 JNI 接口的要求
 */
public final class DataSourceWrapper extends NativeDataSource {

    private static String TAG = "CacheDataSourceProxy";

    private DataSource realDataSource;
    private NativeMediaSpec nativeMediaSpec;
    private String mUri;

    public DataSourceWrapper(
            DataSource realDataSource) {
        super();

        this.realDataSource = realDataSource;
        // A spec is wrapped only when the real source has one, otherwise getMediaSpec below
        // returns null. The wrapper is built once, so every native call sees the same
        // NativeMediaSpec object, and a spec the real source returns later is not seen.
        this.nativeMediaSpec = null == this.realDataSource.getMediaSpec() ?
                null : (new MediaSpecWrapper(this.realDataSource.getMediaSpec()));
        // Kept only for log messages; getPath below reads the live value from the real source
        // instead.
        this.mUri = realDataSource.getPath();

    }

    @Override
    public int cancel() {
        try {
            return this.realDataSource.cancel();
        }
        catch (Exception e) {
            Logger.e(TAG, "An error occurs when cancel: " + this.mUri, e);
            return -1;
        }
    }

    @Override
    public int close() {
        try {
            return this.realDataSource.close();
        }
        catch (Exception e) {
            Logger.e(TAG, "An error occurs when close data source: " + this.mUri, e);
            return -1;
        }
    }

    @Override
    public boolean cacheable() {
        return this.realDataSource.cacheable();
    }

    @Override
    public boolean eof() {
        return this.realDataSource.eof();
    }

    public DataSource getDataSource() {
        return this.realDataSource;
    }

    @Override
    public String getPath() {
        return this.realDataSource.getPath();
    }

    @Override
    public boolean isLocalFile() {
        return this.realDataSource.isLocalFile();
    }

    @Override
    public boolean opened() {
        return this.realDataSource.opened();
    }

    @Override
    public int open(long position) {
        try {
            return this.realDataSource.open(position);
        }
        catch (Exception e) {
            Logger.e(TAG, "An error occurs when open data source: " + this.mUri, e);
            return -1;
        }
    }

    /**
     * Returns the real source's count unchanged. On an exception it returns -1, so to the caller
     * an exception looks the same as a -1 returned by the real source.
     */
    @Override
    public int read(byte[] data) {
        try {
            return this.realDataSource.read(data);
        }
        catch (Exception e) {
            Logger.e(TAG, "An error occurs when read data source: " + this.mUri, e);
            return -1;
        }
    }

    @Override
    public long seek(long position, NativeWhence whence) {
        try {
            return this.realDataSource.seek(position);
        }
        catch (Exception e) {
            Logger.e(TAG, "An error occurs when seek data source: " + this.mUri, e);
            return -1L;
        }
    }

    @Override
    public boolean seekable() {
        return this.realDataSource.seekable();
    }

    @Override
    public long size() {
        return this.realDataSource.size();
    }

    /**
     * Returns the wrapper built in the constructor, or null if the source had no spec then.
     */
    @Override
    public NativeMediaSpec getMediaSpec() {
        return nativeMediaSpec;
    }
}
