/*
 * Keeps retry entries for monitor URLs in the monitor_cache table of the database that
 * NewCacheDBHelper opens, converting between MonitorEntity objects and rows with toContentValues
 * and fromCursor. addMonitor, updateMonitor, deleteMonitor and deleteExpired each hold the write
 * half of one static read-write lock around their statement. queryCount and queryRandomMonitorList
 * hold the read half while they read their cursor. Exceptions from the database work are caught
 * and logged, so the caller sees an empty list, a zero count or no change.
 */
package monitor.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import logging.Logger2;

/**
 * 重试cache 管理器
 */

public class CacheDBManager {

    private static final String TAG = "CacheDBManager";
    /**
     * Static, so it is shared by every CacheDBManager object and not only by the singleton.
     */
    public static ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static volatile CacheDBManager instance;
    public Context context;

    public CacheDBManager(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field builds a single instance; only the first
     * caller's context is kept, and later arguments are ignored.
     */
    public static CacheDBManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheDBManager.class) {
                if (instance == null) {
                    instance = new CacheDBManager(context);
                }
            }
        }
        return instance;
    }


    /**
     * 查询数量
     */

    public int queryCount() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = NewCacheDBHelper.getInstance(context).getSQLiteDatabase();
            lock.readLock().lock();
            cursor = db.rawQuery("select count(*) from monitor_cache", null);
            cursor.moveToFirst();
            // count(*) with no GROUP BY yields exactly one row, so moveToFirst lands on it; the
            // method falls through to 0 when the query throws.
            int result = cursor.getInt(0);
            return result;
        } catch (Throwable e) {
            Logger2.warnThrowable(TAG, "queryCount", e);
        } finally {
            lock.readLock().unlock();
            closeCursor(cursor);
        }
        return 0;
    }


    /**
     * 随机查询记录
     *
     * @param count 查询数量
     * @return 记录
     */
    public List<MonitorEntity> queryRandomMonitorList(int count) {
        // Returns null only when no context is set; otherwise the result is a list, which is empty
        // when nothing is due or the query fails.
        if (context == null) {
            return null;
        }
        Cursor cursor = null;
        List<MonitorEntity> recordList = new ArrayList<MonitorEntity>();
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // One timestamp bounds both sides and the third value is the LIMIT. With now = 1000
            // and count = 5, a row with nextRetryTime 900 and validTime 1000 qualifies, one with
            // nextRetryTime 1100 does not, and at most 5 rows come back in random order.
            String[] args = {String.valueOf(currentTimeMillis),
                String.valueOf(currentTimeMillis), String.valueOf(count)};
            SQLiteDatabase db = NewCacheDBHelper.getInstance(context).getSQLiteDatabase();
            lock.readLock().lock();
            cursor = db.rawQuery("select * from monitor_cache where nextRetryTime <= ? " +
                "and validTime >= ? " +
                "order by random() limit ?;", args);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                recordList = new ArrayList<MonitorEntity>();
                do {
                    recordList.add(fromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            Logger2.error(TAG, "queryRandomMonitorList", e);
        } finally {
            lock.readLock().unlock();
            closeCursor(cursor);
        }
        return recordList;
    }


    /**
     * 批量插入数据
     */

    public void addMonitors(List<MonitorEntity> list) {
        // A null list is ignored; each entity goes through addMonitor on its own, taking the write
        // lock separately, so a failing item does not stop the rest.
        if (list != null) {
            for (MonitorEntity monitorEntity : list) {
                addMonitor(monitorEntity);
            }
        }
    }

    /**
     * 插入数据
     */

    public void addMonitor(MonitorEntity monitorEntity) {
        if (context == null || monitorEntity == null) {
            return;
        }

        try {
            // The values carry no id, so SQLite's autoincrement key assigns one; the entity passed
            // in keeps whatever id it had.
            ContentValues values = toContentValues(monitorEntity);
            SQLiteDatabase db = NewCacheDBHelper.getInstance(context).getSQLiteDatabase();
            lock.writeLock().lock();
            db.insert("monitor_cache", null, values);
            Logger2.debug(TAG, "addMonitor to db!");

        } catch (Throwable e) {
            Logger2.error(TAG, "addMonitor failed", e);

        } finally {
            lock.writeLock().unlock();
        }
    }


    /**
     * 删除过期的数据
     */

    public void deleteExpired() {
        if (context == null) {
            return;
        }

        try {
            SQLiteDatabase db = NewCacheDBHelper.getInstance(context).getSQLiteDatabase();
            // Strictly less than now, so a row whose validTime equals the current millisecond is
            // kept, in line with the >= bound in queryRandomMonitorList.
            String whereClause = "validTime < " + System.currentTimeMillis();
            lock.writeLock().lock();
            int count = db.delete("monitor_cache", whereClause, null);
            Logger2.info(TAG, "delete expired data from db num:" + count);

        } catch (Throwable e) {
            Logger2.error(TAG, "delete expired failed", e);

        } finally {
            lock.writeLock().unlock();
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
     * 删除数据
     */

    public void deleteMonitor(MonitorEntity monitorEntity) {
        if (context == null || monitorEntity == null) {
            return;
        }
        try {
            SQLiteDatabase db = NewCacheDBHelper.getInstance(context).getSQLiteDatabase();
            // Rows match on the autoincrement id, which starts at 1, so an entity not read back
            // through fromCursor still has id 0 and matches no row.
            String whereClause = "id = ? ";
            String[] whereArgs =
                    {
                            String.valueOf(monitorEntity.getId())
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
     * 更新数据
     */

    public void updateMonitor(MonitorEntity monitorEntity) {
        if (context == null || monitorEntity == null) {
            return;
        }

        try {
            SQLiteDatabase db = NewCacheDBHelper.getInstance(context).getSQLiteDatabase();
            String whereClause = "id = ? ";
            String[] whereArgs
                    = {
                            String.valueOf(monitorEntity.getId())
                    };
            // Every persisted column except id is overwritten from the entity.
            ContentValues values = toContentValues(monitorEntity);
            lock.writeLock().lock();
            db.update("monitor_cache", values, whereClause, whereArgs);
        } catch (Throwable e) {
            Logger2.error(TAG, "update monitorEntity failed", e);

        } finally {
            lock.writeLock().unlock();
        }
    }


    /**
     * Only url, validTime, nextRetryTime, retryCount and needCheckCode are written, with
     * needCheckCode stored as 1 or 0; extras, expiredTime, needRetry and maxRedirectTime are not
     * stored.
     */
    public final ContentValues toContentValues(MonitorEntity monitorEntity) {
        ContentValues values = new ContentValues();
        values.put("url", monitorEntity.getUrl());
        values.put("validTime", monitorEntity.getValidTime());
        values.put("nextRetryTime", monitorEntity.getNextRetryTime());
        values.put("retryCount", monitorEntity.getRetryCount());
        values.put("needCheckCode", monitorEntity.isNeedCheckCode() ? 1 : 0);
        return values;
    }

    /**
     * Reads the row at the cursor's current position; every named column must be present, as it is
     * with select *. Fields without a column keep their defaults, such as maxRedirectTime 3 and
     * needRetry false, and setValidTime caps the loaded validTime to seven days from the moment of
     * reading.
     */
    public static MonitorEntity fromCursor(Cursor cursor) {
        MonitorEntity entity = new MonitorEntity();
        entity.setId(cursor.getInt(cursor.getColumnIndex("id")));
        entity.setUrl(cursor.getString(cursor.getColumnIndex("url")));
        entity.setValidTime(cursor.getLong(cursor.getColumnIndex("validTime")));
        entity.setNextRetryTime(cursor.getLong(cursor.getColumnIndex("nextRetryTime")));
        entity.setRetryCount(cursor.getInt(cursor.getColumnIndex("retryCount")));
        entity.setNeedCheckCode(cursor.getInt(cursor.getColumnIndex("needCheckCode")) == 1);
        return entity;
    }
}
