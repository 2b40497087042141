package com.nearme.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The database behind CommonCacheProvider: one key/value cache table, "common_cache", whose key is
 * unique so the provider's insertOrReplace path replaces an entry in place.
 */
class CommonCacheDbHelper(context: Context) : SQLiteOpenHelper(context, "common_cache.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS common_cache (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "cache_key TEXT NOT NULL UNIQUE, cache_value TEXT, update_time INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onCreate(db)
    }
}
