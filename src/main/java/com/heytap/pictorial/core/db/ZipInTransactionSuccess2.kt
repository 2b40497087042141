/*
 * Marks the database's current transaction successful when invoked; the passed value is ignored.
 */
package com.heytap.pictorial.core.db

import androidx.room.RoomDatabase

internal class ZipInTransactionSuccess2(private val database: RoomDatabase) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        database.setTransactionSuccessful()
    }
}
