/*
 * Receives a remote IPC reply as JSON through the AIDL stub and hands an IpcResponse2 to the
 * wrapped callback on the executor. A disconnect listener is registered at construction; a reply
 * removes it before decoding, while a disconnect delivers a synthetic 501 response instead.
 * Undecodable replies become 401 responses, so the callback always gets a non-null response.
 */
package ipc;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import app.ipc.IpcCallback;
import app.ipc.IpcLog;
import app.ipc.IpcManager;
import app.ipc.IpcRequest2;
import app.ipc.IpcResponse2;
import com.heytap.market.external.api.base.aidl.IpcCallbackAidlInterface;
import json.JsonDecoder;

import java.util.concurrent.ExecutorService;

/**
 * IPC回调的存根类
 */
public class IpcCallbackStub extends IpcCallbackAidlInterface.Stub {

    @NonNull
    public final ExecutorService executor;

    @NonNull
    public final IpcRequest2 ipcRequest;

    @NonNull
    public final IpcCallback callback;

    public IpcCallbackStub(@NonNull ExecutorService executor, @NonNull IpcRequest2 ipcRequest, @NonNull IpcCallback callback) {
        this.executor = executor;
        this.ipcRequest = ipcRequest;
        this.callback = callback;

        // Field initializers run before the constructor body, so disconnectListener is already set
        // here.
        IpcManager.getInstance().addListener(disconnectListener);
    }

    @Override
    public void onResponse(final String responseJson) throws RemoteException {
        // Moving the work onto the executor lets the incoming binder call return at once.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Removed first so a disconnect after the reply does not also report 501.
                IpcManager.getInstance().removeListener(disconnectListener);

                IpcResponse2 response = JsonDecoder.fromJson(responseJson, IpcResponse2.class);
                if (response == null) {
                    // The raw JSON is kept in the message for diagnosis.
                    response = new IpcResponse2(401, "parse ipcResponse error: " + responseJson);
                }
                StringBuilder stringLog = new StringBuilder();
                stringLog.append("callback: ").append(ipcRequest).append("\r\n");
                stringLog.append(response);
                // Only code 200 is logged as info; any other code, including 401 and 501, is
                // logged as an error.
                if (200 == response.getCode()) {
                    IpcLog.info(IpcLog.buildTag(ipcRequest), stringLog.toString());
                } else {
                    IpcLog.error(IpcLog.buildTag(ipcRequest), stringLog.toString());
                }
                callback.onCallback(response);
            }
        });
    }

    /**
     * Not removed after firing, so a reply arriving later still reaches the callback.
     */
    public IpcManager.Listener disconnectListener = new IpcManager.Listener() {
        @Override
        public boolean onDisconnected() {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    IpcResponse2 response = new IpcResponse2(501, "remote disconnected");
                    StringBuilder stringLog = new StringBuilder();
                    stringLog.append("callback: ").append(ipcRequest).append("\r\n");
                    stringLog.append(response);
                    IpcLog.error(IpcLog.buildTag(ipcRequest), stringLog.toString());
                    callback.onCallback(response);
                }
            });
            return true;
        }
    };
}
