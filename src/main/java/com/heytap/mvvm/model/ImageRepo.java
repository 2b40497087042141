/*
 * Counts pictorial and advertisement rows whose downloads have not begun. It runs one raw count
 * query per table on the AppDatabase open helper's readable database and adds the two results. The
 * per-table helper returns -1 on any failure, and the public method drops negative counts, so the
 * total is never below zero.
 */
package com.heytap.mvvm.model;

import android.database.Cursor;

import com.heytap.mvvm.db.AdvertisementDao;
import com.heytap.mvvm.db.PictorialDao;
import com.heytap.mvvm.db.base.AppDatabase;
import com.heytap.mvvm.db.base.PictorialTable;
import com.heytap.pictorial.utils.IoUtils;

@Deprecated
public class ImageRepo {


    private final PictorialDao mPictorialDao = AppDatabase.getInstance().pictorialDao();
    private final AdvertisementDao mAdDao = AppDatabase.getInstance().advertisementDao();


    private int getNotFinishedCount(String tableName){
        Cursor cursor = null;
        try {
            StringBuilder sb = new StringBuilder();
            // %s becomes the table name. A row counts when downloadState is 'notBeginning', or
            // when fileUrl is set, imageType is not 2 and fileDownloadState is 'notBeginning'. In
            // SQL a NULL imageType fails the != test, so such a row is not counted by the second
            // branch.
            sb.append(" select count(1) as ct from %s");
            sb.append(" WHERE downloadState = 'notBeginning' or (fileUrl is not null and imageType != 2 and fileDownloadState = 'notBeginning')");

            cursor = AppDatabase.getInstance().getOpenHelper().getReadableDatabase().query(String.format(sb.toString(),tableName));
            // A count query yields one row, so the loop returns on its first pass. The trailing -1
            // is reached only for an empty cursor.
            while (cursor.moveToNext()) {
               return cursor.getInt(cursor.getColumnIndex("ct"));
            }

        } catch (Throwable e) {
            // Any Throwable, such as a missing table or column, becomes -1. The finally block
            // still runs, with cursor possibly null if the query itself failed.
            return -1;
        } finally {
            IoUtils.closeQuietly(cursor);
        }
        return -1;
    }

    public int getNotFinishedCount(){
        int count = getNotFinishedCount(PictorialTable.PictorialTableName);
        int count2 = getNotFinishedCount(PictorialTable.AdvertisementTableName);
        int res = 0;

        // Negative results mean an error and are skipped. Counts 3 and -1 give 3, and two errors
        // give 0, the same as nothing pending.
        if (count > 0 ) {
            res += count;
        }

        if (count2 > 0 ) {
            res += count2;
        }


        return res;
    }

}
