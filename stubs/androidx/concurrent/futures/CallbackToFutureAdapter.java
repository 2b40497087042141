// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter (not served): a ListenableFuture completed through a Completer handed to a callback.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    public static <T> ListenableFuture<T> getFuture(Resolver<T> callback) {
        SettableFuture<T> future = SettableFuture.create();
        Completer<T> completer = new Completer<>(future);
        try {
            callback.attachCompleter(completer);
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }

    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    /**
     * Unlike the library's Completer, this one never fails the future if it is dropped
     * uncompleted, so such a future stays pending forever.
     */
    public static final class Completer<T> {
        private final SettableFuture<T> mFuture;

        Completer(SettableFuture<T> future) {
            mFuture = future;
        }

        public boolean set(T value) {
            return mFuture.set(value);
        }

        public boolean setException(Throwable t) {
            return mFuture.setException(t);
        }

        public boolean setCancelled() {
            return mFuture.cancel(true);
        }
    }
}
