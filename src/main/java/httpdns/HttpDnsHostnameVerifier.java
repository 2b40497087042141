/*
 * Checks TLS hostnames when a request goes to a raw IP obtained from HTTP DNS. For an IP address,
 * the session passes if the certificate matches any domain that BallAdapter maps to that IP, and
 * any other hostname goes straight to DefaultHostnameVerifier.
 */
package httpdns;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import netutil.SocketUtils;
import tls.DefaultHostnameVerifier;

/**
 *  httpdns hostname校验接口实现类
 *
 */
public class HttpDnsHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // ip 地址时，校验其对应的域名
        if (SocketUtils.isIpAddress(hostname)) {
            // If no domains are known, or none of them match, the result is false, because the IP
            // itself is never checked against the certificate.
            List<String> list = BallAdapter.getDomainsByIp(hostname);
            if (list != null) {
                for (String domain : list) {
                    if (DefaultHostnameVerifier.INSTANCE.verify(domain, session)) {
                        return true;
                    }
                }
            }
            return false;
        }

        return DefaultHostnameVerifier.INSTANCE.verify(hostname, session);
    }
}
