/*
 * Room database with a single AuthCacheEntity table. It is reached through one lazily built,
 * process-wide instance, and callers use its AuthCodeDao for access.
 */
package com.heytap.shield.authcode.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import auth.AuthCacheEntity;
import auth.AuthCodeDao;

@Database(entities = {AuthCacheEntity.class}, version = 1, exportSchema = false)
public abstract class AuthenticationDb extends RoomDatabase {

    // --- SINGLETON ---
    public static volatile AuthenticationDb instance;

    public static AuthenticationDb getInstance(Context context) {
        if (instance == null) {
            synchronized (AuthenticationDb.class) {
                // This second null check inside the lock stops two threads that both passed the
                // first check from each building a database.
                if (instance == null) {
                    // The application context keeps the singleton from holding a shorter-lived
                    // context. Main-thread queries are allowed, so DAO calls may block the UI
                    // thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AuthenticationDb.class, "authentication.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    // --- DAO ---
    public abstract AuthCodeDao authCodeDao();
}
