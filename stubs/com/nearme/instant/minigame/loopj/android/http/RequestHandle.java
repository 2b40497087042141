// Stand-in for the mini-game SDK's bundled copy of the async HTTP client (not served under this package):
// only the members the game files call, over HttpURLConnection.
package com.nearme.instant.minigame.loopj.android.http;

import java.util.concurrent.Future;

/** A request in flight: its tag (for cancelling by tag) and its task. */
public final class RequestHandle {
    volatile Object tag;
    volatile Future<?> future;
    final AsyncHttpResponseHandler handler;

    RequestHandle(AsyncHttpResponseHandler handler) {
        this.handler = handler;
    }

    public RequestHandle setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        handler.cancelled = true;
        Future<?> f = future;
        return f != null && f.cancel(mayInterruptIfRunning);
    }

    public boolean isFinished() {
        Future<?> f = future;
        return f != null && f.isDone();
    }
}
