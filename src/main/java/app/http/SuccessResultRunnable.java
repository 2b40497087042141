/*
 * A Runnable that, when run, passes a fixed result string to a callback's onSuccess, so the
 * success call can be handed to another thread.
 */
package app.http;

import com.heytap.mspsdk.auth.api.inter.a_2;

public final class SuccessResultRunnable implements Runnable {
    public final a_2<Object> callback;
    public final String result;

    public SuccessResultRunnable(a_2<Object> callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.result);
    }
}
