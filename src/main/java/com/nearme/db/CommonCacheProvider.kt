/*
 * Exposes the tables of CommonCacheDbHelper's database through a content provider, where the first
 * URI path segment names the table. Each operation first turns the URI and any caller selection
 * into a table and WHERE clause through SqlArguments, then runs on the helper's database, which
 * onCreate sets up. Writes send a change notification only when the URI carries notify=true. A
 * second segment of insertOrReplace, spotted by the companion matcher, makes insert replace
 * conflicting rows, while query, update, delete and getType read a second segment as a row id.
 * Errors are printed and returned as null or 0 instead of being thrown.
 */
package com.nearme.db

import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import android.text.TextUtils
import com.heytap.browser.core.component.base.BaseContentProvider
import com.nearme.utils.LogUtil2

class CommonCacheProvider : BaseContentProvider() {
    /**
     * Assigned in onCreate, so every other method relies on onCreate having run first; the helper
     * opens the database lazily on the first readable or writable access.
     */
    private lateinit var openHelper: SQLiteOpenHelper

    override fun onCreate(): Boolean {
        super.onCreate()
        openHelper = CommonCacheDbHelper(context!!)
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        var newUri: Uri? = null
        // Match code 0 marks an insert-or-replace URI
        val replace = (uriMatcher.match(uri) == 0)

        if (values != null) {
            try {
                val args = SqlArguments(uri)
                val db = openHelper.writableDatabase
                // CONFLICT_REPLACE deletes any row that clashes on a unique or primary key and
                // then inserts the new one, whereas plain insert returns -1 on such a clash.
                val rowId = if (replace) {
                    val replacedRowId = db.insertWithOnConflict(args.table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
                    LogUtil2.d("CommonCacheProvider", "insertWithOnConflict $uri")
                    replacedRowId
                } else {
                    val insertedRowId = db.insert(args.table, null, values)
                    LogUtil2.d("CommonCacheProvider", "insert $uri")
                    insertedRowId
                }

                // Both insert calls return -1 on failure, so only a positive id counts. Observers
                // are told about the id-appended URI, e.g. table/7 for row 7, which keeps the
                // notify query parameter. The caller gets back the URI it passed in.
                if (rowId > 0) {
                    newUri = ContentUris.withAppendedId(uri, rowId)
                    notifyChangeIfNeeded(newUri)
                    newUri = uri
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return newUri
    }

    override fun query(uri: Uri, projection: Array<out String>?,
                       selection: String?, selectionArgs: Array<out String>?,
                       sortOrder: String?): Cursor? {
        // Stays null when SqlArguments rejects the URI or the query fails, since the exception is
        // caught, so callers must handle a null cursor.
        var cursor: Cursor? = null
        try {
            val args = SqlArguments(uri, selection, selectionArgs)
            val qb = SQLiteQueryBuilder()
            qb.tables = args.table
            cursor = qb.query(openHelper.readableDatabase, projection, args.selection, args.selectionArgs, null, null, sortOrder)
            // Ties the cursor to this URI so it hears notifyChange calls on it, which the write
            // methods make only when notify=true.
            cursor.setNotificationUri(context!!.contentResolver, uri)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return cursor
    }

    override fun update(uri: Uri, values: ContentValues?,
                        selection: String?, selectionArgs: Array<out String>?): Int {
        if (values != null) {
            try {
                val args = SqlArguments(uri, selection, selectionArgs)
                // A count of 0 (no row matched) skips notification and returns 0, the same value a
                // caught failure yields.
                val count = openHelper.writableDatabase.update(args.table, values, args.selection, args.selectionArgs)
                if (count > 0) {
                    notifyChangeIfNeeded(uri)
                    return count
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        try {
            val args = SqlArguments(uri, selection, selectionArgs)
            val count = openHelper.writableDatabase.delete(args.table, args.selection, args.selectionArgs)
            if (count > 0) {
                notifyChangeIfNeeded(uri)
                return count
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return 0
    }

    override fun getType(uri: Uri): String? {
        try {
            val args = SqlArguments(uri, null, null)
            return when {
                // A bare table URI has no selection and gets the dir type, while table/7 gets
                // selection _id=7 and the item type; a non-numeric second segment makes parseId
                // throw, so null is returned.
                TextUtils.isEmpty(args.selection) -> "vnd.android.cursor.dir/" + args.table
                else -> "vnd.android.cursor.item/" + args.table
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    private fun notifyChangeIfNeeded(url: Uri) {
        val notifyString = url.getQueryParameter("notify")
        // Only the exact lowercase text true triggers a notification; a missing or different value
        // does nothing.
        if (notifyString != null && notifyString == true.toString()) {
            context!!.contentResolver.notifyChange(url, null)
        }
    }

    /**
     * Table and WHERE clause derived from a URI; its constructors throw for path shapes they do
     * not accept, and every caller catches that.
     */
    private class SqlArguments {
        val table: String?
        val selection: String?
        val selectionArgs: Array<out String>?

        constructor(url: Uri) {
            // Used only by insert: accepts table or table/insertOrReplace, both with no selection;
            // any other path throws, so insert returns null.
            when {
                url.pathSegments.size == 1 -> {
                    table = url.pathSegments[0]
                    selection = null
                    selectionArgs = null
                }

                url.pathSegments.size == 2 && url.pathSegments[1] == "insertOrReplace" -> {
                    LogUtil2.d("CommonCacheProvider", "SqlArguments size 2, path 2: ${url.pathSegments[1]}")
                    table = url.pathSegments[0]
                    selection = null
                    selectionArgs = null
                }

                else -> {
                    throw IllegalArgumentException("Invalid URI: $url")
                }
            }
        }

        /**
         * With one segment the caller's where and args pass through unchanged; with two, the row
         * id from the URI becomes the whole selection and a non-empty caller WHERE is refused
         * rather than combined with it.
         */
        constructor(url: Uri, where: String?, args: Array<out String>?) {
            when {
                url.pathSegments.size == 1 -> {
                    table = url.pathSegments[0]
                    selection = where
                    selectionArgs = args
                }

                url.pathSegments.size == 2 -> {
                    if (!TextUtils.isEmpty(where)) {
                        throw UnsupportedOperationException("WHERE clause not supported: $url")
                    }
                    table = url.pathSegments[0]
                    // parseId reads the last segment as a long, e.g. table/42 gives _id=42; a
                    // non-numeric segment, insertOrReplace included, throws.
                    selection = "_id=" + ContentUris.parseId(url)
                    selectionArgs = null
                }

                else -> {
                    throw IllegalArgumentException("Invalid URI: $url")
                }
            }
        }
    }

    companion object {
        private val uriMatcher = createUriMatcher()

        fun createUriMatcher(): UriMatcher {
            val matcher = UriMatcher(UriMatcher.NO_MATCH)
            // Authority and table are both wildcards, so any URI of the form table/insertOrReplace
            // matches code 0, and everything else returns NO_MATCH (-1).
            matcher.addURI("*", "*/insertOrReplace", 0)
            return matcher
        }
    }
}
