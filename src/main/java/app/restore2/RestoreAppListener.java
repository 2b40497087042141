/*
 * Callback that receives a code, message and RestoreAppResponse for a restore.
 */
package app.restore2;

/**
 *恢复结果回调
 */
public abstract class RestoreAppListener {
    public abstract void onResult(int code, String msg, RestoreAppResponse result);
}
