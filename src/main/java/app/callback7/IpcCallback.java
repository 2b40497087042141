/*
 * Callback that receives a non-null IpcResponse2 through onResult.
 */
package app.callback7;

import androidx.annotation.NonNull;

import app.ipc.IpcResponse2;

public interface IpcCallback {
    void onResult(@NonNull IpcResponse2 response);
}
