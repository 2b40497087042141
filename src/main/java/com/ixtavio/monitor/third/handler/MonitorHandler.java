/*
 * Owns one process-wide Handler whose looper runs on a background-priority HandlerThread, started
 * once when the class loads. Messages and runnables posted through getHandler run one at a time on
 * that thread.
 */
package com.ixtavio.monitor.third.handler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

/**
 * @Description: 播放监控handler
 */
public class MonitorHandler {
    private static final Handler handler;

    static {
        HandlerThread thread = new HandlerThread("MonitorThread", Process.THREAD_PRIORITY_BACKGROUND);
        // The thread must be started before getLooper is called.
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void dispatchMessage(Message msg) {
                // Any Throwable from a message is caught and logged, so one failing task neither
                // ends the looper thread nor blocks later messages.
                try {
                    super.dispatchMessage(msg);
                } catch (Throwable e) {
                    logging.Logger2.warn("MonitorHandler", "MonitorWarn dispatchMessage : ", e);
                }
            }
        };
    }
    public static Handler getHandler(){
        return handler;
    }
}
