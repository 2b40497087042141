package app.bridge

/**
 * The http dns layer as the network stack sees it (HttpDnsCore registers itself under this type):
 * how a host is to be resolved, white-list additions, and the outcome of each connect and lookup.
 */
interface DnsResolveCallback {
    /** 0: the system resolver, 1: the gateway http dns, else the all-net http dns status. */
    fun dnsTypeOf(host: String): Int

    fun addWhiteHost(host: String)

    fun onConnectResult(host: String, port: Int?, connIp: String, connectionSucc: Boolean, errorMsg: String)

    fun onDnsResult(url: String, ip: String, dnsTypeRet: Int, tlsRet: Boolean, socketRet: Boolean, error: String)

    /** Reports the outcome of a connect (see [onConnectResult]). */
    fun reportConnectResult(host: String, port: Int?, connIp: String, connectionSucc: Boolean, errorMsg: String) =
        onConnectResult(host, port, connIp, connectionSucc, errorMsg)
}
