/*
 * Holds the column names of the t_theme_category table and the static migration steps that build
 * it, each running SQL on a SupportSQLiteDatabase. update15 creates the table with _id, name,
 * type, update_time and wallpaper_order. update25 then adds sub_name and icon_url, and update31
 * adds id and ring_id. They must run in ascending order, because the later steps alter the table
 * update15 creates. Each step prints and swallows any exception, so the migration goes on even
 * when a statement fails.
 */
package com.nearme.themespace.framework.data.tables;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class CategoryTable {

    public static final String TABLE_NAME        = "t_theme_category";
    public static final String CATEGORY_NAME      = "name";
    public static final String CATEGORY_TYPE      = "type";
    /**
     * The constant name says order, but the stored column is wallpaper_order.
     */
    public static final String CATEGORY_ORDER     = "wallpaper_order";
    public static final String CATEGORY_SUB_NAME  = "sub_name";
    public static final String CATEGORY_ICON_URL  = "icon_url";
    public static final String CATEGORY_UPDATE_TIME  = "update_time";
    public static final String CATEGORY_RING_ID  = "ring_id";
    public static final String CATEGORY_ID  = "id";

    /**
     * 添加表
     * @param db
     */
    public static void update15(SupportSQLiteDatabase db){
        try {
            StringBuffer createTableSb = new StringBuffer();
            // This is a plain CREATE TABLE with no IF NOT EXISTS, so running it on a database that
            // already has the table throws, and the catch below swallows the error.
            createTableSb.append("CREATE TABLE ").append(TABLE_NAME)
                    .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT ,")
                    .append(CATEGORY_NAME).append(" TEXT ,")
                    .append(CATEGORY_TYPE).append(" INTEGER ,")
                    .append(CATEGORY_UPDATE_TIME).append(" LONG ,")
                    .append(CATEGORY_ORDER).append(" INTEGER);");
            db.execSQL(createTableSb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据库版本升级数据库操作
     * @param db
     */
    public static void update25(SupportSQLiteDatabase db) {
        try {
            StringBuffer subName = new StringBuffer();
            // SQLite's ALTER TABLE adds one column per statement, hence two statements. If the
            // first fails, for example because sub_name already exists, the shared try skips
            // adding icon_url.
            subName.append("alter table ").append(TABLE_NAME).append(" add ").append(CATEGORY_SUB_NAME).append(" TEXT");
            db.execSQL(subName.toString());
            StringBuffer iconUrl = new StringBuffer();
            iconUrl.append("alter table ").append(TABLE_NAME).append(" add ").append(CATEGORY_ICON_URL).append(" TEXT");
            db.execSQL(iconUrl.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update31(SupportSQLiteDatabase db) {
        try {
            StringBuffer subName = new StringBuffer();
            // This id column is a plain INTEGER apart from the _id primary key. A failure here
            // also skips adding ring_id.
            subName.append("alter table ").append(TABLE_NAME).append(" add ").append(CATEGORY_ID).append(" INTEGER");
            db.execSQL(subName.toString());
            StringBuffer iconUrl = new StringBuffer();
            iconUrl.append("alter table ").append(TABLE_NAME).append(" add ").append(CATEGORY_RING_ID).append(" TEXT");
            db.execSQL(iconUrl.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
