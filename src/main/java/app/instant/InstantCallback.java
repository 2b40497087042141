/*
 * Callback that InstantTool passes through to the provider, reporting a code and message for
 * success or failure.
 */
package app.instant;

public interface InstantCallback {
    void onSuccess(int code, String msg);

    void onFail(int code, String msg);
}
