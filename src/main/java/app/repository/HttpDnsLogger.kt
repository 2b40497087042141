package app.repository

import android.util.Log
import com.heytap.common.LogLevel

/** The network stack's logger: writes to the Android log what is at or above its level. */
class HttpDnsLogger @JvmOverloads constructor(var logLevel: LogLevel = LogLevel.LEVEL_WARNING) {

    fun log(tag: String, message: String) {
        if (logLevel <= LogLevel.LEVEL_INFO) Log.i(tag, message)
    }

    fun error(tag: String, message: String) {
        if (logLevel <= LogLevel.LEVEL_ERROR) Log.e(tag, message)
    }
}
