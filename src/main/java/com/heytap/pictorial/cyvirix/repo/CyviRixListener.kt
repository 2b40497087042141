package com.heytap.pictorial.cyvirix.repo

import app.ui.callback.TextProvider

/**
 * Both callbacks default to no-ops, so implementers override only the events they need.
 */
interface CyviRixListener {
    fun onListLoaded(data: List<TextProvider>) {

    }

    fun onItemLoaded(data: TextProvider) {
    }

    val name: String

    /** The notices were updated, under the name the repo calls. */
    fun onNoticesUpdate(data: List<TextProvider>) = onListLoaded(data)
}
