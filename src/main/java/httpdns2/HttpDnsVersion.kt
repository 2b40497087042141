/*
 * Fixed DNS component version string, passed to setUserAgent and sent as the GSLB-OKHTTP header
 * value.
 */
package httpdns2

object HttpDnsVersion {
    val version: String
        get() = "dns/3.12.12.344"
}
