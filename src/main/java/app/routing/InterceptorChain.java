/*
 * Walks a list of interceptors by index. Each call to a() gives the interceptor at the current
 * index a new chain set to index + 1, and once the index reaches the list size, the callback
 * receives Response.c(). Every link shares the same request, callback and sync flag.
 */
package app.routing;

import com.heytap.epona.Request;
import com.heytap.epona.Response;

import java.util.ArrayList;
import java.util.List;

// Runs the interceptors one after another; past the last one the callback receives Response.c()
public class InterceptorChain implements com.heytap.epona.d_2.a_2 {
    public final List<com.heytap.epona.d_2> interceptors;
    public final int index;
    public final Request request;
    public final com.heytap.epona.a_2 callback;
    public final boolean sync;

    public InterceptorChain(List<com.heytap.epona.d_2> interceptors, int index, Request request, com.heytap.epona.a_2 callback, boolean isSync) {
        this.interceptors = new ArrayList<>();
        // Each link copies the list, so later changes to the caller's list do not reach this
        // chain.
        this.interceptors.addAll(interceptors);
        this.index = index;
        this.request = request;
        this.callback = callback;
        this.sync = isSync;
    }

    @Override
    public void a() {
        // With two interceptors, a chain at 0 gives interceptor 0 a chain at 1, which gives
        // interceptor 1 a chain at 2. Calling a() on that last chain reaches the callback. With an
        // empty list, the callback runs at once.
        if (index < this.interceptors.size()) {
            InterceptorChain next = createNext(index + 1);
            com.heytap.epona.d_2 interceptor = this.interceptors.get(index);
            interceptor.a(next);
        } else {
            this.callback.onReceive(Response.c());
        }
    }

    public final InterceptorChain createNext(int newIndex) {
        return new InterceptorChain(this.interceptors, newIndex, this.request,
                this.callback, this.sync);
    }

    @Override
    public Request request() {
        return this.request;
    }

    @Override
    public boolean b() {
        return this.sync;
    }

    @Override
    public com.heytap.epona.a_2 callback() {
        return this.callback;
    }
}
