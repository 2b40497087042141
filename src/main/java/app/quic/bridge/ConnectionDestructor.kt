/*
 * Runnable that frees a native QUIC connection handle when run.
 */
package app.quic.bridge

import com.heytap.nearx.net.quic.QuicHelper

class ConnectionDestructor(val connection: Long) : Runnable {
    override fun run() {
        QuicHelper.destructConnection(connection)
    }
}
