/*
 * Wraps the main-thread looper in a shared Handler that catches any Throwable thrown while
 * dispatching a message. The error is logged and reported as download event 14 labelled
 * MainHandler and to the error reporter, so a failing callback does not crash the main thread.
 * runOnMainThread runs a Runnable immediately when the caller is already on the main thread and
 * otherwise posts it through this guarded handler.
 */
package app.feed2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import stats.event.ErrorReporter;
import app.feed.util.DownloadEventLogger;
import app.feed.util.FeedUtilities;
import stats.event.ReportEvent;
import logging.Logger2;

public class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Throwable throwable) {
                Logger2.warn("MainHandler", "FeedWarn dispatchMessage : ", throwable);
                final String message = FeedUtilities.getErrorMessage(throwable);
                DownloadEventLogger.newEvent(null, 14)
                        .setLabel("MainHandler")
                        .setMessage(message).setUrgent(true)
                        .report();
                ErrorReporter.getInstance(null)
                        .report(new ReportEvent.ReportEventBuilder()
                                .setModule("MainHandler")
                                .setAction("dispatchMessage")
                                .setMessage(message)
                                .setThrowable(throwable)
                                .build());
            }
        }
    };

    public static Handler getHandler() {
        return handler;
    }

    public static void runOnMainThread(final Runnable r) {
        // A null runnable is ignored rather than posted.
        if(null == r) {
            return;
        }
        // When this is true the runnable runs inline, so its exceptions go straight to the caller
        // instead of through the guarded dispatchMessage.
        if(Looper.myLooper() == Looper.getMainLooper()){
            r.run();
        }else {
            // Posting a fresh wrapper means handler.removeCallbacks(r) with the original runnable
            // cannot cancel this post.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    r.run();
                }
            });
        }
    }
}
