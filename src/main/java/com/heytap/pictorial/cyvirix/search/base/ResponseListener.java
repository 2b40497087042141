/*
 * Defines the callback contract for network requests, with defaults that turn a BaseResult into
 * success, empty or error callbacks. handleResult checks the response header, then either converts
 * the payload on the IO dispatcher through applyResult or posts onCompleted. Every callback after
 * conversion is posted to the main looper. handleError chooses between a server error and a
 * network error from current connectivity. The hooks deliverResult, onNullResult, onCompleted and
 * onApplyError default to onSuccess, onEmpty, onEmpty and onServerError.
 */
package com.heytap.pictorial.cyvirix.search.base;

import android.os.Handler;
import android.os.Looper;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.OPbException;

import io.reactivex.functions.Function;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

public interface ResponseListener<T> {

    default void onStart() {
    }

    void onSubscribe(Disposable disposable);

    void onSuccess(T t);

    default void onEmpty() {
    }

    void onServerError(Throwable e);

    void onNetError(Throwable e);

    default  <R>boolean handleResult(BaseResult<R> res, Function<R, T> generator) {
        PictorialLog.d("LhResponseListener", "default handleResult res.first : " + (res != null && res.first != null ? res.first.ret : ""));
        // A null result, a null header or an unsuccessful header reports a server error on the
        // caller's thread, with no posting, and returns false.
        if (res == null || res.first == null || !res.first.isSuccessful()) {
            onServerError(new OPbException(res == null || res.first == null
                    ? "Server return error, res first is null"
                    : "Server return error, ret: " + res.first.ret + ", msg: " + res.first.msg));
            return false;
        } else {
            if (generator != null) {
                // The generator runs off the main thread, on the coroutine IO dispatcher wrapped
                // as an Rx Scheduler.
                final Scheduler scheduler = RxSchedulerKt.asScheduler(Dispatchers.getIO());
                scheduler.scheduleDirect(() -> applyResult(generator, res));
            } else {
                // Without a generator there is no payload to deliver, so by default a successful
                // call ends in onEmpty.
                new Handler(Looper.getMainLooper()).post(() -> onCompleted());
            }
            return true;
        }
    }

    default void handleError(Throwable e) {
        PictorialLog.d("LhResponseListener", "default handleError e : " + e.getMessage());
        // Any failure while the network reports connected counts as a server error; otherwise it
        // is a network error.
        if(NetWorkController.getInstance(false).isNetworkConnected()) {
            onServerError(e);
        } else {
            onNetError(e);
        }
    }

    default void applyResult(Function generator, BaseResult res) {
        try {
            final Object data = generator.apply(res.second);
            // A generator that returns null is treated as empty content, not as success.
            if (data == null) {
                new Handler(Looper.getMainLooper()).post(() -> onNullResult());
            } else {
                new Handler(Looper.getMainLooper()).post(() -> deliverResult(data));
            }
        } catch (Exception e) {
            PictorialLog.d("LhResponseListener", "handleResult apply Exception : " + e.getMessage());
            new Handler(Looper.getMainLooper()).post(() -> onApplyError(e));
        }
    }

    default void deliverResult(Object t) {
        // The cast is unchecked, so the generator given to handleResult must return a T.
        onSuccess((T) t);
    }

    default void onNullResult() {
        onEmpty();
    }

    default void onCompleted() {
        onEmpty();
    }

    default void onApplyError(Exception e) {
        onServerError(e);
    }
}
