package network.core;

import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.Request;

/**
 * Decides whether a failed request is tried again: it returns (after changing the request if it
 * wants) to retry, and throws the cause to give up.
 */
public interface AttiLikeImpl {
    void retry(Request request, BaseDALException cause) throws BaseDALException;
}
