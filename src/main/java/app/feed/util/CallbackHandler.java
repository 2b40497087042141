/*
 * Starts one background-priority HandlerThread when the class loads and exposes a Handler on its
 * looper, so posted messages and callbacks run one at a time on that thread in posting order.
 * dispatchMessage catches anything thrown while a message is handled, logs it, and reports it as a
 * realtime download event with code 12 plus an error report. Because of that catch, one failing
 * callback does not end the looper thread for later messages.
 */
package app.feed.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import stats.event.ReportEvent;
import logging.Logger;
import stats.event.ErrorReporter;

/**
 * 回调处理线程，分发消息出现异常时上报
 */
public class CallbackHandler {

    static {
        HandlerThread workerThread = new HandlerThread("FeedCallbackHandler", Process.THREAD_PRIORITY_BACKGROUND);
        workerThread.start();
        callbackHandler = new Handler(workerThread.getLooper()) {
            @Override
            public void dispatchMessage(Message msg) {
                try {
                    super.dispatchMessage(msg);
                } catch (Throwable e) {
                    Logger.logThrowable("CallbackHandler", "FeedWarn dispatchMessage : ", e);
                    String errorMessage = FeedUtilities.getErrorMessage(e);
                    DownloadEventLogger.create(null, 12).setMessage(errorMessage).setRealtime(true).report();
                    ErrorReporter.getInstance(null).report(new ReportEvent.ReportEventBuilder()
                            .setTag("CallbackHandler").setMethod("dispatchMessage")
                            .setMessage(errorMessage).setThrowable(e).build());
                }
            }
        };
    }

    public static final Handler callbackHandler;

    public static Handler getCallbackHandler() {
        return callbackHandler;
    }
}
