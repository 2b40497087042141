/*
 * Ties one verification flow to one activity's lifecycle. CommentVerifyUtil adds this watcher
 * through registerLifecycleObserver. Pause and resume toggle the shared resumeTimeEnough flag.
 * While a login is in progress, resume re-checks the login on an IO thread. Destroy unregisters
 * the watcher and releases the utility's login resources.
 */
package com.heytap.pictorial.utils;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.heytap.pictorial.common.PictorialLog;

import app.bridge2.UnlockCallback;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

public class CommentVerifyUtil$ActivityLifecycleWatcher implements LifecycleObserver {

    private static final String TAG = "CommentVerifyUtil";
    public final CommentVerifyUtil outer;
    public final ComponentActivity activity;
    public final UnlockCallback callback;

    public CommentVerifyUtil$ActivityLifecycleWatcher(final CommentVerifyUtil outer, ComponentActivity activity, UnlockCallback callback) {
        this.outer = outer;
        this.activity = activity;
        this.callback = callback;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        PictorialLog.logDebug(TAG, "listenActivity onCreate");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        PictorialLog.logDebug(TAG, "listenActivity onDestroy");
        // Unregistering here pairs with the single addObserver call made by
        // registerLifecycleObserver.
        activity.getLifecycle().removeObserver(this);
        outer.releaseResources();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        outer.resumeTimeEnough = false;
        PictorialLog.logDebug(TAG, "listenActivity onPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        PictorialLog.logDebug(TAG, "listenActivity onResume mIsStartLogin = " + outer.isStartLogin);
        outer.resumeTimeEnough = true;
        if (outer.isStartLogin) {
            Single.fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    PictorialLog.logDebug(TAG, "listenActivity onResume mResumeTimeEnough = " + outer.resumeTimeEnough);
                    // The flag is read again on the IO thread, so a pause that happens before this
                    // task runs skips the login check.
                    if (outer.resumeTimeEnough) {
                        outer.checkLoginState(activity, callback);
                    }
                    return true;
                }
            }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).subscribe();
        }
    }
}
