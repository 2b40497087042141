/*
 * Builds and runs raw SQL for the html_static_asset table and recovers when the Room database
 * cannot be opened. validateMigration forces the database open. A migration failure there, or a
 * failed ALTER in addMemoryCacheHtmlAssetTable, leads to clearDatabases, which deletes the app's
 * whole databases directory and closes the singleton. createHtmlAssetTable creates the table
 * without memoryCache, so that column exists only after addMemoryCacheHtmlAssetTable has run.
 */
package com.heytap.local;

import android.text.TextUtils;
import android.util.Log;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.FBEManager;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.utils.FileUtils2;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;

/**
 * 数据库操作
 * 清除对应的数据库
 */

public class RoomDataBaseHelper {
    private static final String TAG = "RoomDataBaseHelper";

    public static void validateMigration() {
        if (AppDatabase.getInstance() != null) {
            try {
                // getWritableDatabase makes Room open the file and apply any pending migrations,
                // so failures surface here rather than at a later query.
                AppDatabase.getInstance().getOpenHelper().getWritableDatabase();
            } catch (IllegalStateException e) {
                PictorialLog.logVerbose(TAG, "validateMigration IllegalStateException : " + e.getMessage());
                // Only an IllegalStateException whose message mentions Migration wipes the
                // databases. Any other IllegalStateException is logged and otherwise ignored.
                if (e.getMessage().contains("Migration")) {
                    clearDatabases();
                }
            } catch (Exception e) {
                String errorInfo = e.getMessage();
                // A "Could not open database" message sets the FBE flag and keeps the process
                // running. Any other failure, including one with an empty message, ends the
                // process through System.exit.
                if (!TextUtils.isEmpty(errorInfo) && errorInfo.contains("Could not open database")) {
                    Log.i(TAG, "[validateMigration] error = " + errorInfo);
                    FBEManager.getInstance().setHappenedFBEException(true);
                } else {
                    PictorialLog.logVerbose(TAG, "validateMigration Exception : " + e.getMessage());
                    System.exit(0);
                }
            }
        }
    }

    public static void createHtmlAssetTable(SupportSQLiteDatabase db) {
        PictorialLog.logInfo(TAG, "create table "
                + PictorialTable.HTML_STATIC_ASSET);
        db.execSQL(getHtmlAssetSql());
    }

    public static void addMemoryCacheHtmlAssetTable(SupportSQLiteDatabase database) {
        // Builds "ALTER TABLE html_static_asset ADD COLUMN memoryCache INTEGER DEFAULT null".
        // SQLite rejects adding a column that already exists, and that failure also takes the
        // branch that wipes the databases.
        StringBuffer sb = new StringBuffer("ALTER TABLE ");
        sb.append(PictorialTable.HTML_STATIC_ASSET);
        sb.append(" ADD COLUMN ");
        sb.append(OriginalDatabaseColumns.MEMORYCACHE);
        sb.append(" ");
        sb.append("INTEGER");
        sb.append(" DEFAULT ");
        sb.append("null");
        try {
            database.execSQL(sb.toString());
        } catch (Exception e) {
            PictorialLog.logVerbose(TAG, "addColumn execSQL Exception : " + e.getMessage());
            clearDatabases();
        }
    }

    public static void clearDatabases() {
        PictorialLog.logVerbose(TAG, "clearDatabases");
        // Deletes the whole databases directory under the app's data dir, so every database file
        // in it is removed, not only the one holding this table.
        String dbPath = BaseApplication.getApplication().getApplicationContext().getApplicationInfo().dataDir + "/databases";
        FileUtils2.deleteDirectory(new File(dbPath));
        // close is called on the singleton directly, so AppDatabase.getInstance() must not be null
        // here.
        AppDatabase.getInstance().close();
    }

    private static String getHtmlAssetSql() {

        // IF NOT EXISTS makes the statement do nothing when the table already exists, so
        // createHtmlAssetTable can run again without error.
        StringBuffer sb = new StringBuffer("CREATE TABLE IF NOT EXISTS ");
        sb.append(PictorialTable.HTML_STATIC_ASSET);
        sb.append(" (");
        sb.append(OriginalDatabaseColumns.ID);
        sb.append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        sb.append(OriginalDatabaseColumns.HTML_MD5);
        sb.append(" TEXT, ");
        sb.append(OriginalDatabaseColumns.RULE);
        sb.append(" TEXT, ");
        sb.append(OriginalDatabaseColumns.CDNURL);
        sb.append(" TEXT, ");
        sb.append(OriginalDatabaseColumns.HTML_PATH);
        sb.append(" TEXT, ");
        sb.append(OriginalDatabaseColumns.EXPIRETIME);
        sb.append(" TEXT, ");
        sb.append(OriginalDatabaseColumns.FORCE);
        sb.append(" INTEGER, ");
        sb.append(OriginalDatabaseColumns.ISLOCALEXIST);
        sb.append(" INTEGER, ");
        sb.append(OriginalDatabaseColumns.FILEPATH);
        sb.append(" TEXT");
        sb.append(")");
        return sb.toString();
    }
}
