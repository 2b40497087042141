/*
 * A Runnable that, when run, passes the current contents of a byte stream to a callback's
 * onSuccess, so the success call can be handed to another thread.
 */
package app.http;

import com.heytap.mspsdk.auth.api.inter.a_2;

import java.io.ByteArrayOutputStream;

public final class ByteArraySuccessRunnable implements Runnable {
    public final a_2<Object> callback;
    public final ByteArrayOutputStream stream;

    public ByteArraySuccessRunnable(a_2<Object> callback, ByteArrayOutputStream stream) {
        this.callback = callback;
        this.stream = stream;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.stream.toByteArray());
    }
}
