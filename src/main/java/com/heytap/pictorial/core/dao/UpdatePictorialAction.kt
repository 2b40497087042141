/*
 * A () -> Int that, when invoked, applies the given values to table rows whose imageId matches and
 * returns the affected count, so an instance can be passed as the action to
 * PictorialCommonDao.runInTransaction.
 */
package com.heytap.pictorial.core.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

private class UpdatePictorialAction(
    private val dao: PictorialCommonDao,
    private val table: String,
    private val values: ContentValues,
    private val imageId: String
) : () -> Int {
    override fun invoke(): Int {
        return dao.getDatabase().update(
            table,
            SQLiteDatabase.CONFLICT_NONE,
            values,
            "imageId = ?",
            arrayOf(imageId)
        )
    }
}
