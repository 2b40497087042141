/*
 * Turns an AIDL response callback into a local IpcCallback call. The constructor registers a
 * disconnect listener with IpcManager. A JSON response or a disconnect is each turned into an
 * IpcResponse2 on the executor, logged, and passed to the callback. onResponse removes the
 * disconnect listener before decoding. A response that cannot be decoded becomes code 401 and a
 * disconnect becomes 501; code 200 is logged as info and any other code as error.
 */
package com.heytap.market.external.client.base.serialize.callback;

import app.ipc.IpcLog;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.heytap.market.external.api.base.aidl.IpcCallbackAidlInterface;

import java.util.concurrent.ExecutorService;

import app.ipc.IpcRequest2;
import app.ipc.IpcResponse2;
import app.ipc.IpcCallback;
import json.JsonDecoder;
import app.ipc.IpcManager;

public class CustomIpcCallbackAidlInterface extends IpcCallbackAidlInterface.Stub {
    @NonNull
    private final ExecutorService mExecutorService;
    @NonNull
    private final IpcRequest2 mIpcRequest;
    @NonNull
    private final IpcCallback mIpcCallback;

    public CustomIpcCallbackAidlInterface(@NonNull ExecutorService executorService, @NonNull IpcRequest2 ipcRequest,
                                    @NonNull IpcCallback ipcCallback) {
        mExecutorService = executorService;
        mIpcRequest = ipcRequest;
        mIpcCallback = ipcCallback;
        // Field initializers run before this constructor body, so the listener passed here is
        // already set.
        IpcManager.getInstance().addListener(mDisconnectedObserver);
    }

    private IpcManager.Listener mDisconnectedObserver = new IpcManager.Listener() {
        @Override
        public boolean onDisconnected() {
            mExecutorService.execute(new Runnable() {
                @Override
                public void run() {
                    // A disconnect is reported to the callback as code 501 instead of leaving it
                    // waiting.
                    IpcResponse2 ipcResponse = new IpcResponse2(501,
                            "remote disconnected");
                    String logFormat = "callback: " + mIpcRequest + "\r\n" + ipcResponse;
                    IpcLog.error(IpcLog.buildTag(mIpcRequest), logFormat);
                    mIpcCallback.onCallback(ipcResponse);
                }
            });
            return true;
        }
    };

    @Override
    public void onResponse(final String ipcResponseStr) throws RemoteException {
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // Removing the listener first means a later disconnect does not deliver a second
                // result for this request.
                IpcManager.getInstance().removeListener(mDisconnectedObserver);
                IpcResponse2 ipcResponse = JsonDecoder.fromJson(ipcResponseStr, IpcResponse2.class);
                if (null == ipcResponse) {
                    // A null decode result becomes code 401 with the raw string attached, so the
                    // callback always gets a non-null response.
                    ipcResponse = new IpcResponse2(401, "parse ipcResponse error: " + ipcResponseStr);
                }
                String logFormat = "callback: " + mIpcRequest + "\r\n" + ipcResponse;
                if (ipcResponse.getCode() == 200) {
                    IpcLog.info(IpcLog.buildTag(mIpcRequest), logFormat);
                } else {
                    IpcLog.error(IpcLog.buildTag(mIpcRequest), logFormat);
                }
                mIpcCallback.onCallback(ipcResponse);
            }
        });

    }


}
