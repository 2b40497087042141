package com.heytap.jsbridge;

/**
 * An interceptor that runs after the called method is found, so it can read the method's
 * description (call interval, permission, thread).
 */
public abstract class RouteInterceptor implements Interceptor {

    protected MethodDesc getMethodDesc(Chain chain) {
        MethodRoute route = getMethodRoute(chain);
        return route != null ? route.methodNode.methodDesc : null;
    }

    protected MethodRoute getMethodRoute(Chain chain) {
        return chain instanceof RealInterceptorChain ? ((RealInterceptorChain) chain).getMethodRoute() : null;
    }
}
