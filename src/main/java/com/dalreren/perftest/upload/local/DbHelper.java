/*
 * Owns the single SQLiteOpenHelper for the perftest database and builds every issue table from the
 * names in DbInfo. Each table gets an optional INTEGER PRIMARY KEY, then the eight shared version
 * and id columns, then its own columns, none with a declared type. The private constructor opens
 * the database and runs onCreate itself, so the IF NOT EXISTS statements add any missing table on
 * the first open in each process, even when no version change fires. A version rise drops a fixed
 * set of tables and recreates them all; a version fall only drops that set.
 */
package com.dalreren.perftest.upload.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.upload.local.DbInfo.AlarmTable;
import com.dalreren.perftest.upload.local.DbInfo.BlockTable;
import com.dalreren.perftest.upload.local.DbInfo.BluetoothTable;
import com.dalreren.perftest.upload.local.DbInfo.ComponentTable;
import com.dalreren.perftest.upload.local.DbInfo.FrameTable;
import com.dalreren.perftest.upload.local.DbInfo.IOTable;
import com.dalreren.perftest.upload.local.DbInfo.LeakTable;
import com.dalreren.perftest.upload.local.DbInfo.LocationTable;
import com.dalreren.perftest.upload.local.DbInfo.NativeLeakTable;
import com.dalreren.perftest.upload.local.DbInfo.PageTable;
import com.dalreren.perftest.upload.local.DbInfo.SQLTable;
import com.dalreren.perftest.upload.local.DbInfo.StackTable;
import com.dalreren.perftest.upload.local.DbInfo.StartUpTable;
import com.dalreren.perftest.upload.local.DbInfo.StorageTable;
import com.dalreren.perftest.upload.local.DbInfo.ThreadTable;
import com.dalreren.perftest.upload.local.DbInfo.WakelockTable;
import com.dalreren.perftest.upload.local.DbInfo.WifiTable;

public class DbHelper extends SQLiteOpenHelper {
    private static final String TAG = "Perf.DbHelper";

    private DbHelper(Context context) {
        // Opening the database here runs onUpgrade or onDowngrade when the stored version differs
        // from DbInfo.DB_VERSION; the onCreate call that follows then rebuilds anything
        // onDowngrade dropped.
        super(context, DbInfo.DB_NAME, null, DbInfo.DB_VERSION);
        SQLiteDatabase test = getReadableDatabase();
        onCreate(test);
    }

