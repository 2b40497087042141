/*
 * Provides the app's single Room database with two entity tables, built on first use by
 * getInstance from the application context and cached in a volatile static field. createDB sets up
 * the builder: manual migrations 8→24 and 24→25, destructive recreation when no migration path
 * exists, main-thread queries allowed, and a DatabaseCallback. That callback posts true to a
 * shared LiveData only when the database file is newly created. dropCoreTables removes a fixed
 * list of other tables inside one transaction, and close clears the cached instance so the next
 * getInstance builds a fresh one.
 */
package com.heytap.local;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.heytap.local.dao.HtmlStaticAssetDao;
import com.heytap.local.dao.PicLogDao;
import com.heytap.local.entity.HtmlStaticAsset;
import com.heytap.local.entity.PicLog;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.utils.ErrorReporter;

import java.lang.reflect.Method;

/**
 * The version must stay equal to the end version of MIGRATION_24_25 and to the version the open
 * helper delegate declares, or opening fails or migrates wrongly.
 */
@Database(entities = {HtmlStaticAsset.class, PicLog.class}, version = 25)
public abstract class AppDatabase extends RoomDatabase {
    private static final String TAG = "AppDatabase";
    private static volatile AppDatabase instance;
    // Never reset in this class, so once true it stays true for the process.
    private static MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    public static MutableLiveData getIsDatabaseCreated() {
        return mIsDatabaseCreated;
    }

    public abstract PicLogDao _picLogDao();

    public abstract HtmlStaticAssetDao HtmlStaticAssetDao();

    // Jumps straight from 8 to 24; Room chains it with MIGRATION_24_25, so a database at version 8
    // reaches 25 through these two steps.
    static final Migration MIGRATION_8_24 = new Migration(8, 24) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            RoomDataBaseHelper.createHtmlAssetTable(database);
        }
    };

    static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            RoomDataBaseHelper.addMemoryCacheHtmlAssetTable(database);
        }
    };

    // Each call builds a new database object; only getInstance caches one. A start version with no
    // migration path, for example 12, matches neither migration, so fallbackToDestructiveMigration
    // drops and recreates the tables and their rows are lost.
    public static AppDatabase createDB(Context context) {
        AppDatabase db = Room
                .databaseBuilder(context, AppDatabase.class, "Pictorial.db")
                .addMigrations(MIGRATION_8_24)
                .addMigrations(MIGRATION_24_25)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .addCallback(new DatabaseCallback())
                .build();
        return db;
    }

    // If any DROP throws, the error is reported and the transaction ends without being marked
    // successful, so every drop in the batch is rolled back together.
    public static void dropCoreTables() {
        SupportSQLiteDatabase db = AppDatabase.getInstance().getOpenHelper().getWritableDatabase();
        try {
            db.beginTransaction();
            db.execSQL("DROP TABLE IF EXISTS advertisement");
            db.execSQL("DROP TABLE IF EXISTS favor_group");
            db.execSQL("DROP TABLE IF EXISTS favorite");
            db.execSQL("DROP TABLE IF EXISTS media");
            db.execSQL("DROP TABLE IF EXISTS pic_group");
            db.execSQL("DROP TABLE IF EXISTS pictorial");
            db.execSQL("DROP TABLE IF EXISTS pic_uninterest");
            db.execSQL("DROP TABLE IF EXISTS pic_uninterest_log");
            db.execSQL("DROP TABLE IF EXISTS video_info");
            db.execSQL("DROP TABLE IF EXISTS interaction_pictorial");
            db.setTransactionSuccessful();
            PictorialLog.logDebug(TAG, "[clearAllTables] setTransactionSuccessful");
        } catch (Throwable throwable) {
            ErrorReporter.report("dropCoreTables error ", throwable);
        } finally {
            db.endTransaction();
            PictorialLog.logDebug(TAG, "[clearAllTables] endTransaction");
        }
    }

    // synchronized, so concurrent first callers still create and validate only one database.
    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            instance = AppDatabase.createDB(BaseApplication.getApplication());
            RoomDataBaseHelper.validateMigration();
        }
        return instance;
    }

    // Logs a call made on an old DAO and forwards it to the wrapped object.
    private static Object invokeOldDao(Class<?> interfaceClz, Object object, Object proxy, Method method,
            Object[] methodArgs) throws Throwable {
        Log.w(TAG, "call old dao: " + interfaceClz.getSimpleName() + ", method: " + method.getName(), new Throwable());
        return method.invoke(object, methodArgs);
    }

    private <T> T wrapInterface(Object object, Class<T> interfaceClz) {
        return (T) object;
    }

    @Override
    public void close() {
        super.close();
        // Clearing the field makes the next getInstance call build and validate a new database.
        instance = null;
    }

    public PicLogDao picLogDao() {
        return wrapInterface(_picLogDao(), PicLogDao.class);
    }

    public static class DatabaseCallback extends Callback {

        private DatabaseCallback() {}

        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            PictorialLog.logInfo(TAG, "onCreate");
            // postValue is used because onCreate runs on whichever thread first opens the
            // database, which need not be the main thread.
            getIsDatabaseCreated().postValue(true);
            super.onCreate(db);
        }

        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            PictorialLog.logInfo(TAG, "onOpen");
            super.onOpen(db);
        }
    }
}
