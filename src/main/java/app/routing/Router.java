/*
 * Each Router holds one request and one dispatcher. Both run paths build a Chain at index 0 over
 * Epona's interceptor list and wrap it in the dispatcher's onRouteStart and onRouteEnd. Each Chain
 * step hands the next interceptor a new Chain one index further on, so an interceptor that never
 * calls proceed ends the call there. The synchronous path collects the response through a one-slot
 * array, while the task path passes the caller's callback straight down and then reports itself
 * finished to the dispatcher.
 */
package app.routing;

import com.heytap.epona.Epona;
import com.heytap.epona.Interceptor;
import com.heytap.epona.Request;
import com.heytap.epona.RequestHandler;
import com.heytap.epona.Response;
import com.heytap.epona.ResponseCallback;
import com.heytap.epona.RouteDispatcher;

import java.util.List;

/**
 * One call through Epona: the request passes Epona's interceptors in order, then goes to the
 * RequestHandler registered for its component (a "no handler" response when none is).
 * execute answers on the caller's thread; asyncExecute queues a RouteTask on the dispatcher.
 */
public final class Router {
    private final RouteDispatcher dispatcher;
    private final Request request;

    private Router(RouteDispatcher dispatcher, Request request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    public static Router create(RouteDispatcher dispatcher, Request request) {
        return new Router(dispatcher, request);
    }

    public Response execute() {
        // A lambda cannot assign a local, so the response lands in a one-element array; if no
        // callback arrives before proceed returns, execute returns null.
        final Response[] result = new Response[1];
        dispatcher.onRouteStart(this);
        try {
            new Chain(Epona.getInterceptors(), 0, response -> result[0] = response, false).proceed();
        } finally {
            dispatcher.onRouteEnd(this);
        }
        return result[0];
    }

    public void asyncExecute(ResponseCallback callback) {
        dispatcher.enqueue(new RouteTask(callback));
    }

    /** Runs the call on the dispatcher's executor and frees its slot when done. */
    public final class RouteTask implements Runnable {
        private final ResponseCallback callback;

        RouteTask(ResponseCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            dispatcher.onRouteStart(Router.this);
            try {
                // The async flag is true here, so an interceptor reading isAsync can tell this run
                // from one started by execute.
                new Chain(Epona.getInterceptors(), 0, callback, true).proceed();
            } finally {
                dispatcher.onRouteEnd(Router.this);
                // Being in the finally, after onRouteEnd, this releases the task's slot even when
                // the chain throws.
                dispatcher.finished(this, true);
            }
        }
    }

    private final class Chain implements Interceptor.Chain {
        private final List<Interceptor> interceptors;
        private final int index;
        private final ResponseCallback callback;
        private final boolean async;

        Chain(List<Interceptor> interceptors, int index, ResponseCallback callback, boolean async) {
            this.interceptors = interceptors;
            this.index = index;
            this.callback = callback;
            this.async = async;
        }

        @Override
        public Request request() {
            // Every step returns the same Router request, because proceed takes no request to pass
            // on.
            return request;
        }

        @Override
        public void proceed() {
            // Example: with two interceptors, the first gets a Chain at index 1; its proceed gives
            // the second a Chain at index 2; that proceed finds 2 not below the size 2 and looks
            // up the handler.
            if (index < interceptors.size()) {
                interceptors.get(index).intercept(new Chain(interceptors, index + 1, callback, async));
                return;
            }
            RequestHandler handler = Epona.findHandler(request.getComponentName());
            if (handler == null) {
                callback.onReceive(Response.noHandler(request));
            } else {
                handler.deliver(request, callback);
            }
        }

        @Override
        public boolean isCancelled() {
            // Cancellation is not tracked: every step reports not cancelled.
            return false;
        }

        @Override
        public boolean isAsync() {
            return async;
        }

        @Override
        public ResponseCallback callback() {
            return callback;
        }
    }
}
