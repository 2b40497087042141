/*
 * Holds the schema steps of t_search_history. update11 creates the table with _id, key_words and
 * time. update14 adds type as an INTEGER with no default, so rows stored before it read NULL type.
 * Both steps print and swallow their exceptions, so a failing statement does not stop the
 * migration.
 */
package com.nearme.themespace.framework.data.tables;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class SearchHistoryTable {

    public static final String TABLE_NAME = "t_search_history";
    public static final String COL_KEY_WORDS = "key_words";
    public static final String COL_TIME = "time";
    public static final String COL_TYPE = "type";


    public static void update11(SupportSQLiteDatabase db){
        try {
            StringBuffer createTableSb = new StringBuffer();
            // There is no IF NOT EXISTS, so running this on a database that already has the table
            // throws, and the catch swallows the error.
            createTableSb.append("CREATE TABLE ").append(TABLE_NAME)
                    .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT ,")
                    .append(COL_KEY_WORDS).append(" TEXT ,")
                    .append(COL_TIME).append(" INTEGER);");
            db.execSQL(createTableSb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加type，标识搜索类型
     */
    public static void update14(SupportSQLiteDatabase db){
        try {
            StringBuffer typeSb = new StringBuffer();
            // Rows that existed before this step get a NULL type, which is the column that
            // per-type history queries are keyed on.
            typeSb.append("alter table ").append(TABLE_NAME).append(" add ").append(COL_TYPE)
                    .append(" INTEGER");
            db.execSQL(typeSb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
