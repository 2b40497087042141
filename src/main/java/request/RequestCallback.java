package request;

import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.OPbException;
import com.heytap.struct.webservice.opb.ResultInfo;

import java.io.IOException;
import java.util.Collection;

import io.reactivex.disposables.Disposable;

/**
 * Callback of one server request. Callers name its steps in several ways (onSuccess, onDataSuccess,
 * onDataLoaded; onNetError, onDataNetError; ...): each older name is reached from the newer one by
 * default, so a caller overrides whichever name it knows. handleResult/handleError turn a server
 * result or an Rx error into these steps.
 */
public interface RequestCallback<T> {

    /** Maps the server's ret code to the code the callback judges (0 = success). */
    interface CodeMapper {
        int map(int code);
    }

    default void onSubscribe(Disposable disposable) {
    }

    default void onStart() {
        onBegin();
    }

    default void onBegin() {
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
     * A result whose mapped ret code is not 0 fails as a server error; an empty payload (null or
     * an empty collection) is onEmpty; otherwise the payload goes to onSuccess.
     */
    default void handleResult(BaseResult<?> result, CodeMapper mapper) {
        ResultInfo info = result == null ? null : result.first;
        int code = info == null ? 0 : info.ret;
        if (mapper != null) {
            code = mapper.map(code);
        }
        if (code != 0) {
            onServerError(new OPbException("ret=" + code + (info == null ? "" : ", msg=" + info.msg)));
        } else {
            @SuppressWarnings("unchecked")
            T data = result == null ? null : (T) result.second;
            if (data == null || (data instanceof Collection && ((Collection<?>) data).isEmpty())) {
                onEmpty();
            } else {
                onSuccess(data);
            }
        }
        onComplete();
    }
}
