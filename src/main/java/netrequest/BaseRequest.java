package netrequest;

import network.core.BrowseAnimations;

/** A typed request as the mini-game SDK's network module names it. */
public abstract class BaseRequest<T> extends BrowseAnimations<T> {

    public BaseRequest(String url) {
        super(url);
    }

    public BaseRequest(int method, String url) {
        super(method, url);
    }
}
