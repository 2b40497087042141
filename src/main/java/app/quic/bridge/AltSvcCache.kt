/*
 * Keeps a thread-safe set of hosts whose responses carried an Alt-Svc header, and records once, at
 * initialization, whether the QUIC helper class loads.
 */
package app.quic.bridge

import com.heytap.nearx.net.quic.QuicHelper
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object AltSvcCache {
    val quicDomains: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    @JvmStatic
    fun updateAltSvc(domain:String, altSvc: String?) {
        // A missing header and the literal value "clear" both drop the host; any other value adds
        // it, without parsing what it advertises.
        if(altSvc == null) {
            quicDomains.remove(domain)
            return
        } else if(altSvc == "clear")  {
            quicDomains.remove(domain)
            return
        } else {
            quicDomains.add(domain)
            return
        }
    }

    fun isQuicAvailable() : Boolean {
        return try {
            // Touching the helper object fails when the QUIC classes cannot be loaded.
            QuicHelper.javaClass.javaClass
            true
        } catch (e: Throwable) {
            false
        }
    }

    var quicAvailable: Boolean = isQuicAvailable()
}
