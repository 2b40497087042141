// Stand-in for the MSP SDK's IPC interceptor chain (com.heytap.mspsdk.interceptor.InterceptorChain):
// runs its interceptors in order, the last step being the call itself.
package com.heytap.mspsdk.interceptor;

import java.util.List;
import java.util.function.Function;

public class InterceptorChain<Q, P, R> {
    private final List<? extends Interceptor> interceptors;
    private final int index;
    private final Q request;
    private final R call;
    private final Function<Q, P> terminal;

    /** A chain over interceptors (each an Interceptor over this chain's own types), ending in terminal. */
    public InterceptorChain(List<? extends Interceptor> interceptors, int index, Q request, R call, Function<Q, P> terminal) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.call = call;
        this.terminal = terminal;
    }

    public Q request() {
        return request;
    }

    /** The call this chain runs for. */
    public R call() {
        return call;
    }

    @SuppressWarnings("unchecked")
    public P proceed(Q request) {
        if (index >= interceptors.size()) {
            return terminal.apply(request);
        }
        InterceptorChain next = new InterceptorChain<>(interceptors, index + 1, request, call, terminal);
        return (P) interceptors.get(index).intercept(next);
    }
}
