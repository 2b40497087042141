/*
 * When invoked, opens a transaction on the given Room database and ignores its Disposable
 * argument.
 */
package com.heytap.pictorial.core.db

import androidx.room.RoomDatabase
import io.reactivex.disposables.Disposable

internal class ZipInTransactionBegin4(private val database: RoomDatabase) : Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {
        database.beginTransaction()
    }
}
