/*
 * Intercepts ad click events by moving each one to a background executor, recording its action
 * time and then resuming the event's chain on the main thread. Events of action type 8 also query
 * the minor policy from the providers before proceeding. Every event is proceeded with its own
 * action.
 */
package app.download3;

import android.content.Context;

import androidx.annotation.NonNull;

import app.feed2.MainHandler;
import app.feed4.AdClickListener;
import app.feed4.Providers;
import app.log.Logger2;
import app.thread.BackgroundExecutor;
import ad.unique.model.FeedAdBase;

/**
 * @Desc: 防沉迷拦截器
 */
public class MinorVerifyInterceptor extends AdClickListener {
    public final Context context;
    public long lastActionTimeNs;
    public FeedAdBase config;

    public MinorVerifyInterceptor(Context context, FeedAdBase config) {
        // Keeps only the application context, so the argument must be non-null.
        this.context = context.getApplicationContext();
        this.config = config;
    }

    @Override
    public void intercept(@NonNull AdClickEvent actionChain) {
        BackgroundExecutor.getTaskExecutor().execute(new Runnable() {
            @Override
            public void run() {
                interceptInternal(actionChain);
            }
        });
    }

    private void interceptInternal(@NonNull AdClickEvent actionChain) {
        // Swaps in the new action time; the previous value is used only in the log line.
        long lastTime = lastActionTimeNs;
        lastActionTimeNs = actionChain.getActionTimeNs();
        Logger2.i("MinorVerifyActionInterceptor",
                "interceptInternal: actionChain = " + actionChain + ", lastActionTimeNs = " + lastTime + ", mLastActionTimeNs = " + lastActionTimeNs);
        boolean downloadOrDeepLink = actionChain.getActionType() == 8;
        if (!downloadOrDeepLink) {
            proceedChain(actionChain);
            return;
        }
        Providers.getInstance(context).getMinorPolicy();
        proceedChain(actionChain);
    }

    /**
     * Proceeding always happens on the main thread, whichever thread ran the interception.
     */
    private void proceedChain(@NonNull final AdClickEvent actionChain) {
        MainHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                actionChain.proceed(actionChain.getAction());
            }
        });
    }
}
