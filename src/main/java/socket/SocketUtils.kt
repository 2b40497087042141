package socket

import com.heytap.common.util.isIpAddress

/** Socket-level helpers of the network stack. */
object SocketUtils {

    /** True when the host is an IPv4 or IPv6 literal rather than a domain name. */
    @JvmStatic
    fun isIpAddress(host: String?): Boolean = host.isIpAddress()
}
