package app.platform2

import android.util.Log

/**
 * The cloud-game part's logger: writes to Android's log. The host may hand in its own (a subclass)
 * through setLogger; until then, or after null, the plain one is used.
 */
open class TrackerLogger {

    open fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    open fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmOverloads
    open fun error(tag: String, msg: String, t: Throwable? = null) {
        Log.e(tag, msg, t)
    }

    companion object {
        private val plain = TrackerLogger()

        @Volatile
        private var custom: TrackerLogger? = null

        @JvmStatic
        fun setLogger(logger: TrackerLogger?) {
            custom = logger
        }

        @JvmStatic
        fun get(): TrackerLogger = custom ?: plain

        @JvmStatic
        fun instance(): TrackerLogger = get()

        val instance: TrackerLogger
            get() = get()
    }
}
