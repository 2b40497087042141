/*
 * Opens the retry cache database and defines its monitor_cache table with the columns
 * CacheDBManager reads and writes. When the file is first created, onCreate builds the table and
 * passes a one-time copy of recent rows from the older database in OldCacheDBHelper to a
 * background executor. The copy turns each old record into a MonitorEntity, inserts it through
 * CacheDBManager, then empties and closes the old database.
 */
package monitor.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import executor.BackgroundExecutor2;
import logging.Logger2;
import util.ExtraInfoHelper;
import util.PreferenceHelper;

/**
 * 重试数据库助手
 */
public class NewCacheDBHelper extends SQLiteOpenHelper {

    public SQLiteDatabase database;
    public Context context;

    private static class Sql {
        private static final String CACHE_TABLE_CREATE =
                "create table\t" +
                        "monitor_cache\t(" +
                        "id\tinteger primary key autoincrement," +
                        "url\ttext," +
                        "validTime\tlong," +
                        "nextRetryTime\tlong," +
                        "retryCount\tinteger," +
                        "needCheckCode\tinteger)";
    }

    private static final String TAG = "CacheNewDBHelper";
    private static final String DB_NAME = "opos_monitor_cache_v2.db";
    private static final int DB_VERSION = 1;
    public static volatile NewCacheDBHelper instance;


    public NewCacheDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    /**
     * Double-checked creation; only the first caller's context is kept, and it is used both to
     * open the file and during migration.
     */
    public static NewCacheDBHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NewCacheDBHelper.class) {
                if (instance == null) {
                    instance = new NewCacheDBHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so concurrent callers share one handle; it reopens when the handle is missing
     * or closed and returns null when opening fails.
     */
    public synchronized SQLiteDatabase getSQLiteDatabase() {
        if (database == null || !database.isOpen()) {
            try {
                database = getWritableDatabase();
            } catch (Exception e) {
                Logger2.error(TAG, "getSQLiteDatabase: ", e);
            }
        }
        if (database == null) {
            Logger2.warn(TAG, "getSQLiteDatabase: mSQLiteDatabase == null");
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            Logger2.info(TAG, "create table:");
            createTable(db);
            // migrate the old cache data in background
            BackgroundExecutor2.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    migrateOldMonitorData();
                }
            });
        } catch (Throwable e) {
            Logger2.error(TAG, "onCreate", e);
        }
    }

    /**
     * 迁移旧数据
     */
    private void migrateOldMonitorData() {
        try {
            Context context = this.context;
            // The flag is checked first and set before any copying, so the migration runs at most
            // once per preference store, even if it fails midway or the file is created again.
            if (PreferenceHelper.getBoolean(context, "is_migrate_cache_finish", false)) {
                Logger2.info(TAG, "not need migrateOldMonitorData");
                return;
            }

            //Migrate Behavior Flag
            PreferenceHelper.putBoolean(context, "is_migrate_cache_finish", true);

            // Seven days in milliseconds, 1000 * 60 * 60 * 24 * 7 = 604,800,000; only old rows
            // created within that span before now are fetched.
            long time = 1000L * 60 * 60 * 24 * 7;

            int migrateNum = 0;
            while (true) {
                long now = System.currentTimeMillis();
                List<OldCacheDBHelper.OldMonitorRecord> oldMonitorData =
                        OldCacheDBHelper.getInstance(context).queryMonitorBetween(now - time, now,
                                5);

                // break the loop
                if (oldMonitorData == null || oldMonitorData.size() <= 0) {
                    break;
                }

                List<MonitorEntity> toAddList = new ArrayList<MonitorEntity>();

                for (OldCacheDBHelper.OldMonitorRecord oldMonitorRecord : oldMonitorData) {
                    if (oldMonitorRecord != null) {
                        //Delete Every Record After Migrate
                        OldCacheDBHelper.getInstance(context).deleteRecord(oldMonitorRecord);
                        String monitorUrl = oldMonitorRecord.monitorUrl;
                        MonitorEntity monitorEntity = new MonitorEntity();
                        monitorEntity.setUrl(ExtraInfoHelper.applyExtra(monitorUrl, "mix_in"));
                        // Validity is creation time plus seven days, so a record created two days
                        // ago stays valid for five more.
                        monitorEntity.setValidTime(oldMonitorRecord.createTime + time);
                        monitorEntity.setNeedRetry(true);
                        monitorEntity.setNeedCheckCode(true);
                        monitorEntity.setRetryCount(1);
                        // A copied entry starts at retry count 1, with its next retry time taken
                        // from AdRetCodeHandler for that count.
                        long next = AdRetCodeHandler.getInstance().getNextRetryTime(1);
                        monitorEntity.setNextRetryTime(next);
                        toAddList.add(monitorEntity);
                    }
                }
                CacheDBManager.getInstance(this.context).addMonitors(toAddList);
                // Counts every fetched row, including null entries that were skipped; with batches
                // of 5, the loop ends after 10 full batches, 50 rows, or sooner when a query
                // returns nothing.
                migrateNum += oldMonitorData.size();
                // stop once 50 records have been migrated
                if (migrateNum >= 50) {
                    Logger2.info(TAG, "migrate cache achieve 50, stop!");
                    break;
                }
            }

            // Rows that were not copied, because they are older than seven days or past the 50-row
            // limit, are discarded here.
            OldCacheDBHelper.getInstance(context).clearTable();
            OldCacheDBHelper.getInstance(context).closeDB();

            Logger2.info(TAG, "migrate cache finish migrateNum " + migrateNum);
        } catch (Throwable e) {
            Logger2.logThrowable(TAG, "migrateOldMonitorData", e);
        }
    }

    public final void createTable(SQLiteDatabase db) {
        if (db != null) {
            // If the CREATE fails, the transaction is never marked successful, so endTransaction
            // rolls it back; the error is logged and not rethrown.
            db.beginTransaction();
            try {
                db.execSQL(Sql.CACHE_TABLE_CREATE);
                db.setTransactionSuccessful();
                Logger2.info(TAG, "createTable success!");
            } catch (Throwable e) {
                Logger2.error(TAG, "createTable", e);
            } finally {
                db.endTransaction();
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger2.info(TAG, "onDowngrade db old version code=" + oldVersion + "\tnew version code=" +
                newVersion);
    }
}
