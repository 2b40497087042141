/*
 * Opens the SQLite file "lehua.db" at schema version 1 as one process-wide instance, creates the
 * tag table on first open, and hands out a single TagDao bound to this helper.
 */
package com.cyberia.haokan.lehualock.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The module's own database on the phone (lehua.db): the tags used on released works.
 */
public class LhRoomDb extends SQLiteOpenHelper {

    private static LhRoomDb instance;

    private final TagDao tagDao = new TagDao(this);

    private LhRoomDb(Context context) {
        super(context, "lehua.db", null, 1);
    }

    /**
     * Synchronized so that two first calls at the same time still build only one helper; the
     * application context is stored, not the caller's context.
     */
    public static synchronized LhRoomDb getInstance(Context context) {
        if (instance == null) {
            instance = new LhRoomDb(context.getApplicationContext());
        }
        return instance;
    }

    public TagDao getTagDao() {
        return tagDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TagDao.TABLE + " (id INTEGER PRIMARY KEY, name TEXT, used_at INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
