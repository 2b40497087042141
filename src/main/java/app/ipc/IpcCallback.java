package app.ipc;

import androidx.annotation.NonNull;

/**
 * Receives the raw response of an IPC request.
 */
public interface IpcCallback {
    void onCallback(@NonNull IpcResponse2 response);
}
