// Stand-in for the TapHttp OkHttp fork's okhttp3.httpdns.IpInfo: one resolved address of a host (its dns
// type, ttl, carrier, ip, port, weight, failure record and resolved InetAddresses), as the httpdns and
// ip-switch code builds and copies it; it tells whether it has expired or failed lately.
package okhttp3.httpdns

import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbFiled
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

@DbEntity(tableName = "ip_info", addedVersion = 1)
data class IpInfo(
    var host: String = "",
    var dnsType: Int = 0,
    var ttl: Long = 0L,
    var carrier: String = "",
    var ip: String = "",
    var port: Int = 0,
    var weight: Int = 0,
    @DbFiled(dbColumnName = "dn_unit_set")
    var dnUnitSet: String = "",
    var failCount: Int = 0,
    var failTime: Long = 0L,
    var failMsg: String = "",
    var expire: Long = 0L,
    var inetAddress: InetAddress? = null,
    var inetAddressList: CopyOnWriteArrayList<InetAddress>? = null
) {
    /** Clears the failure record; true when there was one. */
    fun markSuccess(): Boolean {
        if (failCount == 0 && failTime == 0L) return false
        failCount = 0
        failTime = 0L
        failMsg = ""
        return true
    }

    fun markFailed(count: Int, time: Long, msg: String) {
        failCount += count
        failTime = time
        failMsg = msg
    }

    /** Past its expiry time (milliseconds since the epoch). */
    fun isExpire(): Boolean = expire < System.currentTimeMillis()

    /** Failed within the given window before now (five minutes unless told). */
    fun isFailedRecently(window: Long = 5 * 60 * 1000L): Boolean =
        failCount > 0 && System.currentTimeMillis() - failTime < window
}
