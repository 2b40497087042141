// Stand-in for com.heytap.mspsdk.auth.api.inter.a_2 of the MSP auth SDK (not served): the result
// callback of a signed request, an error (code may be null) or the response body.
package com.heytap.mspsdk.auth.api.inter;

public interface a_2<T> extends AuthCallback<T> {
    void a(Integer code, String message);

    /** The full name's error is the shrunk a. */
    @Override
    default void onError(int code, String message) {
        a(code, message);
    }

    void onSuccess(T result);
}
