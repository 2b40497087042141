/*
 * One step of a request chain. The Chain exposes the request, continuation and state.
 */
package com.heytap.epona;

public interface Interceptor {
    void intercept(Chain chain);

    interface Chain {
        Request request();

        void proceed();

        boolean isCancelled();

        boolean isAsync();

        ResponseCallback callback();
    }
}
