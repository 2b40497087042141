/*
 * Callback contract for a request that returns a BaseResult. Implementers supply onError,
 * onSuccess and onSubscribe, and the default methods route outcomes to them. handleResult checks
 * the server status and runs the ResultMapper through the SchedulerProvider scheduler. applyResult
 * then posts success, empty or error to the main handler. handleError picks onNetworkError when
 * the device is offline and onError otherwise, and the older-named defaults forward into these
 * same paths.
 */
package gh;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.utils.NetworkUtil2;
import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.OPbException;
import com.heytap.unified.comment.base.common.utils.ThreadUtilKtKt;

import app.bridge2.AppInfoHolder;

import mapper.ResultMapper;

import io.reactivex.disposables.Disposable;

import scheduler.SchedulerProvider;

public interface FriendCallback<T> {
    default <R> boolean handleResult(BaseResult<R> res, ResultMapper<R, T> resultMapper) {
        PictorialLog.logDebug("LhResponseListener", "default handleResult res.first : " + (res != null && res.first != null ? res.first.ret : ""));
        // A response counts as successful only when res, res.first and its isSuccessful check all
        // hold. Without a mapper, the success is reported through onEmpty.
        if (res != null && res.first != null && res.first.isSuccessful()) {
            if (resultMapper != null) {
                SchedulerProvider.scheduler().scheduleDirect(() -> applyResult(resultMapper, res));
            } else {
                ThreadUtilKtKt.getMMainHandler().post(this::onEmpty);
            }
            return true;
        }
        // This failure is reported on the caller's thread, unlike the posted outcomes. For
        // example, ret 5 and msg bad give the message "Server return error, ret: 5, msg: bad".
        onError(new OPbException(res == null || res.first == null ? "Server return error"
                : "Server return error, ret: " + res.first.ret + ", msg: " + res.first.msg));
        return false;
    }

    default void handleError(Throwable error) {
        PictorialLog.logDebug("LhResponseListener", "default handleError e : " + error.getMessage());
        if (AppInfoHolder.INSTANCE.isDebug()) {
            error.printStackTrace();
        }
        // NetworkUtil2.isOffline decides the route. onNetworkError itself falls back to onError
        // unless overridden.
        if (NetworkUtil2.isOffline()) {
            onNetworkError(error);
        } else {
            onError(error);
        }
    }

    /**
     * result.second is passed to the mapper, and every outcome is posted to the main handler. A
     * null mapped value is reported as empty, and an Exception from the mapper becomes
     * deliverError.
     */
    default void applyResult(ResultMapper resultMapper, BaseResult result) {
        try {
            Object apply = resultMapper.apply(result.second);
            if (apply == null) {
                ThreadUtilKtKt.getMMainHandler().post(this::onEmpty);
            } else {
                ThreadUtilKtKt.getMMainHandler().post(() -> deliverResult(apply));
            }
        } catch (Exception e) {
            PictorialLog.logDebug("LhResponseListener", "handleResult apply Exception : " + e.getMessage());
            ThreadUtilKtKt.getMMainHandler().post(() -> deliverError(e));
        }
    }
    default void deliverResult(Object result) {
        // Reached on the main handler from applyResult with the mapper's non-null output.
        onSuccess((T) result);
    }

    default void deliverError(Exception error) {
        onError(error);
    }

    default void onEmpty() {}

    /** Offline failure; callers that do not tell it apart get it as an error. */
    default void onNetworkError(Throwable error) {
        onError(error);
    }

    /** The request is about to be sent. */
    default void onStart() {
    }

    /** The request ended, after its result or error. */
    default void onComplete() {
    }

    /** A failure the model found itself (server code, invalid request): an error. */
    default void onFailure(Throwable error) {
        onError(error);
    }

    /** The older name of onNetworkError. */
    default void onOfflineError(Throwable error) {
        onNetworkError(error);
    }

    /** The older name of onSuccess. */
    default void onData(T result) {
        onSuccess(result);
    }

    /** The older name of handleResult. */
    default <R> boolean onResult(BaseResult<R> res, ResultMapper<R, T> resultMapper) {
        return handleResult(res, resultMapper);
    }

    void onError(Throwable error);

    void onSuccess(T result);

    default void onDone() {
    }

    void onSubscribe(Disposable disposable);
}
