/*
 * Lets the shared DataSourceBase store BlockIssues in table b. getTable names the table,
 * setContentValues turns an issue into one row, and getDataFromCursor rebuilds an issue from the
 * cursor's current row through BlockIssue.Builder. Both methods use the same seventeen columns:
 * the issue's sixteen JSON keys plus st for the stamp. A column added on one side has to be added
 * on the other.
 */
package com.dalreren.perftest.trace.upload.local;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import com.dalreren.perftest.trace.bean.BlockIssue;
import com.dalreren.perftest.upload.local.DataSourceBase;

/**
 * Maps BlockIssue to and from the block table ("b"), one column per field.
 */
public class BlockDataSource extends DataSourceBase<BlockIssue> {
    /**
     * Lazily created single instance. The volatile field and the second null check inside the lock
     * make sure callers on several threads end up with one object.
     */
    private static volatile BlockDataSource instance;

    public static BlockDataSource getInstance() {
        if (instance == null) {
            synchronized (BlockDataSource.class) {
                if (instance == null) {
                    instance = new BlockDataSource();
                }
            }
        }
        return instance;
    }

    @Override
    public String getTable() {
        return "b";
    }

    /**
     * getColumnIndex returns -1 for a column the row lacks, which is what this lint check flags.
     * The code assumes every column named below is present in table b.
     */
    @Override
    @SuppressLint("Range")
    public BlockIssue getDataFromCursor(Cursor cursor) {
        // Reads the cursor's current row only; moving the cursor between rows is left to the
        // caller.
        return new BlockIssue.Builder()
            .setBlockClass(cursor.getString(cursor.getColumnIndex("b")))
            .setCpuUsage(cursor.getFloat(cursor.getColumnIndex("c")))
            .setDumpStack(cursor.getString(cursor.getColumnIndex("d")))
            .setDurations(cursor.getLong(cursor.getColumnIndex("du")))
            .setFreeMem(cursor.getLong(cursor.getColumnIndex("f")))
            .setIsForeground(cursor.getInt(cursor.getColumnIndex("i")) == 1)
            .setMethodMapping(cursor.getString(cursor.getColumnIndex("m")))
            .setRomAvail(cursor.getLong(cursor.getColumnIndex("r")))
            .setRomTotal(cursor.getLong(cursor.getColumnIndex("rt")))
            .setScene(cursor.getString(cursor.getColumnIndex("s")))
            .setSdAvail(cursor.getLong(cursor.getColumnIndex("sa")))
            .setSdTotal(cursor.getLong(cursor.getColumnIndex("sd")))
            .setThreadState(cursor.getString(cursor.getColumnIndex("t")))
            .setTraceStack(cursor.getString(cursor.getColumnIndex("tr")))
            .setMonitorCount(cursor.getLong(cursor.getColumnIndex("monitorCount")))
            .setType(cursor.getString(cursor.getColumnIndex("ty")))
            .setStamp(cursor.getLong(cursor.getColumnIndex("st")))
            .build();
    }

    @Override
    public void setContentValues(ContentValues contentValues, BlockIssue data) {
        contentValues.put("b", data.getBlockClass());
        contentValues.put("c", data.getCpuUsage());
        contentValues.put("d", data.getDumpStack());
        contentValues.put("du", data.getDurations());
        contentValues.put("f", data.getFreeMem());
        // SQLite stores the boolean as the integer 1 or 0, which is why the read side compares
        // getInt with 1.
        contentValues.put("i", data.isForeground());
        contentValues.put("m", data.getMethodMapping());
        contentValues.put("r", data.getRomAvail());
        contentValues.put("rt", data.getRomTotal());
        contentValues.put("s", data.getScene());
        contentValues.put("sa", data.getSdAvail());
        contentValues.put("sd", data.getSdTotal());
        contentValues.put("t", data.getThreadState());
        contentValues.put("tr", data.getTraceStack());
        contentValues.put("monitorCount", data.getMonitorCount());
        contentValues.put("ty", data.getType());
        // The stamp goes to column st, the one column with no matching JSON key on BlockIssue.
        contentValues.put("st", data.getStamp());
    }
}
