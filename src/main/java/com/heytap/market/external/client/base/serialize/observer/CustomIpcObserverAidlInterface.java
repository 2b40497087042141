/*
 * Turns the remote side's JSON reply, or a loss of the IPC connection reported by IpcManager, into
 * an IpcResponse2 for the caller's IpcCallback. The constructor registers the disconnect listener
 * with the IpcManager singleton. Both paths read mIpcRequest only when their queued task runs, so
 * a changeIpcRequest call before then changes the tag and message they log.
 */
package com.heytap.market.external.client.base.serialize.observer;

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

/**
 * Binder callback for one IPC request; both a remote response and a remote disconnect end up as a
 * single IpcResponse2 delivered to mIpcCallback on mExecutorService, never on the binder thread.
 */
public class CustomIpcObserverAidlInterface extends IpcCallbackAidlInterface.Stub {

    @NonNull
    private final ExecutorService mExecutorService;
    @NonNull
    private IpcRequest2 mIpcRequest;
    @NonNull
    private final IpcCallback mIpcCallback;
    /**
     * Registered with the IpcManager singleton by the constructor; on a disconnect it reports code
     * 501 through the same callback that onResponse uses.
     */
    private final IpcManager.Listener mDisconnectedObserver = new IpcManager.Listener() {
       @Override
        public boolean onDisconnected() {
            mExecutorService.execute(new Runnable() {
                @Override
                public void run() {
                    IpcResponse2 ipcResponse = new IpcResponse2(501, "remote disconnected");
                    String message = "callback: " + mIpcRequest + "\r\n" + ipcResponse;
                    IpcLog.logDisconnected(IpcLog.buildTag(mIpcRequest), message);
                    mIpcCallback.onCallback(ipcResponse);
                }
            });

            // The value goes back to IpcManager at once, before the queued task has run; its
            // meaning is set by IpcManager.Listener.
            return false;
        }
    };

    public CustomIpcObserverAidlInterface(@NonNull ExecutorService executorService,
                                          @NonNull IpcRequest2 ipcRequest,
                                          @NonNull IpcCallback ipcCallback) {
        mExecutorService = executorService;
        mIpcRequest = ipcRequest;
        mIpcCallback = ipcCallback;
        IpcManager.getInstance().addListener(mDisconnectedObserver);
    }

    /**
     * Not final, so tasks that run after this call log the new request; the callback and executor
     * stay the same.
     */
    public void changeIpcRequest(@NonNull IpcRequest2 ipcRequest) {
        mIpcRequest = ipcRequest;
    }

    @Override
    public void onResponse(String json) throws RemoteException {
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                IpcResponse2 ipcResponse = JsonDecoder.fromJson(json, IpcResponse2.class);
                // JSON that does not parse into an IpcResponse2 is reported as code 401, with the
                // raw text included, instead of a null result.
                if (ipcResponse == null) {
                    ipcResponse = new IpcResponse2(401, "parse ipcResponse error: " + json);
                }
                String message = "callback: " + mIpcRequest + "\r\n" + ipcResponse;
                // Only code 200 is logged as info; 401 from a parse failure and every other code
                // are logged as errors, and the callback gets the response either way.
                if (ipcResponse.getCode() == 200) {
                    IpcLog.info(IpcLog.buildTag(mIpcRequest), message);
                } else {
                    IpcLog.error(IpcLog.buildTag(mIpcRequest), message);
                }
                mIpcCallback.onCallback(ipcResponse);
            }
        });
    }
}
