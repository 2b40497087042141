/*
 * Retry policy for retryWhen that answers two error types with an Observable whose emission makes
 * the source resubscribe. SessionExpiredException asks RefreshSessionHelper for a session refresh,
 * and DelayException waits for the delay it carries. Both share one attempt counter capped at
 * mRetryCount, and any other error, or one past the cap, is passed through and ends the stream.
 */
package com.heytap.mvvm.webservice.factory;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

public class SessionRetryManager implements Function<Observable<Throwable>, ObservableSource<?>> {

    private long[] mWaitTime;
    private int mRetryCount;
    /**
     * Never reset, so the cap covers the lifetime of the instance, not each subscription.
     */
    private int mCurTimes;

    public SessionRetryManager(int maxRetryCount, long... waitTimes) {
        mRetryCount = maxRetryCount;
        mWaitTime = waitTimes;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
        return Observable.wrap(observable.flatMap((Throwable throwable) -> {
            if (throwable instanceof SessionExpiredException) {
                long waitTime = -1L;
                // Picks the entry for the current attempt, repeating the last one once past the
                // end. The value only gates the retry by being non-negative and is never waited
                // on. With no wait times it stays -1, so a session expiry is never retried; with
                // (2, 0L) it is 0 on every attempt.
                if (mWaitTime.length > 0) {
                    waitTime = mCurTimes >= mWaitTime.length ? mWaitTime[mWaitTime.length - 1] : mWaitTime[mCurTimes];
                }
                if (waitTime >= 0L && mCurTimes < mRetryCount) {
                    mCurTimes = mCurTimes + 1;
                    return RefreshSessionHelper.getInstance().getSessionLocked();
                }
            } else if (throwable instanceof DelayException) {
                // The delay comes from the exception itself, e.g. 2250 ms set by
                // RefreshSessionHelper, and still counts toward the same cap.
                if (mCurTimes < mRetryCount) {
                    mCurTimes = mCurTimes + 1;
                    long waitTime = ((DelayException) throwable).getDelayTime();
                    return Observable.timer(waitTime, TimeUnit.MILLISECONDS);
                }
            }
            return Observable.error(throwable);
        }));
    }
}
