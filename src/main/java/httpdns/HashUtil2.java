/*
 * Gives each request one lazily resolved route. getRoute looks the host up once and caches the
 * answer, and getIpInfo reports the address used so a failure handler can lower its weight. States
 * sit in a weak map keyed by the request, so an entry that is never removed goes once the request
 * is collected.
 */
package httpdns;

import com.nearme.network.httpdns.entity.IpInfoLocal;
import com.nearme.network.internal.Request;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import netutil.SocketUtils;

/**
 * The HTTP DNS state of each request in flight: the route chosen for its host (the first valid
 * address of the highest weight in the cache) and that address. Kept until the request ends.
 */
final class HashUtil2 {
    private static final Map<Request, HashUtil2> STATES = new WeakHashMap<>();

    private final WeakReference<Request> request;
    private boolean resolved;
    private ConfigRequester route;

    private HashUtil2(Request request) {
        this.request = new WeakReference<>(request);
    }

    static synchronized HashUtil2 get(Request request) {
        HashUtil2 state = STATES.get(request);
        if (state == null) {
            state = new HashUtil2(request);
            STATES.put(request, state);
        }
        return state;
    }

    static synchronized void remove(Request request) {
        STATES.remove(request);
    }

    synchronized ConfigRequester getRoute() {
        if (!resolved) {
            // Set before the lookup so a failed or empty lookup is not repeated for the same
            // request; later calls return the same null.
            resolved = true;
            try {
                String host = new URL(request.get().getOriginUrl()).getHost();
                // A URL already aimed at an IP gets no route.
                if (!SocketUtils.isIpAddress(host)) {
                    List<IpInfoLocal> ips = HttpDns.getInstance().lookup(host);
                    IpInfoLocal best = null;
                    if (ips != null) {
                        for (IpInfoLocal ip : ips) {
                            // Strictly greater keeps the first of equal weights, so weights 3, 5,
                            // 5 pick the first 5.
                            if (ip != null && ip.isValid() && (best == null || ip.weight > best.weight)) {
                                best = ip;
                            }
                        }
                    }
                    if (best != null) {
                        route = new ConfigRequester(best);
                    }
                }
            } catch (Exception e) {
                // Any failure, including a bad URL, leaves the request on its own host.
                route = null;
            }
        }
        return route;
    }

    synchronized IpInfoLocal getIpInfo() {
        return route == null ? null : route.ipInfo;
    }
}
