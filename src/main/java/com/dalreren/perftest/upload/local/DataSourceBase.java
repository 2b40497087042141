/*
 * Provides generic SQLite access to one issue table per subclass. Each subclass names its table
 * and maps its own columns, and this base class adds the eight shared version and id columns on
 * both write and read. Inserts and deletes run inline when called off the main thread; when called
 * on it, they move to an AsyncTask on ThreadPool.THREAD_POOL_EXECUTOR, and any callback fires
 * after the work. The callback overload of getData always reads through an AsyncTask. Every insert
 * first checks free ROM and the database file size, and the file-size branch empties a set of
 * tables before the row is refused.
 */
package com.dalreren.perftest.upload.local;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Looper;

import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.util.SystemUtil;
import com.dalreren.perftest.lib.util.ThreadPool;
import com.dalreren.perftest.upload.bean.BaseIssue;
import com.dalreren.perftest.upload.local.DbInfo.BlockTable;
import com.dalreren.perftest.upload.local.DbInfo.ComponentTable;
import com.dalreren.perftest.upload.local.DbInfo.FrameTable;
import com.dalreren.perftest.upload.local.DbInfo.IOTable;
import com.dalreren.perftest.upload.local.DbInfo.LeakTable;
import com.dalreren.perftest.upload.local.DbInfo.NativeLeakTable;
import com.dalreren.perftest.upload.local.DbInfo.SQLTable;
import com.dalreren.perftest.upload.local.DbInfo.StackTable;
import com.dalreren.perftest.upload.local.DbInfo.StartUpTable;
import com.dalreren.perftest.upload.local.DbInfo.StorageTable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSourceBase<T extends BaseIssue> {
    /**
     * Captured once when the instance is built; each insert and delete compares the caller's
     * thread id with it to choose inline or background execution.
     */
    private final long mainThreadId = Looper.getMainLooper().getThread().getId();
    /**
     * Comes from the shared DbHelper singleton, so every data source works on that helper's
     * database; it stays null if opening failed in the constructor.
     */
    private SQLiteDatabase db;
    protected static final String TAG = "Perf.DataSourceBase";

    public DataSourceBase() {
        try {
            // A failure here is only logged and leaves db null; the no-callback insert and delete
            // overloads and the synchronous getData check for that.
            db = DbHelper.getDbHelper(Perf.with().getApp()).getReadableDatabase();
        } catch (Exception e) {
            PerfLog.e(TAG, "getReadableDatabase error:" + e);
        }
    }

    private T getBaseInfoFromCursor(Cursor cursor) {
        // The subclass builds the object and handles STAMP and its table-specific columns; only
        // the eight shared columns are filled in here.
        T info = getDataFromCursor(cursor);
        info.appVersionName = cursor.getString(cursor.getColumnIndex(DbInfo.APP_VERSION_NAME));
        info.appVersionCode = cursor.getLong(cursor.getColumnIndex(DbInfo.APP_VERSION_CODE));
        info.perfVersion = cursor.getString(cursor.getColumnIndex(DbInfo.PERF_VERSION));
        info.releaseVersion = cursor.getString(cursor.getColumnIndex(DbInfo.RELEASE_VERSION));
        info.displayId = cursor.getString(cursor.getColumnIndex(DbInfo.DISPLAY_ID));
        info.platformType = cursor.getInt(cursor.getColumnIndex(DbInfo.PLATFORM_TYPE));
        info.orderId = cursor.getInt(cursor.getColumnIndex(DbInfo.ORDER_ID));
        info.sceneId = cursor.getInt(cursor.getColumnIndex(DbInfo.SCENE_ID));
        return info;
    }

    public abstract T getDataFromCursor(Cursor cursor);

    public abstract String getTable();

    private boolean insertDataInternal(T info) {
        if (info == null || !db.isOpen()) {
            return false;
        }
        boolean result = false;
        try {
            // With CONFLICT_IGNORE, a row whose primary key already exists is skipped and Android
            // returns -1, so a duplicate stamp reports false, the same as an error.
            long insertResult = db.insertWithOnConflict(getTable(), null, setBaseInfoToValues(info),SQLiteDatabase.CONFLICT_IGNORE);
            result = insertResult != -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        PerfLog.d(TAG, "insertData: " + result);
        return result;
    }

    private boolean deleteDataInternal() {
        if (!db.isOpen()) {
            return false;
        }
        try {
            // A null where clause removes every row, and an already empty table deletes 0 rows and
            // so reports false.
            int row = db.delete(getTable(), null, null);
            boolean result = row > 0;
            PerfLog.d(TAG, "deleteData: result: " + result + " -- row: " + row);
            return result;
        } catch (Exception e) {
            PerfLog.e(TAG, "deleteDataInternal SQLite Error:" + e);
            return false;
        }
    }
    private boolean deleteDataInternal(T info) {
        if (info == null || !db.isOpen()) {
            return false;
        }
        try {
            // Matches on STAMP alone. Where STAMP is the primary key, at most one row goes; in the
            // component table it is a plain column, so every row carrying that stamp is removed.
            int row = db.delete(getTable(), DbInfo.STAMP + " = ?", new String[]{String.valueOf(info.stamp)});
            boolean result = row > 0;
            PerfLog.d(TAG, "deleteData: " + info.stamp + " -- result: " + result + " -- row: " + row);
            return result;
        } catch (Exception e) {
            PerfLog.e(TAG, "deleteDataInternal SQLite Error:" + e);
            return false;
        }
    }

    // True when free ROM is too low or the db file is too large; in the latter case the main tables are emptied.
    private boolean isOverSize() {
        // Free ROM is compared with the same 100 MiB limit used for the file. For example, with 80
        // MiB free, 83,886,080 < 104,857,600, so the insert is refused before the file size is
        // looked at.
        long romSize = SystemUtil.getRomAvailableSize();
        if (romSize < DbInfo.MAX_DB_SIZE) {
            PerfLog.w(TAG, "Rom space no longer caches the database");
            return true;
        }
        final File file = new File(db.getPath());
        long dbSize = file.length();
        if (dbSize > DbInfo.MAX_DB_SIZE) {
            PerfLog.w(TAG, "The database is too large to clean up the db file!! dbSize:" + dbSize);
            // Only these ten tables are emptied; the wakelock, alarm, wifi, bluetooth, location,
            // thread and page tables keep their rows.
            final String[] tables = {BlockTable.TABLE, FrameTable.TABLE, IOTable.TABLE, NativeLeakTable.TABLE, LeakTable.TABLE, SQLTable.TABLE, StartUpTable.TABLE, StorageTable.TABLE, ComponentTable.TABLE, StackTable.TABLE};
            // On the main thread the deletes are posted to a worker and true is returned at once,
            // so the current row is dropped either way; on any other thread they finish before
            // this returns.
            if (Thread.currentThread().getId() == mainThreadId) {
                ThreadPool.postWorkThread(new Runnable() {
                    @Override
                    public void run() {
                        if (db.isOpen()) {
                            for (String table : tables) {
                                db.execSQL("delete from " + table);
                            }
                        }
                    }
                });
            } else {
                if (db.isOpen()) {
                    for (String table : tables) {
                        db.execSQL("delete from " + table);
                    }
                }
            }
            return true;
        }
        return false;
    }

    private ContentValues setBaseInfoToValues(T info) {
        ContentValues contentValues = new ContentValues();
        // Subclass columns go in first, so any shared key the subclass also sets is overwritten by
        // the base values put below.
        setContentValues(contentValues, info);
        contentValues.put(DbInfo.APP_VERSION_NAME, info.appVersionName);
        contentValues.put(DbInfo.APP_VERSION_CODE, info.appVersionCode);
        contentValues.put(DbInfo.PERF_VERSION, info.perfVersion);
        contentValues.put(DbInfo.RELEASE_VERSION, info.releaseVersion);
        contentValues.put(DbInfo.DISPLAY_ID, info.displayId);
        contentValues.put(DbInfo.PLATFORM_TYPE, info.platformType);
        contentValues.put(DbInfo.ORDER_ID, info.orderId);
        contentValues.put(DbInfo.SCENE_ID, info.sceneId);
        return contentValues;
    }

    public abstract void setContentValues(ContentValues contentValues, T info);

    /**
     * Guards against a null db, then delegates with no callback; any exception is logged rather
     * than thrown.
     */
    public void insertData(T info) {
        if (db == null) {
            PerfLog.w(TAG, "Database is null");
            return;
        }
        try {
            insertData(info, null);
        } catch (Exception e) {
            PerfLog.e(TAG, "SQLite insertData error:" + e);
        }
    }

    /**
     * Returns every row of the table, with no selection or ordering. If the database is null or
     * closed, it returns an empty list; if a row fails to map, the exception is logged and the
     * rows read so far are returned.
     */
    public List<T> getData() {
        ArrayList<T> list = new ArrayList<>();
        if (db == null || !db.isOpen()) {
            PerfLog.w(TAG, "Database is null or open error");
            return list;
        }
        Cursor cursor = null;
        try {
            cursor = db.query(getTable(), null, null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                list.add(getBaseInfoFromCursor(cursor));
            }
        } catch (Exception e) {
            PerfLog.e(TAG, "getData error:" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    @SuppressLint("StaticFieldLeak")
    public void getData(final IDataSource.OnGetCallback<T> callback) {
        AsyncTask<Void, Void, List<T>> task = new AsyncTask<Void, Void, List<T>>() {
            @Override
            protected List<T> doInBackground(Void... voids) {
                return getData();
            }

            @Override
            protected void onPostExecute(List<T> ts) {
                if (callback != null) {
                    callback.onGetDone(ts);
                }
            }
        };
        task.executeOnExecutor(ThreadPool.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint("StaticFieldLeak")
    public void insertData(final T info, final IDataSource.OnAddCallback callback) {
        // When the size check trips, this returns without calling the callback, so onAdd is never
        // invoked for that row.
        if (isOverSize()) {
            return;
        }
        // A main-thread caller gets the insert on the executor and the callback on the main
        // thread; any other thread runs the insert inline and gets the callback on its own thread
        // before this returns.
        if (Thread.currentThread().getId() == mainThreadId) {
            AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... voids) {
                    return insertDataInternal(info);
                }

                @Override
                protected void onPostExecute(Boolean success) {
                    if (callback != null) {
                        callback.onAdd(success);
                    }
                }
            };
            task.executeOnExecutor(ThreadPool.THREAD_POOL_EXECUTOR);
        } else {
            boolean success = insertDataInternal(info);
            if (callback != null) {
                callback.onAdd(success);
            }
        }
    }

    public void deleteAllData() {
        if (db == null) {
            PerfLog.w(TAG, "Database is null");
            return;
        }
        try {
            deleteAllData(null);
        } catch (Exception e) {
            PerfLog.e(TAG, "SQLite deleteAllData error:" + e);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void deleteAllData(final IDataSource.OnDeleteCallback callback) {
        // Uses the same thread split as insertData, but without the size check.
        if (Thread.currentThread().getId() == mainThreadId) {
            AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... voids) {
                    return deleteDataInternal();
                }

                @Override
                protected void onPostExecute(Boolean success) {
                    if (callback != null) {
                        callback.onDelete(success);
                    }
                }
            };
            task.executeOnExecutor(ThreadPool.THREAD_POOL_EXECUTOR);
        } else {
            boolean success = deleteDataInternal();
            if (callback != null) {
                callback.onDelete(success);
            }
        }
    }

    public void deleteData(T info) {
        if (db == null) {
            PerfLog.w(TAG, "Database is null");
            return;
        }
        try {
            deleteData(info, null);
        } catch (Exception e) {
            PerfLog.e(TAG, "SQLite deleteData error:" + e);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void deleteData(final T info, final IDataSource.OnDeleteCallback callback) {
        // Uses the same thread split as insertData; the delete is keyed by info.stamp.
        if (Thread.currentThread().getId() == mainThreadId) {
            AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... voids) {
                    return deleteDataInternal(info);
                }

                @Override
                protected void onPostExecute(Boolean success) {
                    if (callback != null) {
                        callback.onDelete(success);
                    }
                }
            };
            task.executeOnExecutor(ThreadPool.THREAD_POOL_EXECUTOR);
        } else {
            boolean success = deleteDataInternal(info);
            if (callback != null) {
                callback.onDelete(success);
            }
        }
    }

}
