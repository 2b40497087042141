/*
 * Gives implementers a default log that writes info lines through PictorialLog.
 */
package app.anr

import com.heytap.pictorial.common.PictorialLog

interface DebugUtil {
    fun log(tag: String, msg: String) {
        PictorialLog.logInfo(tag, msg)
    }
}
