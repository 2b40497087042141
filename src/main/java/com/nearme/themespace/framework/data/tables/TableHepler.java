/*
 * Reports whether a SQLite table has a given column by reading the column names from an empty
 * query result, without touching any rows.
 */
package com.nearme.themespace.framework.data.tables;

import android.database.Cursor;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class TableHepler {
    private static final String TAG = "TableHepler";

    public static boolean checkColumnExist(SupportSQLiteDatabase db, String table, String column) {
        boolean exist = false;
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, but the cursor still carries the table's column names; a
            // missing table throws instead, and the catch turns that into false.
            cursor = db.query("SELECT * FROM " + table + " LIMIT 0", null);
            exist = (cursor != null && cursor
                    .getColumnIndex(column) != -1);
        } catch (Exception e) {
            Log.w(TAG, "checkColumnExist, e=" + e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return exist;
    }
}
