/*
 * Turns the remote service's answer to a download operation into a DownloadResult with no payload
 * for a local DownloadCallback. The constructor starts a timer and registers a RemoteStateManager
 * listener. Whichever comes first, the remote onResponse or a disconnect seen by that listener, is
 * delivered once, and any later call is dropped. The listener is then removed, so the delegate
 * stops reacting to connection changes.
 */
package com.heytap.market.external.download.client.core.ipc.aidl.delegate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.market.external.download.api.AidlDownloadOprationCallback;

import result.DownloadResult;

import callback.DownloadCallback;

import remote.RemoteStateManager;

import log.Logger2;

public class DownloadOperationCallbackDelegate extends AidlDownloadOprationCallback.Stub {

    /**
     * 包名
     */
    @NonNull
    private final String mPkgName;
    /**
     * 操作回调
     */
    @Nullable
    private final DownloadCallback<DownloadResult<Void>> mCallback;
    /**
     * 是否获取到结果
     */
    private volatile boolean mHasResponse = false;
    /**
     * Wall-clock time at construction; onResponse subtracts it to log how long the remote call
     * took.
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
                // The disconnect goes through onResponse so that it competes for the same
                // once-only flag. The read of mHasResponse above is only a quick check; the lock
                // inside onResponse decides which call wins.
                onResponse(-101, "remote disconnected");
            }
        }
    };

    public DownloadOperationCallbackDelegate(@NonNull String pkgName, @Nullable DownloadCallback<DownloadResult<Void>> callback) {
        mPkgName = pkgName;
        mCallback = callback;
        mStartTime = System.currentTimeMillis();
        // Registered at construction, so the delegate hears disconnects from the moment it exists
        // until onResponse removes the listener.
        RemoteStateManager.getInstance().addListener(mRemoteLifecycleObserver);
    }

    @Override
    public void onResponse(int code, String message) {
        try {
            // Claimed under a lock before the callback runs, so only the first of a real result
            // and a disconnect is delivered.
            synchronized (this) {
                if (mHasResponse) {
                    // This early return still passes through the finally block, so a second call
                    // also tries to remove the listener.
                    return;
                }
                mHasResponse = true;
            }
            Logger2.debug("operator", "pkgName: " + mPkgName + ", cost: " + (System.currentTimeMillis() - mStartTime) + ", code: " + code + ", message: " + message);
            final DownloadCallback<DownloadResult<Void>> callback = mCallback;
            if (null != callback) {
                callback.onResponse(new DownloadResult<>(code, message));
            }
            // If the callback throws, the finally block still detaches the disconnect listener.
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            RemoteStateManager.getInstance().removeListener(mRemoteLifecycleObserver);
        }
    }

}
