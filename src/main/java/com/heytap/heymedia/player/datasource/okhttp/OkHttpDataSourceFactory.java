package com.heytap.heymedia.player.datasource.okhttp;

import android.net.Uri;

import com.heytap.heymedia.player.MediaSpec;
import com.heytap.heymedia.player.datasource.DataSource;
import com.heytap.heymedia.player.datasource.NetStatisticListener;
import com.heytap.heymedia.player.datasource.impl.DataSourceProxy;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Makes the HTTP sources of HeytapDataSourceFactory on one OkHttp call factory (a plain
 * OkHttpClient until setCallFactory gives the app's). The sources are HeytapHttpDataSources, which
 * record each hop and report net statistics to the listener set here.
 */
public class OkHttpDataSourceFactory {
    private volatile Call.Factory callFactory;
    private volatile NetStatisticListener netStatisticListener;

    private Call.Factory callFactory() {
        Call.Factory factory = callFactory;
        if (factory == null) {
            synchronized (this) {
                if (callFactory == null) {
                    callFactory = new OkHttpClient();
                }
                factory = callFactory;
            }
        }
        return factory;
    }

    /** The upstream source for the cache chain. */
    public OkHttpDataSource createHttpDataSource(MediaSpec mediaSpec) {
        return new HeytapHttpDataSource(callFactory(), null, null, null, null, netStatisticListener);
    }

    public DataSource create(String pathUrl, MediaSpec mediaSpec) {
        return new DataSourceProxy(Uri.parse(pathUrl), mediaSpec, createHttpDataSource(mediaSpec));
    }

    public void setCallFactory(Call.Factory factory) {
        callFactory = factory;
    }

    public void setNetStatisticListener(NetStatisticListener netStatisticListener) {
        this.netStatisticListener = netStatisticListener;
    }
}
