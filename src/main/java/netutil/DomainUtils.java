package netutil;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class DomainUtils {
    private DomainUtils() {
    }

    /** The text form of a raw IPv4 or IPv6 address, or "" when the bytes are no address. */
    public static String toIpString(byte[] address) {
        try {
            return InetAddress.getByAddress(address).getHostAddress();
        } catch (UnknownHostException | RuntimeException e) {
            return "";
        }
    }
}
