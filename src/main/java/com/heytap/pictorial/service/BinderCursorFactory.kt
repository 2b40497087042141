/*
 * Creates a binder for the simple name and returns it inside a one-column BinderCursor, or null
 * when no binder is created.
 */
package com.heytap.pictorial.service

import android.database.Cursor

internal object BinderCursorFactory {
    fun queryBinderCursor(simpleName: String): Cursor? {
        val binder = BinderFactory.createBinder(simpleName)
        if (binder != null) {
            return BinderCursor(arrayOf("binder"), binder)
        }

        return null
    }
}
