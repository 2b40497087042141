/*
 * Serves Cort's stored configuration through a content provider's query, and the URI, projection,
 * selection and sort arguments are ignored. query calls CortInnerTrigger.syncConfig, then returns
 * every shared-preferences entry and the uploader config string as key/value rows. insert, update,
 * delete and getType only return null or zero.
 */
package com.oppo.test.cort.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.oppo.test.cort.config.CortUploaderConfig
import com.oppo.test.cort.config.getCortSharedPreferences
import com.oppo.test.cort.trigger.inner.CortInnerTrigger

/**
 * abstract methods for ContentProvider
 */
abstract class AbstractCortContentProvider: ContentProvider() {
    /**
     * @override
     * @suppress
     * @hide
     */
    override fun onCreate(): Boolean {
        return true
    }

    /**
     * @override
     * @suppress
     * @hide
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        // The columns are k and v; 99 is only the starting row capacity, and MatrixCursor grows
        // past it.
        val cursor = MatrixCursor(arrayOf("k", "v"), 99)
        context?.also {
            // The sync runs before the preferences are read, so the rows are read only after it.
            CortInnerTrigger.syncConfig(it)
            getCortSharedPreferences(it)?.all?.entries?.let { entries ->
                for (map in entries) {
                    cursor.addRow(arrayOf(map.key, map.value))
                }
            }
            cursor.addRow(arrayOf("uploadConfig", CortUploaderConfig.confString))
        }
        // With no context, the cursor has its columns but no rows.
        return cursor
    }

    /**
     * @override
     * @suppress
     * @hide
     */
    override fun getType(uri: Uri): String? {
        return null
    }

    /**
     * @override
     * @suppress
     * @hide
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    /**
     * @override
     * @suppress
     * @hide
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    /**
     * @override
     * @suppress
     * @hide
     */
    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
