package com.nearme.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The database behind PictorialProvider, which names its table by the URI's first path segment.
 * Nothing in the tree names those tables, so they hold what the package's records hold: "magazine"
 * (LocalMagazineInfo3) and "image" (LocalImageInfo3, keyed to its magazine).
 */
class PictorialDbHelper(context: Context) : SQLiteOpenHelper(context, "pictorial.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS magazine (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "magazine_id TEXT NOT NULL UNIQUE, title TEXT, preview_url TEXT, total_image_count INTEGER, " +
                "source_from INTEGER, download_status INTEGER, path TEXT, download_pos INTEGER, " +
                "is_applied INTEGER, create_time INTEGER, download_type INTEGER, server_magazine_id TEXT)"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS image (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "image_id TEXT NOT NULL, magazine_id TEXT, image_url TEXT, local_path TEXT, " +
                "image_index INTEGER, title TEXT, summary TEXT, is_favorite INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onCreate(db)
    }
}
