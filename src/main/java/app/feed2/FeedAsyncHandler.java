/*
 * Provides one shared background Handler, created when the class loads, whose looper runs on a
 * dedicated HandlerThread at background priority. Any Throwable that escapes a dispatched message
 * is caught, logged, and reported twice: once as download event 12 marked urgent, and once to the
 * error reporter. Because of this, a failing message does not kill the worker thread. The public
 * field and getHandler return the same instance.
 */
package app.feed2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import stats.event.ErrorReporter;
import app.feed.util.DownloadEventLogger;
import app.feed.util.FeedUtilities;
import stats.event.ReportEvent;
import logging.Logger2;

public class FeedAsyncHandler {
    /**
     * The looper comes from initLooper during static initialization, so the worker thread starts
     * the first time this class is touched, not when a message is first posted.
     */
    public static final Handler handler = new Handler(initLooper()) {
        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Throwable throwable) {
                Logger2.warn("AsyncHandler", "FeedWarn dispatchMessage : ", throwable);
                // One derived message string feeds both reports, so the event and the error report
                // carry identical text.
                final String message = FeedUtilities.getErrorMessage(throwable);
                DownloadEventLogger.newEvent(null, 12)
                        .setMessage(message).setUrgent(true)
                        .report();

                ErrorReporter.getInstance(null)
                        .report(new ReportEvent.ReportEventBuilder()
                                .setModule("AsyncHandler")
                                .setAction("dispatchMessage")
                                .setMessage(message)
                                .setThrowable(throwable)
                                .build());
            }
        }
    };

    private static Looper initLooper() {
        HandlerThread ht= new HandlerThread(FeedAsyncHandler.class.getSimpleName(),
                Process.THREAD_PRIORITY_BACKGROUND); //Process.THREAD_PRIORITY_BACKGROUND 设为后台优先级
        ht.start();//注意：HandlerThread启动后才能获取到子线程looper
        return ht.getLooper();
    }

    public static Handler getHandler() {
        return handler;
    }
}
