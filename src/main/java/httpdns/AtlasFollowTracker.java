package httpdns;

import com.nearme.network.exception.BaseDALException;
import com.nearme.network.httpdns.entity.IpInfoLocal;
import com.nearme.network.internal.Request;

import network.core.AttiLikeImpl;

/**
 * The retry handler HTTP DNS puts around a request's own: a failure lowers the weight of the
 * address that was used, or, when no route applied, asks for a GSLB update; then the request's
 * own handler decides (with none, the failure stands).
 */
final class AtlasFollowTracker implements AttiLikeImpl {
    private final AttiLikeImpl inner;
    private final boolean withoutRoute;

    AtlasFollowTracker(AttiLikeImpl inner, boolean withoutRoute) {
        this.inner = inner;
        this.withoutRoute = withoutRoute;
    }

    @Override
    public void retry(Request request, BaseDALException cause) throws BaseDALException {
        try {
            IpInfoLocal ip = HashUtil2.get(request).getIpInfo();
            if (ip != null) {
                HttpDns.getInstance().handleIpFailure(ip);
            } else if (withoutRoute) {
                HttpDns.getInstance().tryFailUpdate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (inner == null) {
            throw cause;
        }
        inner.retry(request, cause);
    }
}
