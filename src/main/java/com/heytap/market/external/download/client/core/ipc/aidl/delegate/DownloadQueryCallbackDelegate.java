/*
 * Relays the result of a single-package download-info query from the remote service to a local
 * DownloadCallback of MarketDownloadInfo. It records the start time and registers a
 * RemoteStateManager listener. Either the remote answer or a disconnect then fires the callback,
 * whichever claims the once-only flag first, and the listener is removed afterwards.
 */
package com.heytap.market.external.download.client.core.ipc.aidl.delegate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.market.external.download.api.AidlDownloadQueryCallback;
import com.heytap.market.external.download.api.MarketDownloadInfo;

import callback.DownloadCallback;

import remote.RemoteStateManager;

import log.Logger2;

public class DownloadQueryCallbackDelegate extends AidlDownloadQueryCallback.Stub {

    @NonNull
    private final String mPkgName;
    @NonNull
    private final DownloadCallback<MarketDownloadInfo> mDownloadQueryCallback;

    /**
     * Construction time; the log line in onResponse reports the elapsed milliseconds as cost.
     */
    private final long mStartTime;
    /**
     * 是否收到回调
     */
    private volatile boolean mHasResponse = false;

    /**
     * 远程进程生命周期变化监听
     */
    private final RemoteStateManager.PackageChangeListener mRemoteLifecycleObserver = new RemoteStateManager.PackageChangeListener() {

        @Override
        public void onConnected() {
            // Do nothing.
        }

        @Override
        public void onDisconnected() {
            // 远程进程断开时若尚未收到结果，以断开错误码回调
            if (!mHasResponse) {
                // A disconnect gives the callback null. A null MarketDownloadInfo can therefore
                // mean either a null remote result or a lost connection, and the -101 code shows
                // only in the log.
                onResponse(-101, "remote disconnected", null);
            }
        }
    };

    public DownloadQueryCallbackDelegate(@NonNull String pkgName, @NonNull DownloadCallback<MarketDownloadInfo> callback) {
        mPkgName = pkgName;
        mDownloadQueryCallback = callback;
        mStartTime = System.currentTimeMillis();
        RemoteStateManager.getInstance().addListener(mRemoteLifecycleObserver);
    }

    @Override
    public void onResponse(final int code, @Nullable final String message, @Nullable final MarketDownloadInfo downloadInfo) {
        try {
            // Claimed under a lock before the callback runs, so only the first of a real result
            // and a disconnect is delivered.
            synchronized (this) {
                if (mHasResponse) {
                    return;
                }
                mHasResponse = true;
            }
            Logger2.debug("query", "query single: cost: " + (System.currentTimeMillis() - mStartTime) + ", code: " + code + ", message: " + message + ", " + mPkgName + ": " + ((null == downloadInfo) ? null : downloadInfo.toString()));
            // No default is substituted here. downloadInfo is forwarded as it is, null included,
            // and code and message are not passed to the callback.
            mDownloadQueryCallback.onResponse(downloadInfo);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            RemoteStateManager.getInstance().removeListener(mRemoteLifecycleObserver);
        }
    }
}
