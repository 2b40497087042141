/*
 * Builds the interceptor list for one request and runs it through a fresh chain starting at index
 * 0, turning anything thrown into an error response, so execute never throws.
 */
package com.heytap.jsbridge;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Runs a request through the client's interceptor chain (user interceptors, route and wrap,
 * debounce, route interceptors, the call itself).
 */
final class RealCall implements Call {

    private final BridgeClient mClient;
    private final Request mRequest;

    RealCall(BridgeClient client, Request request) {
        this.mClient = client;
        this.mRequest = request;
    }

    @Override
    public Request request() {
        return mRequest;
    }

    @Override
    public Response execute() {
        // The list starts empty on every execute, so each call gets its own chain as the client
        // fills it.
        List<Interceptor> interceptors = new ArrayList<>();
        mClient.wrapInterceptor(interceptors);
        RealInterceptorChain chain = new RealInterceptorChain(interceptors, 0, mRequest, this);
        try {
            return chain.proceed(mRequest);
        } catch (Throwable t) {
            Throwable cause = t;
            // Unwraps reflection and future wrappers: an InvocationTargetException around a
            // RequestException yields the RequestException, so its own code reaches the page.
            while ((cause instanceof InvocationTargetException || cause instanceof ExecutionException)
                    && cause.getCause() != null) {
                cause = cause.getCause();
            }
            BLog.d("call " + mRequest.getMethod() + " failed: " + cause);
            int code = cause instanceof RequestException ? ((RequestException) cause).getCode() : Constants.FAIL_CODE;
            // Timeouts get a fixed text; a null message becomes the string "null".
            String message = cause instanceof TimeoutException ? "call timeout" : String.valueOf(cause.getMessage());
            return new Response.Builder().request(mRequest).code(code).message(message).build();
        }
    }
}
