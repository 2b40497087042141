// Stand-in for the NearX track SDK's GlobalConfigHelper: its static INSTANCE and the two shared track executors ("DEFAULT_THREAD_EXECUTOR", "threadExecutor") that the app's thread-pool tuning resizes.
package com.oplus.nearx.track.internal.common.content;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class GlobalConfigHelper {
    public static final GlobalConfigHelper INSTANCE = new GlobalConfigHelper();

    private static final Executor DEFAULT_THREAD_EXECUTOR = new ThreadPoolExecutor(2, 5, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), r -> new Thread(r, "track_default"));

    private static Executor threadExecutor = DEFAULT_THREAD_EXECUTOR;

    private GlobalConfigHelper() {
    }

    /** The context the track SDK was set up with (TrackApi.staticInit's application). */
    public static android.content.Context getContext() {
        return com.oplus.nearx.track.TrackApi.getApplication();
    }
}
