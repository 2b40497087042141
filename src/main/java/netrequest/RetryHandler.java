package netrequest;

import network.core.AttiLikeImpl;

/** A retry handler as the mini-game SDK's network module names it. */
public interface RetryHandler extends AttiLikeImpl {
}
