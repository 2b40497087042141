package network.core;

import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

/** A request whose answer is turned into a typed result T. */
public abstract class BrowseAnimations<T> extends Request {

    public BrowseAnimations(String url) {
        super(url);
    }

    public BrowseAnimations(int method, String url) {
        super(method, url);
    }

    public abstract T parseNetworkResponse(NetworkResponse response);
}
