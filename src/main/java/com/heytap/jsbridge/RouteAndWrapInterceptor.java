package com.heytap.jsbridge;

/**
 * Finds the method a request names (and parses its arguments) for the interceptors after it, and
 * marks whether the result goes to the page wrapped.
 */
final class RouteAndWrapInterceptor implements Interceptor {

    private final BridgeClient mClient;

    RouteAndWrapInterceptor(BridgeClient client) {
        this.mClient = client;
    }

    @Override
    public Response intercept(Chain chain) throws Exception {
        Request request = chain.request();
        MethodRoute route = mClient.findMethod(request);
        ((RealInterceptorChain) chain).setMethodRoute(route);
        Response response = chain.proceed(request);
        boolean wrap = mClient.isWrapResult() && !route.methodNode.methodDesc.isNotWrapResult();
        return response.newBuilder().wrap(wrap).build();
    }
}
