package com.heytap.market.external.client.base.serialize.callback;

import ipclog.IpcLog;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.heytap.market.external.api.base.aidl.IpcCallbackAidlInterface;

import java.util.concurrent.ExecutorService;

import ipcmodel.IpcRequest;
import ipcmodel.IpcResponse;
import ipccallback.IpcCallback;
import ipcjson.JsonParser;
import ipcconnection.DisconnectNotifier;

public class CustomIpcCallbackAidlInterface extends IpcCallbackAidlInterface.Stub {
    @NonNull
    private final ExecutorService mExecutorService;
    @NonNull
    private final IpcRequest mIpcRequest;
    @NonNull
    private final IpcCallback mIpcCallback;

    public CustomIpcCallbackAidlInterface(@NonNull ExecutorService executorService, @NonNull IpcRequest ipcRequest,
                                    @NonNull IpcCallback ipcCallback) {
        mExecutorService = executorService;
        mIpcRequest = ipcRequest;
        mIpcCallback = ipcCallback;
        // Registered on construction so a dropped remote connection still yields a result if no
        // response arrives.
        DisconnectNotifier.getInstance().register(mDisconnectedObserver);
    }

    private DisconnectNotifier.DisconnectListener mDisconnectedObserver = new DisconnectNotifier.DisconnectListener() {
        @Override
        public boolean onDisconnected() {
            // Reports code 501 on the executor, so the callback runs on the same executor as a
            // normal response.
            mExecutorService.execute(new Runnable() {
                @Override
                public void run() {
                    IpcResponse ipcResponse = new IpcResponse(501,
                            "remote disconnected");
                    String logFormat = "callback: " + mIpcRequest + "\r\n" + ipcResponse;
                    IpcLog.warn(IpcLog.getTag(mIpcRequest), logFormat);
                    mIpcCallback.onResult(ipcResponse);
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
                // Unregistering first means a later disconnect does not deliver a second result
                // for this request.
                DisconnectNotifier.getInstance().unregister(mDisconnectedObserver);
                IpcResponse ipcResponse = (IpcResponse) JsonParser.fromJson(ipcResponseStr, IpcResponse.class);
                if (null == ipcResponse) {
                    // An unparsable or null response string is turned into code 401 carrying the
                    // raw text, so the callback always gets a non-null response.
                    ipcResponse = new IpcResponse(401, "parse ipcResponse error: " + ipcResponseStr);
                }
                String logFormat = "callback: " + mIpcRequest + "\r\n" + ipcResponse;
                // Only code 200 is logged as info; every other code is logged as a warning.
                if (ipcResponse.getCode() == 200) {
                    IpcLog.info(IpcLog.getTag(mIpcRequest), logFormat);
                } else {
                    IpcLog.warn(IpcLog.getTag(mIpcRequest), logFormat);
                }
                mIpcCallback.onResult(ipcResponse);
            }
        });

    }


}
