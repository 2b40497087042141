/*
 * Maps FrameIssue objects to and from rows of the local table "f". It gives DataSourceBase the
 * table name, a cursor-to-object reader and an object-to-ContentValues writer. One shared instance
 * is created lazily on first use. Scalar fields are kept under short column names. The two drop
 * ranges are stored as JSON text through DropRange.toJson and read back through
 * DropRange.toObject.
 */
package com.dalreren.perftest.trace.upload.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.trace.bean.FrameIssue;
import com.dalreren.perftest.upload.local.DataSourceBase;

public class FrameDataSource extends DataSourceBase<FrameIssue> {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile FrameDataSource instance;

    public static FrameDataSource getInstance() {
        // The unlocked check skips locking once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (FrameDataSource.class) {
                if (instance == null) {
                    instance = new FrameDataSource();
                }
            }
        }
        return instance;
    }

    @Override
    public String getTable() {
        return "f";
    }

    @Override
    public FrameIssue getDataFromCursor(Cursor cursor) {
        FrameIssue data = new FrameIssue();
        FrameIssue.DropRange qapmDropSum = null;
        FrameIssue.DropRange qapmDropLevel = null;
        // A parse failure is logged and not rethrown, so the row still loads: if "qd" fails, both
        // ranges stay null; if only "q" fails, only the drop level is null.
        try {
            qapmDropSum = FrameIssue.DropRange.toObject(cursor.getString(cursor.getColumnIndex("qd")));
            qapmDropLevel = FrameIssue.DropRange.toObject(cursor.getString(cursor.getColumnIndex("q")));
        } catch (Exception e) {
            PerfLog.e("Perf.DataSourceBase", "GetDataFromCursor in FrameDataSource json Error!", e);
        }
        // The foreground flag comes back as true only when the stored integer is 1, which matches
        // how a Boolean put into ContentValues is kept in SQLite.
        FrameIssue frameInfo = new FrameIssue.Builder()
            .setCpuApp(cursor.getDouble(cursor.getColumnIndex("c")))
            .setForeground(cursor.getInt(cursor.getColumnIndex("fg")) == 1)
            .setFps(cursor.getInt(cursor.getColumnIndex("f")))
            .setDetectType(cursor.getInt(cursor.getColumnIndex("dt")))
            .setLikeBlockTimes(cursor.getInt(cursor.getColumnIndex("l")))
            .setMachine(cursor.getString(cursor.getColumnIndex("m")))
            .setMaxDroppedFrames(cursor.getInt(cursor.getColumnIndex("ma")))
            .setMem(cursor.getLong(cursor.getColumnIndex("me")))
            .setMemFree(cursor.getLong(cursor.getColumnIndex("mf")))
            .setQAPMDropLevel(qapmDropLevel)
            .setQAPMDropSum(qapmDropSum)
            .setScene(cursor.getString(cursor.getColumnIndex("s")))
            .setStamp(cursor.getLong(cursor.getColumnIndex("st")))
            .setStartTime(cursor.getLong(cursor.getColumnIndex("stt")))
            .setSumDroppedFrames(cursor.getInt(cursor.getColumnIndex("sdf")))
            .setSumDroppedTimes(cursor.getInt(cursor.getColumnIndex("sdt")))
            .setSumFrame(cursor.getInt(cursor.getColumnIndex("sf")))
            .setSumFrameCost(cursor.getInt(cursor.getColumnIndex("sfc")))
            .setRomAvail(cursor.getLong(cursor.getColumnIndex("ra")))
            .setRomTotal(cursor.getLong(cursor.getColumnIndex("rt")))
            .build();
        return frameInfo;
    }

    @Override
    public void setContentValues(ContentValues contentValues, FrameIssue data) {
        // Keys here must match the columns read in getDataFromCursor; renaming one side alone
        // would break reading of stored rows.
        contentValues.put("fg",Boolean.valueOf(data.isForeground()));
        contentValues.put("c",Double.valueOf(data.getCpuApp()));
        contentValues.put("f",Float.valueOf(data.getFps()));
        contentValues.put("dt",Integer.valueOf(data.getDetectType()));
        contentValues.put("l",Integer.valueOf(data.getLikeBlockTimes()));
        contentValues.put("m",data.getMachine());
        contentValues.put("ma",Integer.valueOf(data.getMaxDroppedFrames()));
        contentValues.put("me",Long.valueOf(data.getMem()));
        contentValues.put("mf",Long.valueOf(data.getMemFree()));
        // Both drop ranges must be non-null here, since toJson is called on each directly.
        contentValues.put("q",data.getQAPMDropLevel().toJson());
        contentValues.put("qd",data.getQAPMDropSum().toJson());
        contentValues.put("s",data.getScene());
        contentValues.put("st",Long.valueOf(data.getStamp()));
        contentValues.put("stt",Long.valueOf(data.getStartTime()));
        contentValues.put("sdf",Integer.valueOf(data.getSumDroppedFrames()));
        contentValues.put("sdt",Integer.valueOf(data.getSumDroppedTimes()));
        contentValues.put("sf",Integer.valueOf(data.getSumFrame()));
        contentValues.put("sfc",Integer.valueOf(data.getSumFrameCost()));
        contentValues.put("ra",Long.valueOf(data.getRomAvail()));
        contentValues.put("rt",Long.valueOf(data.getRomTotal()));
    }
}
