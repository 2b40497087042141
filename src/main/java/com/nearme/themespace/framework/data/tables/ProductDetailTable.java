/*
 * Holds the column names of the t_detail table and its static migration steps. update3 creates the
 * table with master_id, author, product_description, publish_time, upgrade_description, size,
 * download_times, version and version_name. package_name, preview_urls, labels and integral are
 * not in that CREATE statement, so they exist only once update10, update12, update8 and update27
 * have run. In version order the steps run 3, 8, 10, 12, 27, which is not the order they are
 * declared in the class. None of them checks for an existing column; each prints and swallows its
 * exception.
 */
package com.nearme.themespace.framework.data.tables;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class ProductDetailTable {

	public static final String TABLE_NAME                       = "t_detail";

	public static final String COL_DETAILS_MASTERID             = "master_id";
	public static final String COL_DETAILS_AUTHOR               = "author";
	public static final String COL_DETAILS_PRODUCT_DESCRIPTION  = "product_description";
	public static final String COL_DETAILS_PUBLISH_TIME         = "publish_time";
	public static final String COL_DETAILS_UPGRADE_DESCRIPTION  = "upgrade_description";
	public static final String COL_DETAILS_SIZE                 = "size";
	public static final String COL_DETAILS_DOWNLOAD_TIMES       = "download_times";
	public static final String COL_DETAILS_VERSION              = "version";
	public static final String COL_DETAILS_VERSION_NAME         = "version_name";
	/**
	 * Added by update27, not by the CREATE statement.
	 */
	public static final String COL_DETAILS_INTEGRAL             = "integral";
    public static final String COL_DETAILS_PREVIEW_URLS         = "preview_urls";
    /**
     * Added by update10; rows created before then read NULL.
     */
    public static final String COL_DETAILS_PACKAGE_NAME         = "package_name";
    /**
     * Added by update8, which the class declares after update12.
     */
    public static final String COL_DETAILS_LABELS         		= "labels";

	/**
	 * 创建表
	 * @param db
	 */
	public static void update3(SupportSQLiteDatabase db){
	    try {
            StringBuffer createTableSb = new StringBuffer();
            // master_id is a plain INTEGER with no unique constraint, so the schema itself allows
            // two rows with the same master_id. Only _id is the primary key.
            createTableSb.append("CREATE TABLE ").append(TABLE_NAME)
                    .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT ,")
                    .append(COL_DETAILS_MASTERID).append(" INTEGER ,")
                    .append(COL_DETAILS_AUTHOR).append(" TEXT ,")
                    .append(COL_DETAILS_PRODUCT_DESCRIPTION).append(" TEXT ,")
                    .append(COL_DETAILS_PUBLISH_TIME).append(" TEXT ,")
                    .append(COL_DETAILS_UPGRADE_DESCRIPTION).append(" TEXT ,")
                    .append(COL_DETAILS_SIZE).append(" INTEGER ,")
                    .append(COL_DETAILS_DOWNLOAD_TIMES).append(" INTEGER ,")
                    .append(COL_DETAILS_VERSION).append(" INTEGER ,")
                    .append(COL_DETAILS_VERSION_NAME).append(" TEXT);");
            db.execSQL(createTableSb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

    /**
     * 数据库版本升级数据库操作
     * @param db
     */
	public static void update10(SupportSQLiteDatabase db){
        try {
            StringBuffer sb = new StringBuffer();
            // package_name has no default, so rows that existed before this step read NULL.
            sb.append("alter table ").append(TABLE_NAME).append(" add ")
                    .append(ProductDetailTable.COL_DETAILS_PACKAGE_NAME).append(" TEXT");
            db.execSQL(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * 数据库版本升级数据库操作
	 * @param db
	 */
	public static void update12(SupportSQLiteDatabase db) {
		try {
			StringBuffer subName = new StringBuffer();
			// preview_urls is stored as a single TEXT value.
			subName.append("alter table ").append(TABLE_NAME).append(" add ").append(COL_DETAILS_PREVIEW_URLS)
					.append(" TEXT");
			db.execSQL(subName.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * 数据库版本升级数据库操作
     * @param db
     */
    public static void update8(SupportSQLiteDatabase db) {
        try {
            StringBuffer subName = new StringBuffer();
            // labels has no default, so rows that existed before this step read NULL.
            subName.append("alter table ").append(TABLE_NAME).append(" add ").append(COL_DETAILS_LABELS)
                    .append(" TEXT");
            db.execSQL(subName.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * 添加积分字段
	 * @param db
	 */
    public static void update27(SupportSQLiteDatabase db) {
        try {
            StringBuffer subName = new StringBuffer();
            // integral has no default, so rows that existed before this step read NULL.
            subName.append("alter table ").append(TABLE_NAME).append(" add ").append(COL_DETAILS_INTEGRAL)
                    .append(" INTEGER");
            db.execSQL(subName.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
