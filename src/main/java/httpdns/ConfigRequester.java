/*
 * Rewrites a request's URL to one cached address and records which host was sent there, so
 * BallAdapter can map that IP back to its domain.
 */
package httpdns;

import android.net.Uri;

import com.nearme.network.httpdns.entity.IpInfoLocal;
import com.nearme.network.internal.Request;

/** A route of HTTP DNS: sends a request to one IP of its host, keeping the host in the Host header. */
final class ConfigRequester {
    final IpInfoLocal ipInfo;

    ConfigRequester(IpInfoLocal ipInfo) {
        this.ipInfo = ipInfo;
    }

    void apply(Request request) {
        Uri uri = Uri.parse(request.getUrl());
        String host = uri.getHost();
        String authority = ipInfo.ip.indexOf(':') >= 0 ? "[" + ipInfo.ip + "]" : ipInfo.ip;
        int port = ipInfo.port > 0 ? ipInfo.port : uri.getPort();
        if (port > 0) {
            authority += ":" + port;
        }
        Uri.Builder builder = uri.buildUpon().encodedAuthority(authority);
        if (ipInfo.protocol != null && !ipInfo.protocol.isEmpty()) {
            builder.scheme(ipInfo.protocol);
        }
        request.addHeader("Host", host);
        request.setUrl(builder.build().toString());
        BallAdapter.bind(host, ipInfo.ip);
    }

    @Override
    public String toString() {
        return String.valueOf(ipInfo);
    }
}
