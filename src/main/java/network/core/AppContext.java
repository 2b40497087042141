package network.core;

import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

/** Hears every request of the engine: before it is sent and once it has ended. */
public interface AppContext {
    void preIntercept(Request request);

    void afterIntercept(Request request, NetworkResponse response, Exception exception);
}
