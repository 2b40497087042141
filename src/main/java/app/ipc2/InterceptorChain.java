/*
 * Runs a request through a list of interceptors one at a time, each chain object marking one
 * position. Calling a() gives the interceptor at index a copy of the chain at index+1, and that
 * interceptor proceeds by calling a() on the copy. The list, request, callback and async flag are
 * shared by every copy.
 */
package app.ipc2;

import com.oplus.epona.Call;
import com.oplus.epona.Request;
import com.oplus.epona.Response;
import com.oplus.epona.f_2;

import java.util.List;

public class InterceptorChain implements f_2.a_2 {
    public final List<f_2> interceptors;

    public final int index;

    public final boolean async;

    public final Request request;

    public final Call.Callback responseCallback;

    public InterceptorChain(List<f_2> interceptors, int index, Request request, Call.Callback responseCallback, boolean async) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.responseCallback = responseCallback;
        this.async = async;
    }

    @Override
    public Request request() {
        return request;
    }

    // Passes the request to the next interceptor, or fails once the chain is exhausted.
    @Override
    public void a() {
        // With two interceptors, chain 0 calls the first with chain 1, chain 1 calls the second
        // with chain 2, and chain 2 reaches the else branch.
        if (index < interceptors.size()) {
            InterceptorChain next = copyAt(index + 1);
            f_2 interceptor = interceptors.get(index);
            interceptor.a(next);
        } else {
            String message = "" + request.getComponentName() + "#" + request.getActionName() + " cannot be proceeded";
            // The callback gets Response.d built from a component#action message instead of a
            // result.
            this.responseCallback.onReceive(Response.d(message));
        }
    }

    @Override
    public Call.Callback callback() {
        return responseCallback;
    }

    public final InterceptorChain copyAt(int index) {
        return new InterceptorChain(interceptors, index, request, responseCallback, async);
    }

    // Whether the call is asynchronous.
    @Override
    public boolean b() {
        return async;
    }
}
