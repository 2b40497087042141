/*
 * Adapts a typed ResponseCallback to IpcCallback, decoding the response body with the held
 * TypedJsonDecoder.
 */
package ipc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ipc.IpcCallback;
import app.ipc.IpcResponse2;
import app.ipc.ResponseCallback;
import json.TypedJsonDecoder;

public class ResponseCallbackFactory<T> {

    @NonNull
    public final TypedJsonDecoder<T> typeHolder;

    public ResponseCallbackFactory(@NonNull TypedJsonDecoder<T> typeHolder) {
        this.typeHolder = typeHolder;
    }

    @NonNull
    public IpcCallback createCallback(@Nullable ResponseCallback<T> callback) {
        return new IpcCallback() {
            // Set only after onResult returns, so later responses, such as a disconnect after a
            // reply, are ignored.
            public boolean called = false;

            @Override
            public void onCallback(@NonNull IpcResponse2 response) {
                if (called) {
                    return;
                }
                T data = null;
                // Data is decoded only for code 200 with method "onResponse"; a 501 disconnect or
                // 401 parse error delivers null.
                if (200 == response.getCode()) {
                    if ("onResponse".equals(response.getMethod())) {
                        data = typeHolder.fromJson(response.getBody());
                    }
                }
                if (callback != null) {
                    callback.onResult(data);
                }
                called = true;
            }
        };
    }
}
