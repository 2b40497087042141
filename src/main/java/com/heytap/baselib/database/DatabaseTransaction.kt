package com.heytap.baselib.database

/** Work run inside one SQLite transaction; returning false (or throwing) rolls it back. */
interface DatabaseTransaction {
    fun execute(db: ITapDatabase): Boolean
}
