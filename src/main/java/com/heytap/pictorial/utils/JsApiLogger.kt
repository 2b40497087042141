package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.unified.jsapi_framework.core.ApiLog

/**
 * Adapts the jsapi framework's ApiLog interface to PictorialLog, sending info, debug and error to
 * the logInfo, logWarn and logTrace calls below, and replacing a null tag or format with the text
 * "null".
 */
class JsApiLogger : ApiLog {
    override fun info(tag: String?, format: String?, vararg args: Any?) {
        PictorialLog.logInfo(tag ?: "null", format ?: "null", args)
    }

    override fun debug(tag: String?, format: String?, vararg args: Any?) {
        PictorialLog.logWarn(tag ?: "null", format ?: "null", args)
    }

    override fun error(tag: String?, format: String?, vararg args: Any?) {
        PictorialLog.logTrace(tag ?: "null", format ?: "null", args)
    }
}
