/*
 * Reads, deletes and clears rows of the older monitor_cache database, where each row holds only an
 * id, a URL and a creation time; the caller in view is NewCacheDBHelper's migration. The handle is
 * opened lazily by getSQLiteDatabase and released by closeDB. Range queries and single-row deletes
 * are serialized by a static read-write lock that is separate from CacheDBManager's.
 */
package monitor.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import logging.Logger2;

/**
 * 历史重试数据库助手
 */
public class OldCacheDBHelper extends SQLiteOpenHelper {

    public SQLiteDatabase database;

    private static class Sql {
        private static final String CACHE_TABLE_CREATE =
                "create table\t" +
                        "monitor_cache\t(" +
                        "id\tinteger primary key autoincrement," +
                        "monitorUrl\ttext," +
                        "createTime\tlong)";
    }

    private static final String TAG = "CacheOldDBHelper";
    private static final String DB_NAME = "monitor_cache.db";
    private static final int DB_VERSION = 1;
    public static volatile OldCacheDBHelper instance;
    /**
     * queryMonitorBetween takes the read half and deleteRecord the write half; clearTable and
     * closeDB take neither.
     */
    public static ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public OldCacheDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Double-checked creation on the volatile field; only the first caller's context reaches the
     * constructor.
     */
    public static OldCacheDBHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (OldCacheDBHelper.class) {
                if (instance == null) {
                    instance = new OldCacheDBHelper(context);
                }
            }
        }
        return instance;
    }


    /**
     * 删除记录
     *
     * @param oldMonitorRecord 记录实体
     */
    public void deleteRecord(OldMonitorRecord oldMonitorRecord) {
        // A null record is ignored; otherwise the row is matched on the record's id string.
        if (oldMonitorRecord == null) {
            return;
        }

        try {
            SQLiteDatabase db = getSQLiteDatabase();
            String whereClause = "id = ? ";
            String[] whereArgs =
                    {
                            String.valueOf(oldMonitorRecord.id)
                    };
            lock.writeLock().lock();
            db.delete("monitor_cache", whereClause, whereArgs);

            Logger2.debug(TAG, "delete monitorEntity data from db!");

        } catch (Throwable e) {
            Logger2.error(TAG, "delete monitorEntity failed", e);

        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 关闭DB
     */
    public void closeDB() {
        try {
            if (database != null && database.isOpen()) {
                database.close();
                // Clearing the field lets the next getSQLiteDatabase call open a fresh handle.
                database = null;
            }
        } catch (Throwable e) {
            Logger2.warnThrowable(TAG, "closeDB", e);
        }
    }

    public final void closeCursor(Cursor cursor) {
        try {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Throwable ignored) {
            //ignore
        }
    }

    /**
     * Synchronized lazy open shared by every method here; reopens a missing or closed handle and
     * returns null when opening fails.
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

    /**
     * 清空表
     */
    public void clearTable() {
        try {
            SQLiteDatabase db = getSQLiteDatabase();
            // Deletes every row regardless of createTime, including rows the range query never
            // returned.
            db.execSQL("DELETE FROM monitor_cache");
            Logger2.info(TAG, "clearTable:monitor_cache");
        } catch (Throwable e) {
            Logger2.warnThrowable(TAG, "clearTable", e);
        }
    }

    /**
     * 查询一定时间内的记录
     *
     * @param begin  开始时间
     * @param end    结束时间
     * @param maxNum 最大数量
     * @return 数据集
     */
    public List<OldMonitorRecord> queryMonitorBetween(long begin, long end, int maxNum) {
        // The list is created up front and never replaced, so the method returns an empty list,
        // not null, when nothing matches or the query fails.
        Cursor cursor = null;
        List<OldMonitorRecord> recordList = new LinkedList<OldMonitorRecord>();
        try {
            lock.readLock().lock();
            SQLiteDatabase db = getSQLiteDatabase();
            // Both bounds are inclusive and there is no ORDER BY, so SQLite decides which rows
            // fill the limit. With begin 100, end 200 and maxNum 5, rows created at exactly 100 or
            // 200 qualify, and at most five come back.
            cursor = db.rawQuery("select *\tfrom\tmonitor_cache\t" +
                            "where\tcreateTime\t>=?\t" +
                            "and\tcreateTime\t<=?\t" +
                            "limit ?;",
                    new String[]{
                            String.valueOf(begin),
                            String.valueOf(end),
                            String.valueOf(maxNum)
                    });
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        OldMonitorRecord oldMonitorRecord = cursorToRecord(cursor);
                        recordList.add(oldMonitorRecord);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Throwable e) {
            Logger2.error(TAG, "queryMonitorBetween", e);
        } finally {
            lock.readLock().unlock();
            closeCursor(cursor);
        }
        return recordList;
    }

    public final OldMonitorRecord cursorToRecord(Cursor cursor) {
        // The id is kept as a string, and deleteRecord binds that same string as its argument.
        String id = cursor.getString(cursor.getColumnIndex("id"));
        String monitorUrl = cursor.getString(cursor.getColumnIndex("monitorUrl"));
        long createTime = cursor.getLong(cursor.getColumnIndex("createTime"));
        return new OldMonitorRecord(id, monitorUrl, createTime);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            Logger2.info(TAG, "create table:monitor_cache");
            db.execSQL(Sql.CACHE_TABLE_CREATE);
        } catch (Throwable e) {
            Logger2.error(TAG, "onCreate", e);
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

    /**
     * An immutable holder; being an inner, non-static class, it is built through a helper
     * instance, as cursorToRecord does.
     */
    public class OldMonitorRecord {
        public final String id;
        public final String monitorUrl;
        public final long createTime;

        public OldMonitorRecord(String id, String monitorUrl, long createTime) {
            this.id = id;
            this.monitorUrl = monitorUrl;
            this.createTime = createTime;
        }
    }
}
