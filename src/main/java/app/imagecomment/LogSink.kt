/*
 * Declares tagged debug, info and error logging; only error takes no format arguments.
 */
package app.imagecomment

/**
 * 日志接口
 */
interface LogSink {
    fun logDebug(tag: String, format: String, vararg obj: Any)
    fun logInfo(tag: String, format: String, vararg obj: Any)
    fun logError(tag: String, format: String)
}
