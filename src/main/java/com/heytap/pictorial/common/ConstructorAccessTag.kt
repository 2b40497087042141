package com.heytap.pictorial.common

/**
 * Reports a startup step that could not run as planned: written to the log at warn level.
 */
object ConstructorAccessTag {
    @JvmStatic
    fun report(tag: String, msg: String) {
        Logger2.warn(tag, msg)
    }
}
