/*
 * Routes LogDelegate calls to PictorialLog, swapping a null tag or format for the literal text
 * "null". verbose has no level of its own and goes through logInfo, the same as info.
 */
package log.adapter

import assistant.LogDelegate
import com.heytap.pictorial.common.PictorialLog

class LogPrinter : LogDelegate {

    override fun verbose(tag: String?, format: String?, vararg args: Any) {
        PictorialLog.logInfo(tag ?: "null", format ?: "null", args)
    }

    override fun debug(tag: String?, format: String?, vararg args: Any) {
        PictorialLog.logDebug(tag ?: "null", format ?: "null", args)
    }

    override fun info(tag: String?, format: String?, vararg args: Any) {
        PictorialLog.logInfo(tag ?: "null", format ?: "null", args)
    }

    override fun error(tag: String?, format: String?, vararg args: Any) {
        PictorialLog.logError(tag ?: "null", format ?: "null", args)
    }
}
