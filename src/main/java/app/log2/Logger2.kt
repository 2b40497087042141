package app.log2

/**
 * The long-named methods have empty bodies, so implementers only need d, i, w, v and e; those are
 * the calls that carry output.
 */
interface Logger2 {

    /**
     * No-op by default.
     */
    fun debug(tag: String, text: String) {

    }

    fun d(tag: String, text: String)

    /**
     * No-op by default.
     */
    fun info(tag: String, text: String) {

    }

    fun i(tag: String, text: String)

    /**
     * No-op by default.
     */
    fun warn(tag: String, text: String) {

    }

    fun w(tag: String, text: String)

    /**
     * No-op by default.
     */
    fun verbose(tag: String, text: String) {

    }

    fun v(tag: String, text: String)

    /**
     * No-op by default.
     */
    fun error(tag: String, text: String) {

    }

    fun e(tag: String, text: String)
}
