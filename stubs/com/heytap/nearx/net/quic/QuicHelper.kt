// Stand-in for the TapHttp SDK's QUIC bridge (com.heytap.nearx.net.quic.QuicHelper): its native QUIC engine is not
// shipped for the JVM, so loading the helper fails as the real one does without its library (callers such as
// AltSvcCache.isQuicAvailable then see QUIC as unavailable) and no connection or stream handle is ever made.
package com.heytap.nearx.net.quic

object QuicHelper {
    init {
        throw UnsatisfiedLinkError("no native QUIC engine on this host")
    }

    @JvmStatic
    fun destructConnection(connection: Long) {
    }

    @JvmStatic
    fun destructStream(streamHandle: Long) {
    }
}
