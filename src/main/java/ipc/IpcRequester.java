/*
 * Assembles the callback chain for one IPC request: a decoder for the given type, a
 * ResponseCallback adapter, then an AIDL stub running on IpcConnector's executor. The stub is
 * returned for the caller to hand to the remote side.
 */
package ipc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.threading.IpcConnector;
import app.ipc.IpcRequest2;
import app.ipc.IpcCallback;
import app.ipc.ResponseCallback;
import com.heytap.market.external.api.base.aidl.IpcCallbackAidlInterface;
import json.TypedJsonDecoder;

import java.lang.reflect.Type;

public class IpcRequester {
    public static <T> IpcCallbackAidlInterface sendRequest(
            @NonNull IpcRequest2 ipcRequest,
            @Nullable ResponseCallback<T> callback,
            @NonNull Type type
    ) {
        // type drives body decoding, so generic results need a full parameterized Type.
        TypedJsonDecoder<T> typeTypedJsonDecoder = new TypedJsonDecoder<>(type);
        ResponseCallbackFactory<T> factory = new ResponseCallbackFactory<>(typeTypedJsonDecoder);
        IpcCallback ipcCallback = factory.createCallback(callback);
        IpcCallbackFactory ipcCallbackFactory = new IpcCallbackFactory(IpcConnector.getExecutor(), ipcRequest);
        return ipcCallbackFactory.createIpcCallback(ipcCallback);
    }
}
