package com.heytap.jsbridge;

/**
 * Observes, modifies, and potentially short-circuits requests going out.
 */
public interface Interceptor {

    /**
     * Produces a response for {@code chain}'s request.
     * @param chain chain
     * @return response
     * @throws Exception Exception
     */
    Response intercept(Interceptor.Chain chain) throws Exception;

    /**
     * The chain of interceptors handling a request.
     */
    interface Chain {

        /** Returns the original request that initiated this call. */
        Request request();

        /** @return the inited caller */
        Call call();

        /** Sends the request down the interceptor chain. */
        Response proceed(Request request) throws Exception;
    }
}
