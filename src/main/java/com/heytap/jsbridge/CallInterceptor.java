/*
 * Runs the bridge method picked by the earlier matching step. It reads the MethodRoute from the
 * RealInterceptorChain and invokes the reflected method on its owner with the prepared arguments,
 * and it never calls chain.proceed. The client supplies an executor for the method's runOn value.
 * When there is one, the call runs there as a FutureTask; otherwise it runs on the calling thread.
 */
package com.heytap.jsbridge;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

final class CallInterceptor implements Interceptor {

    private static final long DEFAULT_INVOKE_TIMEOUT = 10_000L;
    private final BridgeClient mClient;

    public CallInterceptor(BridgeClient client) {
        this.mClient = client;
    }

    private Object invokeMethod(MethodDesc methodDesc, Object owner, Object[] args) throws Exception {
        return methodDesc.getMethod().invoke(owner, args);
    }

    @Override
    public Response intercept(Chain chain) throws Exception {
        RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        Request request = interceptorChain.request();
        MethodRoute methodRoute = interceptorChain.getMethodRoute();

        final Response.Builder builder = new Response.Builder().request(request);
        final MethodNode methodNode = methodRoute.methodNode;
        final Object[] args = methodRoute.args;
        final Object owner = methodNode.owner;
        final MethodDesc methodDesc = methodNode.methodDesc;
        final int runOn = methodDesc.getRunOn();
        // A null executor means no thread switch, so the reflective call happens inline and any
        // exception it raises goes straight to the caller.
        final Executor executor = mClient.getExecutor(runOn);

        if (executor != null) {
            final boolean isNullable = Utils.isInvalidType(methodDesc.getReturnClass());
            final Callable<Object> callable = () -> invokeMethod(methodDesc, owner, args);
            final FutureTask<Object> futureTask = new FutureTask<>(callable);
            executor.execute(futureTask);

            if (isNullable) {
                // 如果不需要结果，则返回空即可
                return builder.build();
            } else {
                // 默认超时 10s
                long timeout = methodDesc.getCallTimeout();
                if (timeout <= 0) {
                    timeout = DEFAULT_INVOKE_TIMEOUT;
                }
                // Blocks until the task finishes. A timeout of 0 or below falls back to 10 000 ms,
                // going past it throws TimeoutException, and a failure inside the method arrives
                // as ExecutionException.
                return builder.result(futureTask.get(timeout, TimeUnit.MILLISECONDS)).build();
            }
        } else {
            return builder.result(invokeMethod(methodDesc, owner, args)).build();
        }
    }
}
