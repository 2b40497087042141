/*
 * Maps StackIssue objects to and from rows of the local "stack" table for DataSourceBase, through
 * one lazily created shared instance. Scalar fields use short column names. The list of StackInfo
 * frames is stored as a single JSON string in "stackData" and rebuilt with Gson, using a TypeToken
 * for List<StackInfo>.
 */
package com.dalreren.perftest.trace.upload.local;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import com.dalreren.perftest.trace.bean.StackInfo;
import com.dalreren.perftest.trace.bean.StackIssue;
import com.dalreren.perftest.upload.local.DataSourceBase;

import java.util.List;

import perf.gson.Gson;
import perf.gson.reflect.TypeToken;

public class StackDataSource extends DataSourceBase<StackIssue> {

    /**
     * volatile makes the double-checked locking in getInstance safe, so other threads never see a
     * partly built instance.
     */
    private static volatile StackDataSource instance;

    public static StackDataSource getInstance() {
        if (instance == null) {
            synchronized (StackDataSource.class) {
                if (instance == null) {
                    instance = new StackDataSource();
                }
            }
        }
        return instance;
    }

    @Override
    public String getTable() {
        return "stack";
    }

    @Override
    @SuppressLint("Range")
    public StackIssue getDataFromCursor(Cursor cursor) {
        // SuppressLint("Range") silences the warning that getColumnIndex may return -1, so every
        // column named here must exist in the table. The TypeToken keeps the generic
        // List<StackInfo> type that erasure would otherwise drop, so Gson builds StackInfo
        // elements.
        return new StackIssue.Builder()
            .setBlockClass(cursor.getString(cursor.getColumnIndex("b")))
            .setCpuUsage(cursor.getFloat(cursor.getColumnIndex("c")))
            .setDurations(cursor.getLong(cursor.getColumnIndex("du")))
            .setFreeMem(cursor.getLong(cursor.getColumnIndex("f")))
            .setIsForeground(cursor.getInt(cursor.getColumnIndex("i")) == 1)
            .setRomAvail(cursor.getLong(cursor.getColumnIndex("r")))
            .setRomTotal(cursor.getLong(cursor.getColumnIndex("rt")))
            .setScene(cursor.getString(cursor.getColumnIndex("s")))
            .setSdAvail(cursor.getLong(cursor.getColumnIndex("sa")))
            .setSdTotal(cursor.getLong(cursor.getColumnIndex("sd")))
            .setStamp(cursor.getLong(cursor.getColumnIndex("st")))
            .setThreadState(cursor.getString(cursor.getColumnIndex("t")))
            .setMonitorCount(cursor.getLong(cursor.getColumnIndex("monitorCount")))
            .setStackData(new Gson().fromJson(cursor.getString(cursor.getColumnIndex("stackData")), new TypeToken<List<StackInfo>>() {
            }.getType()))
            .build();
    }

    @Override
    public void setContentValues(ContentValues contentValues, StackIssue data) {
        // Keys must stay in step with getDataFromCursor; the foreground flag goes in as a Boolean
        // and is read back by comparing the integer column with 1.
        contentValues.put("b", data.getBlockClass());
        contentValues.put("c", Float.valueOf(data.getCpuUsage()));
        contentValues.put("du", Long.valueOf(data.getDurations()));
        contentValues.put("f", Long.valueOf(data.getFreeMem()));
        contentValues.put("i", Boolean.valueOf(data.isForeground()));
        contentValues.put("r", Long.valueOf(data.getRomAvail()));
        contentValues.put("rt", Long.valueOf(data.getRomTotal()));
        contentValues.put("s", data.getScene());
        contentValues.put("sa", Long.valueOf(data.getSdAvail()));
        contentValues.put("sd", Long.valueOf(data.getSdTotal()));
        contentValues.put("st", Long.valueOf(data.getStamp()));
        contentValues.put("t", data.getThreadState());
        contentValues.put("monitorCount", Long.valueOf(data.getMonitorCount()));
        // This uses the same List<StackInfo> type as the reader, so the JSON written here parses
        // back into the same element type.
        contentValues.put("stackData", new Gson().toJson(data.getStackData(), new TypeToken<List<StackInfo>>() {
        }.getType()));
    }
}
