/*
 * Marks the current transaction successful; its Unit argument carries nothing and goes unused.
 */
package com.heytap.pictorial.core.db

import androidx.room.RoomDatabase

internal class ZipInTransactionSuccess9(private val database: RoomDatabase) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        database.setTransactionSuccessful()
    }
}
