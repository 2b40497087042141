/*
 * Static logging front that adds the prefix UnifiedJsApiLog_ to each tag and forwards the call to
 * the ApiLog held in the manager's config.
 */
package com.heytap.unified.jsapi_framework.core

class JsApiLogger {
    companion object {
        /**
         * Read once, when the companion is first used; reading instance throws
         * IllegalStateException if setConfig has not stored a config, and a null apiLog turns
         * every call into a no-op.
         */
        private val sharedApiLog: ApiLog? = UnifiedJsBridgeManager.instance.getApiLog()
        fun debug(tag: String?, format: String?, vararg args: Any?) {
            sharedApiLog?.debug("UnifiedJsApiLog_" + tag, format, *args)
        }

        fun info(tag: String?, format: String?, vararg args: Any?) {
            sharedApiLog?.info("UnifiedJsApiLog_" + tag, format, *args)
        }

        fun error(tag: String?, format: String?, vararg args: Any?) {
            sharedApiLog?.error("UnifiedJsApiLog_" + tag, format, *args)
        }

        fun logError(tag: String?, format: String?, vararg args: Any?) = error(tag, format, *args)

    }
}
