/*
 * Opens the runtime's SQLite database through one shared helper that creates the apps table on
 * first use; each row ties a user id and an app id to a played flag, a play time, a removed flag
 * and one integer auth_ column per permission.
 */
package com.nearme.instant.runtime;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The mini-game runtime's database: the "apps" table of games a user has played, with the
 * permissions granted to each (served by AppProvider).
 */
public final class AdRetCodeHandler extends SQLiteOpenHelper {
    private static final String DB_NAME = "instant_game_apps.db";
    private static final int DB_VERSION = 1;
    /**
     * Built lazily with double-checked locking; volatile makes the fully built helper visible to
     * other threads.
     */
    private static volatile AdRetCodeHandler instance;

    private AdRetCodeHandler(Context context) {
        // Only the application context is kept; the context passed on later calls to
        // getDatabaseHelper is ignored.
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    public static AdRetCodeHandler getDatabaseHelper(Context context) {
        if (instance == null) {
            synchronized (AdRetCodeHandler.class) {
                if (instance == null) {
                    instance = new AdRetCodeHandler(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; IF NOT EXISTS keeps a repeat call
        // harmless, and every integer column starts at 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS apps ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "user_id TEXT, "
                + "app_id TEXT, "
                + "played INTEGER DEFAULT 0, "
                + "play_at_time INTEGER DEFAULT 0, "
                + "removed INTEGER DEFAULT 0, "
                + "auth_location INTEGER DEFAULT 0, "
                + "auth_record INTEGER DEFAULT 0, "
                + "auth_user_info INTEGER DEFAULT 0, "
                + "auth_write_photos_album INTEGER DEFAULT 0, "
                + "auth_camera INTEGER DEFAULT 0, "
                + "extend TEXT, "
                + "reserve TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // one version so far
    }
}
