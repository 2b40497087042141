package component.interceptor;

import com.heytap.epona.Epona;
import com.heytap.epona.Interceptor;
import com.heytap.epona.Request;
import com.heytap.epona.RequestHandler;
import com.heytap.epona.Response;
import com.heytap.epona.ResponseCallback;

import util.Logger;

public class CallComponentInterceptor implements Interceptor {

    /**
     * When the chain is asynchronous, the reply comes back through the handler's asynchronous
     * deliver; otherwise handle runs synchronously on this thread. Either way the callback
     * receives exactly one response. When no handler is registered for the component, the request
     * is passed on down the chain.
     */
    @Override
    public void intercept(Interceptor.Chain chain) {
        Request request = chain.request();
        RequestHandler handler = Epona.findHandler2(request.getComponentName());
        if (handler != null) {
            final ResponseCallback callback = chain.callback();
            if (chain.isAsync()) {
                handler.deliver(request, response -> {
                    Logger.debug("CallComponentInterceptor", "Component(%s).Action(%s) response : %s",
                            request.getComponentName(), request.getActionName(), response);
                    callback.onReceive(response);
                });
            } else {
                Response response = handler.handle(request);
                Logger.debug("CallComponentInterceptor", "Component(%s).Action(%s) response : %s",
                        request.getComponentName(), request.getActionName(), response);
                callback.onReceive(response);
            }
        } else {
            chain.proceed();
        }
    }

}
