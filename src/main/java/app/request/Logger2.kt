/*
 * All five level methods (v, i, d, w, e) share one shape: a tag, a format string and an optional
 * throwable, returning a Boolean.
 */
package app.request

/**
 * @Description 记录请求日志
 */
interface Logger2 {
    fun v(tag: String, format: String, error: Throwable?): Boolean
    fun i(tag: String, format: String, error: Throwable?): Boolean
    fun d(tag: String, format: String, error: Throwable?): Boolean
    fun w(tag: String, format: String, error: Throwable?): Boolean
    fun e(tag: String, format: String, error: Throwable?): Boolean
}
