package com.heytap.pictorial.settings

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.SearchIndexablesContract

/**
 * The provider the system settings' search reads this app's entries from: a query on the
 * raw-data, non-indexable-key or slice path of the search-indexables contract goes to the
 * matching query method with the requested columns; any other path answers null. The index is
 * read-only, so writes are refused.
 */
abstract class SearchIndexablesProvider : ContentProvider() {

    abstract fun queryRawData(columnNames: Array<String>?): Cursor?

    abstract fun queryNonIndexableKeys(columnNames: Array<String>?): Cursor?

    abstract fun querySlices(columnNames: Array<String>?): Cursor?

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        val path = uri.path?.trimStart('/') ?: return null
        return when {
            path.endsWith(SearchIndexablesContract.INDEXABLES_RAW_PATH) -> queryRawData(projection)
            path.endsWith(SearchIndexablesContract.NON_INDEXABLES_KEYS_PATH) -> queryNonIndexableKeys(projection)
            path.endsWith(SearchIndexablesContract.SLICE_URI_PAIRS_PATH) -> querySlices(projection)
            else -> null
        }
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? =
        throw UnsupportedOperationException("Insert not supported")

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException("Delete not supported")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException("Update not supported")
}
