/*
 * Brings the remote batch download-info query back to a local callback that takes a map from
 * package name to MarketDownloadInfo. It times the call and listens for remote disconnects through
 * RemoteStateManager. Only the first of a real answer or a disconnect is delivered. When no map
 * arrives, because the remote sent null or the process dropped, the callback gets what
 * ListUtils.buildDefaultInfoMap builds from the requested package names.
 */
package com.heytap.market.external.download.client.core.ipc.aidl.delegate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.market.external.download.api.AidlDownloadQueryBatchCallback;
import com.heytap.market.external.download.api.MarketDownloadInfo;

import callback.DownloadCallback;

import util.ListUtils;

import java.util.List;
import java.util.Map;

import remote.RemoteStateManager;

import log.Logger2;

public class DownloadQueryBatchCallbackDelegate extends AidlDownloadQueryBatchCallback.Stub {

    /**
     * May be null; it is only used as input to ListUtils.buildDefaultInfoMap when a fallback map
     * is needed.
     */
    @Nullable
    private final List<String> mPkgNameList;
    @NonNull
    private final DownloadCallback<Map<String, MarketDownloadInfo>> mDownloadQueryBatchCallback;
    /**
     * 是否收到回调
     */
    private volatile boolean mHasResponse = false;

    /**
     * Construction time, subtracted in onResponse to log the cost of the batch query.
     */
    private final long mStartTime;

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
                // The disconnect path builds the fallback map itself and passes it along with code
                // -101. Passing null instead would make onResponse build the same map from
                // mPkgNameList.
                onResponse(-101, "remote disconnected", ListUtils.buildDefaultInfoMap(mPkgNameList));
            }
        }
    };

    public DownloadQueryBatchCallbackDelegate(@Nullable List<String> pkgNames, @NonNull DownloadCallback<Map<String, MarketDownloadInfo>> callback) {
        mPkgNameList = pkgNames;
        mDownloadQueryBatchCallback = callback;
        mStartTime = System.currentTimeMillis();
        // Listening starts at construction and stops in onResponse's finally block, whichever path
        // reaches it first.
        RemoteStateManager.getInstance().addListener(mRemoteLifecycleObserver);
    }

    @Override
    public void onResponse(final int code, final String message, final Map<String, MarketDownloadInfo> pkgResponses) {
        try {
            // Claimed under a lock before the callback runs, so only the first of a real result
            // and a disconnect is delivered.
            synchronized (this) {
                if (mHasResponse) {
                    return;
                }
                mHasResponse = true;
            }
            Logger2.debug("query", "query batch: cost: " + (System.currentTimeMillis() - mStartTime) + ", code: " + code + ", message: " + message + ", " + ((null == pkgResponses) ? null : pkgResponses.toString()));
            // Example: for a request of ["a","b"], a null pkgResponses is replaced by
            // buildDefaultInfoMap(["a","b"]). A non-null map, even one missing some names, is
            // passed through unchanged. The code and message reach only the log.
            mDownloadQueryBatchCallback.onResponse((null == pkgResponses) ? ListUtils.buildDefaultInfoMap(mPkgNameList) : pkgResponses);
            // The finally block detaches the listener in every case.
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            RemoteStateManager.getInstance().removeListener(mRemoteLifecycleObserver);
        }
    }
}
