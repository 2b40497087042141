/*
 * Adapts an application DataSourceFactory to the native factory interface, so native code can ask
 * for data sources by URI. Each create overload recovers the public MediaSpec from the native one,
 * calls the matching overload of the real factory, and wraps the result in a DataSourceWrapper
 * that native code takes ownership of. Any Throwable from this work is logged and turned into
 * null, so a failure reaches native code as a null source, not as a Java exception crossing JNI.
 */
package com.heytap.heymedia.player.wrapper;

import com.heytap.heymedia.player.MediaSpec;
import com.heytap.heymedia.player.datasource.DataSource;
import com.heytap.heymedia.player.datasource.DataSourceFactory;
import com.heytap.heymedia.player.jni.NativeDataSourceFactory;
import com.heytap.heymedia.player.jni.NativeMediaSpec;
import com.heytap.heymedia.player.log.Logger;

public final class DataSourceFactoryWrapper extends NativeDataSourceFactory {

    private static final String TAG = "DataSourceFactoryWrapper";

    private DataSourceFactory realDataSourceFactory;

    public DataSourceFactoryWrapper(
            DataSourceFactory realDataSourceFactory) {
        super();

        this.realDataSourceFactory = realDataSourceFactory;
    }

    @Override
    public DataSourceWrapper create(String uri) {
        try {
            DataSource ds = this.realDataSourceFactory.create(uri);
            if(null == ds) {
                return null;
            }

            DataSourceWrapper dataSourceWrapper =  new DataSourceWrapper(ds);
            // Releasing ownership means the SWIG proxy no longer deletes the underlying C++ object
            // when it is collected or deleted; the native caller becomes responsible for freeing
            // it.
            dataSourceWrapper.swigReleaseOwnership();

            return dataSourceWrapper;
        }
        catch (Throwable e) {
            Logger.e(TAG, e);
        }

        return null;
    }

    @Override
    public DataSourceWrapper create(String uri, NativeMediaSpec mediaSpec) {
        try {
            MediaSpec ms = null;
            if(null != mediaSpec) {
                // The object that swigOriginalObject returns is cast to MediaSpecWrapper. If it is
                // null, ms stays null. If it is any other class, the cast throws
                // ClassCastException, which the catch below logs before returning null.
                MediaSpecWrapper mediaSpecWrapper = (MediaSpecWrapper) mediaSpec.swigOriginalObject();
                if(null != mediaSpecWrapper) {
                    ms = mediaSpecWrapper.getMediaSpec();
                }
            }

            // A null spec, or one with no wrapper behind it, reaches the real factory as null.
            DataSource ds = this.realDataSourceFactory.create(uri, ms);
            if(null == ds) {
                return null;
            }

            DataSourceWrapper dataSourceWrapper =  new DataSourceWrapper(ds);
            dataSourceWrapper.swigReleaseOwnership();

            return dataSourceWrapper;
        }
        catch (Throwable e) {
            Logger.e(TAG, e);
        }

        return null;
    }

    @Override
    public DataSourceWrapper create(String uri, NativeMediaSpec mediaSpec, boolean hevcCompat) {
        try {
            MediaSpec ms = null;
            if(null != mediaSpec) {
                MediaSpecWrapper mediaSpecWrapper = (MediaSpecWrapper) mediaSpec.swigOriginalObject();
                if(null != mediaSpecWrapper) {
                    ms = mediaSpecWrapper.getMediaSpec();
                }
            }

            // hevcCompat is passed to the real factory unchanged.
            DataSource ds = this.realDataSourceFactory.create(uri, ms, hevcCompat);
            if(null == ds) {
                return null;
            }

            DataSourceWrapper dataSourceWrapper =  new DataSourceWrapper(ds);
            dataSourceWrapper.swigReleaseOwnership();

            return dataSourceWrapper;
        }
        catch (Throwable e) {
            Logger.e(TAG, e);
        }

        return null;
    }

    /**
     * Returns the factory this wrapper delegates to.
     */
    public DataSourceFactory getDataSourceFactory() {
        return realDataSourceFactory;
    }
}
