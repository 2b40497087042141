/*
 * Logging facade that forwards each call to a replaceable LogDelegate, prefixing the tag with
 * AtLog_ and turning null arguments into the string "null".
 */
package app.util

import assistant.LogDelegate

object AtLog {
    /**
     * Internal and mutable, so code in the same module can swap in another delegate.
     */
    internal var logger: LogDelegate = Logger2()

    @JvmStatic
    fun logInfo(tag: String?, format: String?, vararg args: Any?) {
        logger.debug("AtLog_$tag", format, *args.map { it ?: "null" }.toTypedArray())
    }

    @JvmStatic
    fun logWarn(tag: String?, format: String?, vararg args: Any?) {
        logger.info("AtLog_$tag", format, *args.map { it ?: "null" }.toTypedArray())
    }

    @JvmStatic
    fun logError(tag: String?, format: String?, vararg args: Any?) {
        logger.verbose("AtLog_$tag", format, *args.map { it ?: "null" }.toTypedArray())
    }

    @JvmStatic
    fun logDebug(tag: String?, format: String?, vararg args: Any?) {
        logger.error("AtLog_$tag", format, *args.map { it ?: "null" }.toTypedArray())
    }
}
