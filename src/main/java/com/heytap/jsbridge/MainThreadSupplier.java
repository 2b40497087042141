/*
 * Executor for the Android main thread that runs a task inline when already on that thread and
 * otherwise posts it to a main-looper Handler.
 */
package com.heytap.jsbridge;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * 主线程Supplier
 */
public class MainThreadSupplier implements Executor {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable r) {
        if (Utils.isMainThread()) {
            r.run();
        } else {
            mHandler.post(r);
        }
    }
}
