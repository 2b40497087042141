/*
 * Closes any Closeable, skipping null and dropping any exception that close throws.
 */
package util

import java.io.Closeable

object SocketUtils {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
        }
    }
}
