package com.platform.sdk.center.utils;

/** An account request's progress, typed by its result. */
public class AcNameTask {
    public interface onReqAccountCallback<T> {
        void onReqStart();

        void onReqLoading();

        void onReqFinish(T response);
    }
}