    /**
     * Example: createTableSQL("wk", "st", "wi") gives CREATE TABLE IF NOT EXISTS wk(st INTEGER
     * PRIMARY KEY ,vn,vc,pv,rv,di,pt,oi,sni,wi). args must hold at least one name, because an
     * empty args leaves a trailing comma after sni and the statement fails.
     */
    private String createTableSQL(String table, String primaryKey, String... args) {
        final String[] BASE_INFO = {DbInfo.APP_VERSION_NAME, DbInfo.APP_VERSION_CODE, DbInfo.PERF_VERSION, DbInfo.RELEASE_VERSION
                , DbInfo.DISPLAY_ID, DbInfo.PLATFORM_TYPE, DbInfo.ORDER_ID, DbInfo.SCENE_ID};
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE IF NOT EXISTS ").append(table).append("(");
        // With a null key the table declares no primary key and rows are told apart by SQLite's
        // own rowid, so equal stamps can coexist.
        if(primaryKey != null){
            // In SQLite an INTEGER PRIMARY KEY column aliases the rowid, so a stamp must be unique
            // within its table, and a repeat triggers the conflict-ignore rule that DataSourceBase
            // uses on insert.
            builder.append(primaryKey).append(" INTEGER PRIMARY KEY ").append(",");
        }
        builder.append(TextUtils.join(",", BASE_INFO)).append(",").append(TextUtils.join(",", args));
        builder.append(")");
        return builder.toString();
    }

    private void dropTable(SQLiteDatabase db, String table) {
        db.execSQL("DROP TABLE  if EXISTS " + table);
    }

    private void dropAllTable(SQLiteDatabase db) {
        // Only these nine tables are dropped; the others keep their rows and, because of IF NOT
        // EXISTS, keep their existing schema across a version change.
        String[] tables = {BlockTable.TABLE, FrameTable.TABLE, IOTable.TABLE
                , LeakTable.TABLE, StartUpTable.TABLE, SQLTable.TABLE, NativeLeakTable.TABLE,
                PageTable.TABLE, StackTable.TABLE};
        for (String table : tables) {
            dropTable(db, table);
        }
    }

    /**
     * volatile lets the double-checked lock in getDbHelper publish a fully built helper to other
     * threads.
     */
    private static volatile DbHelper dbHelper;

    /**
     * The context passed on the first call is the one the helper is built with; contexts passed on
     * later calls are ignored.
     */
    public static DbHelper getDbHelper(Context context) {
        if (dbHelper == null) {
            synchronized (DbHelper.class) {
                if (dbHelper == null) {
                    dbHelper = new DbHelper(context);
                }
            }
        }
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSQL(LeakTable.TABLE, DbInfo.STAMP, LeakTable.SNAPSHOT, LeakTable.REFERENCE,
                LeakTable.KEY_REFERENCE, LeakTable.LEAK_CLASS, LeakTable.REFERENCE_KEY,
                LeakTable.PSS_THRESHOLD, LeakTable.PSS_TOTAL, LeakTable.JAVA_HEAP, LeakTable.NATIVE_HEAP,LeakTable.SYSTEM_PSS));

        db.execSQL(createTableSQL(BlockTable.TABLE, DbInfo.STAMP, BlockTable.DURATIONS, BlockTable.TYPE,
                BlockTable.BLOCK_CLASS, BlockTable.CPU_USAGE, BlockTable.SD_TOTAL, BlockTable.SD_AVAIL, BlockTable.ROM_TOTAL,
                BlockTable.ROM_AVAIL, BlockTable.FREE_MEM, BlockTable.TRACE_STACK, BlockTable.DUMP_STACK,
                BlockTable.SCENE, BlockTable.IS_FOREGROUND, BlockTable.THREAD_STATE, BlockTable.MONITOR_COUNT, BlockTable.METHOD_ID_MAP));

        db.execSQL(createTableSQL(StackTable.TABLE, DbInfo.STAMP, StackTable.DURATIONS, StackTable.BLOCK_CLASS,
                StackTable.CPU_USAGE, StackTable.SD_TOTAL, StackTable.SD_AVAIL, StackTable.ROM_TOTAL,
                StackTable.ROM_AVAIL, StackTable.FREE_MEM, StackTable.SCENE, StackTable.IS_FOREGROUND,
                StackTable.THREAD_STATE, StackTable.MONITOR_COUNT,StackTable.STACK_DATA));

        db.execSQL(createTableSQL(IOTable.TABLE, DbInfo.STAMP, IOTable.TYPE, IOTable.PATH, IOTable.FILE_SIZE,
                IOTable.OPCNT, IOTable.BUFFER_SIZE, IOTable.OP_COSTTIME, IOTable.OP_TYPE, IOTable.OP_SIZE, IOTable.THREAD_NAME,
                IOTable.STACK, IOTable.REPEAT_READ_CNT));

        db.execSQL(createTableSQL(StartUpTable.TABLE, DbInfo.STAMP, StartUpTable.ACTIVITY_NAME,
                StartUpTable.APP_COST, StartUpTable.BETWEEN_COST,StartUpTable.ACTIVITY_COST,StartUpTable.ALL_COST,StartUpTable.IS_WARM_START_UP,StartUpTable.SCENE,StartUpTable.IS_FIRST_START_UP,
                StartUpTable.REPORT_SCENE,StartUpTable.START_COMPONENT,StartUpTable.TYPE,StartUpTable.TRACE_STACK,StartUpTable.DETECT_TYPE,StartUpTable.METHOD_ID_MAP));

        db.execSQL(createTableSQL(NativeLeakTable.TABLE,DbInfo.STAMP, NativeLeakTable.LAUNCH_ID, NativeLeakTable.LEAK_TYPE
                ,NativeLeakTable.MARK_ID,NativeLeakTable.MARK_TYPE,NativeLeakTable.TOTAL_SIZE,NativeLeakTable.SO_ITEM_ARRAY_LIST));

        db.execSQL(createTableSQL(FrameTable.TABLE, DbInfo.STAMP, FrameTable.IS_FOREGROUND, FrameTable.MACHINE,
                FrameTable.MEM_FREE, FrameTable.MEM, FrameTable.ROM_AVAIL, FrameTable.ROM_TOTAL, FrameTable.CPU_APP,
                FrameTable.SCENE, FrameTable.FPS, FrameTable.DETECT_TYPE, FrameTable.SUM_FRAME, FrameTable.SUM_FRAME_COST,
                FrameTable.SUM_DROPPED_TIMES, FrameTable.SUM_DROPPED_FRAMES, FrameTable.MAX_DROPPED_FRAMES,
                FrameTable.LIKE_BLOCK_TIMES, FrameTable.START_TIME, FrameTable.QAPM_DROP_LEVEL, FrameTable.QAPM_DROP_SUM));

        db.execSQL(createTableSQL(SQLTable.TABLE, DbInfo.STAMP, SQLTable.DB_PATH, SQLTable.LEVEL, SQLTable.SQL,
                SQLTable.SQL_TABLE, SQLTable.TYPE, SQLTable.CREATE_TIME, SQLTable.EXT_INFO, SQLTable.SQL_TIME_COST,
                SQLTable.IS_IN_MAIN_THREAD));

        db.execSQL(createTableSQL(StorageTable.TABLE, DbInfo.STAMP,
                StorageTable.STORAGE, StorageTable.TOTAL_SIZE));
        // The component table passes null as its key, so STAMP becomes an ordinary column listed
        // after the shared ones.
        db.execSQL(createTableSQL(ComponentTable.TABLE,null, DbInfo.STAMP,
                ComponentTable.COMPONENT_INFO, ComponentTable.START_ID, ComponentTable.USE_TIME));

        db.execSQL(createTableSQL(WakelockTable.TABLE, DbInfo.STAMP,
                WakelockTable.WAKELOCK_INFO));
        db.execSQL(createTableSQL(AlarmTable.TABLE, DbInfo.STAMP,
                AlarmTable.ALARM_INFO, AlarmTable.ALARM_ERR_TYPE, AlarmTable.ALARM_INTERVAL));

        db.execSQL(createTableSQL(WifiTable.TABLE, DbInfo.STAMP,
                WifiTable.WIFI_THRESHOLD, WifiTable.KEY_TRACE, WifiTable.WIFI_INFO));
        db.execSQL(createTableSQL(BluetoothTable.TABLE, DbInfo.STAMP,
                BluetoothTable.BLUETOOTH_THRESHOLD, BluetoothTable.KEY_TRACE, BluetoothTable.BLUETOOTH_INFO));
        db.execSQL(createTableSQL(LocationTable.TABLE, DbInfo.STAMP,
                LocationTable.LOCATION_INFO));
        db.execSQL(createTableSQL(ThreadTable.TABLE, DbInfo.STAMP,
                ThreadTable.START_ID, ThreadTable.APP_STATE, ThreadTable.PROC_NAME, ThreadTable.PID,
                ThreadTable.PROC_STATE, ThreadTable.CPU_THRESHOLD, ThreadTable.CPU_RATE,
                ThreadTable.CHECK_PERIOD, ThreadTable.GROUND_TIME,
                ThreadTable.THREAD_COUNT,ThreadTable.KEY_TRACE,ThreadTable.THREAD_INFO));
        db.execSQL(createTableSQL(PageTable.TABLE, DbInfo.STAMP, PageTable.PAGE_ISSUE_LIST));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Errors are only logged, so opening the database still succeeds when a drop or a create
        // fails.
        try {
            dropAllTable(db);
            onCreate(db);
        } catch (Exception e) {
            PerfLog.e(TAG, "SQLite onUpgrade error:" + e);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Tables are not recreated here; the constructor's own onCreate call after opening does
        // that.
        try {
            dropAllTable(db);
        } catch (Exception e) {
            PerfLog.e(TAG, "SQLite onDowngrade error:" + e);
        }
    }
}
