// Stand-in for the NearX TapHttp SDK's HeyCenter: the shared executor of its network work, which the app's thread-pool tuning resizes.
package com.heytap.nearx.taphttp.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HeyCenter {
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(2, 10, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), r -> new Thread(r, "heycenter"));

    private HeyCenter() {
    }

    public static ThreadPoolExecutor getExecutor() {
        return EXECUTOR;
    }
}
