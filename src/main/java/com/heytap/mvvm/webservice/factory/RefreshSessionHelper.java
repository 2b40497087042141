/*
 * Gates login and session-refresh attempts with two atomic flags and turns waiting callers into
 * delays. firstLoginLocked throws a DelayException wrapped by Exceptions.propagate, and the retry
 * logic turns that into a timed resubscription. getSessionLocked returns an Observable that
 * SessionRetryManager emits to trigger a retry.
 */
package com.heytap.mvvm.webservice.factory;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class RefreshSessionHelper {
    private static final String TAG = "RefreshSessionHelper";
    private static RefreshSessionHelper sInstance;

    private Throwable mRefreshTokenError = null;

    private volatile AtomicBoolean mRefreshSessionLock = new AtomicBoolean(false);
    private volatile AtomicBoolean mFirstLoginLock = new AtomicBoolean(false);

    private RefreshSessionHelper() {
    }

    public static synchronized RefreshSessionHelper getInstance() {
        if(sInstance == null) {
            sInstance = new RefreshSessionHelper();
        }
        return sInstance;
    }

    /**
     * Gets the flag that was just acquired and a one-element array that both callers read
     * afterwards as "login completed".
     */
    private void startLoginRequest(AtomicBoolean target, boolean[] isFirstLogin) {


    }

    /**
     * Only the caller that flips the flag from false to true calls startLoginRequest. Every caller
     * whose array entry is still false afterwards, the winner included, gets a DelayException.
     */
    public void firstLoginLocked() {
        boolean[] isFirstLogin = new boolean[]{false};
        if(mFirstLoginLock.compareAndSet(false, true)) {
            startLoginRequest(mFirstLoginLock, isFirstLogin);
        }
        if (!isFirstLogin[0]) {
            // 2000 ms plus a random part below 1000 ms, e.g. Math.random() of 0.25 gives 2250 ms;
            // waits fall in 2000–2999 ms.
            long delayTime = 2000L + (long)(Math.random() * 1000);
            throw Exceptions.propagate(DelayException.builder().setDelayTime(delayTime));
        }
    }

    /**
     * Returns an error when mRefreshTokenError is set after an attempt, true when the login flag
     * was set, and otherwise a timer that emits once after 2–3 seconds.
     */
    public Observable<?> getSessionLocked() {
        boolean[] isFirstLogin = new boolean[]{false};
        if (mRefreshSessionLock.compareAndSet(false, true)) {
            startLoginRequest(mRefreshSessionLock, isFirstLogin);
            if (mRefreshTokenError != null) {
                return Observable.error(mRefreshTokenError);
            }
        }
        if (isFirstLogin[0]) {
            return Observable.just(true);
        } else {
            long delayTime = 2000L + (long)(Math.random() * 1000);
            Observable<Long> delay =
                    Observable.timer(delayTime, TimeUnit.MILLISECONDS);
            return delay;
        }
    }
}
