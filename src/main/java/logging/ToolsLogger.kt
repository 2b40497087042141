/*
 * Adapts the file tools client's LogDelegate to PictorialLog. A null tag becomes "ToolsLogger" and
 * a null format becomes an empty string.
 */
package logging

import assistant.LogDelegate
import com.heytap.pictorial.common.PictorialLog

/** Log output of the file tools client, written to the app log. */
internal class ToolsLogger : LogDelegate {

    /**
     * Verbose formats here, and only when arguments are given, so a format with a bare % and no
     * arguments is logged as written. The other levels pass the format and arguments on
     * unformatted.
     */
    override fun verbose(tag: String?, format: String?, vararg args: Any) =
        PictorialLog.logVerbose(tag ?: TAG, if (args.isEmpty()) format ?: "" else (format ?: "").format(*args))

    override fun debug(tag: String?, format: String?, vararg args: Any) =
        PictorialLog.logDebug(tag ?: TAG, format ?: "", *args)

    override fun info(tag: String?, format: String?, vararg args: Any) =
        PictorialLog.logInfo(tag ?: TAG, format ?: "", *args)

    override fun error(tag: String?, format: String?, vararg args: Any) =
        PictorialLog.logError(tag ?: TAG, format ?: "", *args)

    private companion object {
        const val TAG = "ToolsLogger"
    }
}
