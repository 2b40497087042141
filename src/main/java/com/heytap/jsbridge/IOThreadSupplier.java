/*
 * Runs submitted tasks on one background HandlerThread per instance, so they execute one at a time
 * in submission order.
 */
package com.heytap.jsbridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * IO 类型的方法执行时的子线程执行器
 */
public class IOThreadSupplier implements Executor {
    private static final String THREAD_NAME = "js_bridge_io";

    private static final AtomicInteger sIndex = new AtomicInteger();
    private final Handler mIOHandler;

    public IOThreadSupplier() {
        // The static counter gives each instance's thread a distinct name: js_bridge_io1,
        // js_bridge_io2, and so on.
        HandlerThread handlerThread = new HandlerThread(THREAD_NAME + sIndex.incrementAndGet(), Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        this.mIOHandler = new Handler(handlerThread.getLooper());
    }

    @Override
    public void execute(Runnable command) {
        mIOHandler.post(command);
    }
}
