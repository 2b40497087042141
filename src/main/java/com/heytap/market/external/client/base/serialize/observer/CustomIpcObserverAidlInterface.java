package com.heytap.market.external.client.base.serialize.observer;

import ipclog.IpcLog;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.heytap.market.external.api.base.aidl.IpcCallbackAidlInterface;

import java.util.concurrent.ExecutorService;

import ipcmodel.IpcRequest;
import ipcmodel.IpcResponse;
import ipccallback.IpcCallback;
import serializer.JsonParser;
import connection.DisconnectNotifier;

/**
 * Binder callback for one IPC request; both a remote response and a remote disconnect end up as a
 * single IpcResponse delivered to mIpcCallback on mExecutorService, never on the binder thread.
 */
public class CustomIpcObserverAidlInterface extends IpcCallbackAidlInterface.Stub {

    @NonNull
    private final ExecutorService mExecutorService;
    @NonNull
    private IpcRequest mIpcRequest;
    @NonNull
    private final IpcCallback mIpcCallback;
    private final DisconnectNotifier.DisconnectListener mDisconnectedObserver = new DisconnectNotifier.DisconnectListener() {
       @Override
        public boolean onDisconnected() {
            // The callback runs on the executor, so the notifier's thread is not blocked by caller
            // code.
            mExecutorService.execute(new Runnable() {
                @Override
                public void run() {
                    IpcResponse ipcResponse = new IpcResponse(501, "remote disconnected");
                    String message = "callback: " + mIpcRequest + "\r\n" + ipcResponse;
                    IpcLog.logDisconnected(IpcLog.getTag(mIpcRequest), message);
                    mIpcCallback.onResult(ipcResponse);
                }
            });

            // The listener returns false on every disconnect.
            return false;
        }
    };

    public CustomIpcObserverAidlInterface(@NonNull ExecutorService executorService,
                                          @NonNull IpcRequest ipcRequest,
                                          @NonNull IpcCallback ipcCallback) {
        mExecutorService = executorService;
        mIpcRequest = ipcRequest;
        mIpcCallback = ipcCallback;
        // The observer is registered with the notifier as soon as it is constructed, so a
        // disconnect that happens before any response still reaches the callback with code 501.
        DisconnectNotifier.getInstance().register(mDisconnectedObserver);
    }

    /**
     * Only the request used for log tags and messages changes here; the callback and executor stay
     * fixed.
     */
    public void changeIpcRequest(@NonNull IpcRequest ipcRequest) {
        mIpcRequest = ipcRequest;
    }

    @Override
    public void onResponse(String json) throws RemoteException {
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                IpcResponse ipcResponse = JsonParser.fromJson(json, IpcResponse.class);
                // JSON that does not parse into an IpcResponse is reported as code 401, with the
                // raw text included, instead of a null result.
                if (ipcResponse == null) {
                    ipcResponse = new IpcResponse(401, "parse ipcResponse error: " + json);
                }
                String message = "callback: " + mIpcRequest + "\r\n" + ipcResponse;
                // Only code 200 is logged as success; every other code, including 401 and 501, is
                // logged as a failure.
                if (ipcResponse.getCode() == 200) {
                    IpcLog.logSuccess(IpcLog.getTag(mIpcRequest), message);
                } else {
                    IpcLog.logFailure(IpcLog.getTag(mIpcRequest), message);
                }
                mIpcCallback.onResult(ipcResponse);
            }
        });
    }
}
