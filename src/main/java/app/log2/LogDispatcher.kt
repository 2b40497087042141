/*
 * Forwards its log calls to a replaceable Logger2 held in impl, and drops them while impl is null.
 * The named wrappers such as logDebug or error2 call the one-letter methods, which pass the same
 * tag and text to impl. Nothing is printed until impl is assigned, through setLogImpl or directly.
 */
package app.log2

object LogDispatcher : Logger2 {
    @JvmField
    var impl: Logger2? = null

    fun logDebug(tag: String, text: String) {
        d(tag, text)
    }

    fun logError(tag: String, text: String) {
        e(tag, text)
    }

    fun logInfo(tag: String, text: String) {
        i(tag, text)
    }

    fun logWarn(tag: String, text: String) {
        w(tag, text)
    }

    fun debug2(tag: String, text: String) {
        d(tag, text)
    }

    fun info2(tag: String, text: String) {
        i(tag, text)
    }

    fun error2(tag: String, text: String) {
        e(tag, text)
    }

    fun verbose2(tag: String, text: String) {
        v(tag, text)
    }

    fun repeatedLogError(tag: String, text: String) {
        e(tag, text)
    }

    val instance: LogDispatcher
        get() = this

    /**
     * With impl null, the ?. call skips the delegate, so the message is lost.
     */
    override fun d(tag: String, text: String) {
        impl?.d(tag, text)
    }

    override fun e(tag: String, text: String) {
        impl?.e(tag, text)
    }

    fun setLogImpl(logImpl: Logger2) {
        impl = logImpl
    }

    override fun i(tag: String, text: String) {
        impl?.i(tag, text)
    }

    override fun v(tag: String, text: String) {
        impl?.v(tag, text)
    }

    override fun w(tag: String, text: String) {
        impl?.w(tag, text)
    }


}
