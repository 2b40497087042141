// Stand-in for the MSP auth SDK's AuthCallback (not served), whose shrunk name is a_2: the result
// of a signed request, an error (HTTP or I/O) or the response body.
package com.heytap.mspsdk.auth.api.inter;

public interface AuthCallback<T> {
    void onError(int code, String message);

    void onSuccess(T result);
}
