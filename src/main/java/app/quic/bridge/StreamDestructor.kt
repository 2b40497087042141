/*
 * Runnable that frees a native QUIC stream handle when run.
 */
package app.quic.bridge

import com.heytap.nearx.net.quic.QuicHelper

class StreamDestructor(val streamHandle: Long) : Runnable {
    override fun run() {
        QuicHelper.destructStream(streamHandle)
    }
}
