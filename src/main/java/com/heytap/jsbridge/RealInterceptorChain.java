/*
 * Each proceed hands the interceptor at the current index a new chain one step on, carrying the
 * request it was given and the route found so far.
 */
package com.heytap.jsbridge;

import java.util.List;

/**
 * The chain a call runs through; it carries the method the route interceptor found.
 */
final class RealInterceptorChain implements Interceptor.Chain {

    private final List<Interceptor> mInterceptors;
    private final int mIndex;
    private final Request mRequest;
    private final Call mCall;
    private MethodRoute mMethodRoute;

    RealInterceptorChain(List<Interceptor> interceptors, int index, Request request, Call call) {
        this.mInterceptors = interceptors;
        this.mIndex = index;
        this.mRequest = request;
        this.mCall = call;
    }

    @Override
    public Call call() {
        return mCall;
    }

    MethodRoute getMethodRoute() {
        return mMethodRoute;
    }

    @Override
    public Response proceed(Request request) throws Exception {
        // Running past the last interceptor means none of them answered, so the call fails with
        // the fail code.
        if (mIndex >= mInterceptors.size()) {
            throw new RequestException(Constants.FAIL_CODE, "no interceptor answered the call");
        }
        RealInterceptorChain next = new RealInterceptorChain(mInterceptors, mIndex + 1, request, mCall);
        // Copied when the next chain is made, so a route set on this chain afterwards reaches only
        // chains created after that.
        next.mMethodRoute = mMethodRoute;
        return mInterceptors.get(mIndex).intercept(next);
    }

    @Override
    public Request request() {
        return mRequest;
    }

    void setMethodRoute(MethodRoute methodRoute) {
        mMethodRoute = methodRoute;
    }
}
