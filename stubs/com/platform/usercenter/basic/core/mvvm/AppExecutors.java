// Stand-in for the account SDK's executor holder (not served): a main-thread executor and a network pool.
package com.platform.usercenter.basic.core.mvvm;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors {
    private static volatile AppExecutors instance;

    private final Executor mainThread;
    private final ExecutorService networkIO = Executors.newCachedThreadPool();

    private AppExecutors() {
        Handler handler = new Handler(Looper.getMainLooper());
        mainThread = handler::post;
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public Executor mainThread() {
        return mainThread;
    }

    public Executor networkIO() {
        return networkIO;
    }
}
