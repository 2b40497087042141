package request;

import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.OPbException;
import com.heytap.struct.webservice.opb.ResultInfo;

import java.io.IOException;

import io.reactivex.disposables.Disposable;

/**
 * Callback of one server request. Callers name its steps in several ways (onSuccess, onDataSuccess,
 * onDataLoaded; onNetError, onDataNetError; ...): each older name is reached from the newer one by
 * default, so a caller overrides whichever name it knows. handleResult/handleError turn a server
 * result or an Rx error into these steps.
 */
public interface RequestCallback<T> {

    /** Turns the payload of a successful result into the data the callback receives. */
    interface Mapper<R, T> {
        T map(R payload);
    }

    default void onSubscribe(Disposable disposable) {
    }

    default void onStart() {
        onBegin();
    }

    default void onBegin() {
        onDataBegin();
    }

    default void onDataBegin() {
        onLoading();
    }

    default void onLoading() {
        onDataLoading();
    }

    default void onDataLoading() {
    }

    default void onSuccess(T data) {
        onDataSuccess(data);
    }

    default void onDataSuccess(T data) {
        onDataLoaded(data);
    }

    default void onDataLoaded(T data) {
    }

    default void onEmpty() {
        onDataEmpty();
    }

    default void onDataEmpty() {
    }

    default void onNetError(Throwable e) {
        onDataNetError(e);
    }

    default void onDataNetError(Throwable e) {
        onDataFailed(e);
    }

    default void onServerError(Throwable e) {
        onDataServerError(e);
    }

    default void onDataServerError(Throwable e) {
        onDataFailed(e);
    }

    default void onFailure(Throwable e) {
        onServerError(e);
    }

    default void onDataFailed(Throwable e) {
    }

    default void onComplete() {
    }

    /**
     * A transport failure (no connection, timeout) is a net error; an OPbException (the server
     * answered with a failing code) and anything else is a server error. The request ends after it.
     */
    default void handleError(Throwable e) {
        if (e instanceof IOException && !(e instanceof OPbException)) {
            onNetError(e);
        } else {
            onServerError(e);
        }
        onComplete();
    }

    /**
     * A result without a successful ResultInfo fails as a server error (an OPbException with the
     * server's ret and msg). Otherwise the payload goes through [mapper]: a null outcome (no payload,
     * or one the mapper finds empty) is onEmpty, anything else goes to onSuccess. The request ends
     * after it.
     */
    default <R> void handleResult(BaseResult<R> result, Mapper<? super R, ? extends T> mapper) {
        ResultInfo info = result == null ? null : result.first;
        if (info == null || !info.isSuccessful()) {
            onServerError(new OPbException(info == null ? "no result info"
                    : "ret=" + info.ret + ", msg=" + info.msg));
        } else {
            R payload = result.second;
            T data = payload == null || mapper == null ? null : mapper.map(payload);
            if (data == null) {
                onEmpty();
            } else {
                onSuccess(data);
            }
        }
        onComplete();
    }
}
