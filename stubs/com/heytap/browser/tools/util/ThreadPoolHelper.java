// Stand-in for the browser-tools SDK's ThreadPoolHelper (com.heytap.browser.tools.util): one shared pool, kept in its "executor" field, that the app's thread-pool tuning resizes.
package com.heytap.browser.tools.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolHelper {
    private static final ThreadPoolHelper INSTANCE = new ThreadPoolHelper();

    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 5, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), r -> new Thread(r, "browser_tools_pool"));

    private ThreadPoolHelper() {
    }

    public static ThreadPoolHelper getInstance() {
        return INSTANCE;
    }
}
