package app.ipc;

/**
 * Receives the decoded result of an IPC request; null when the request failed.
 */
public interface ResponseCallback<T> {
    void onResult(T result);
}
