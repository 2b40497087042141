package netrequest;

import network.core.AppContext;

/** A request listener as the mini-game SDK's network module names it. */
public interface Interceptor extends AppContext {
}
