/*
 * Holds the column names of t_local_theme and the static migration steps that bring it forward,
 * each named by its schema version. Each step adds columns with ALTER TABLE, except update21,
 * which fills in package_name. From update29 on, every step checks TableHepler.checkColumnExist
 * before adding a column, so a rerun or a column repeated across steps does nothing; pre_page
 * appears in update37, update38 and update39. The earlier steps have no such check and rely on the
 * try/catch, which prints and swallows the SQLite error. Steps must run in version order, since
 * update21 reads package_name, which update2 adds.
 */
package com.nearme.themespace.framework.data.tables;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class LocalThemeTable {

	public static final String TABLE_NAME = "t_local_theme";

	public static final String COL_MASTER_ID = "master_id";
	public static final String COL_ORDER = "product_order";
	public static final String COL_NAME = "name";
	public static final String COL_TYPE = "type";
	/**
	 * Several stored names are camelCase, such as localThemePath, downloadStatus and packegeUrl.
	 * SQL built from these constants must use them exactly as spelled.
	 */
	public static final String COL_LOCAL_THEME_PATH = "localThemePath";
	public static final String COL_DOWNLOAD_STATUS = "downloadStatus";
	public static final String COL_FILE_SIZE = "fileSize";
	public static final String COL_CURRENT_SIZE = "currentSize";
	public static final String COL_PACKEGE_URL = "packegeUrl";
	public static final String COL_VERSION_CODE = "version_code";
	public static final String COL_PACKAGE_NAME = "package_name";
	public static final String COL_IS_NEED_UPDATE = "is_need_update";
	public static final String COL_PATCH_LOCAL_PATH = "patch_local_path";
	public static final String COL_PATCH_URL = "patch_url";
	public static final String COL_FULL_URL = "full_url";
	public static final String COL_ENC_KEY = "enc_key";
	public static final String COL_TIMESTAMP = "timestamp";
	public static final String COL_DOWNLOAD_TIME = "download_time";
	public static final String COL_SOURCE_TYPE = "source_type";
	public static final String COL_THUMB_URL = "thumb_url";
	public static final String COL_BACKUPURL = "backup_url";
	public static final String COL_SERVICE_NAME = "service_name";
	public static final String COL_RING_DURATION = "ring_duration";
	public static final String COL_ENGINE_PACKAGE_NAME = "engine_package_name";
	public static final String COL_WALLPAPER_RESOURCE_NAME = "wallpaper_resource_name";
	public static final String COL_PURCHASE_STATUS = "purchase_status";
	/**
	 * 主题资源是否已解密
	 */
	public static final String COL_HAS_KEY_STATUS = "has_key";
	public static final String COL_DOWNLOAD_ID = "downloadId";
	public static final String COL_IS_VISIBLE_DOWNLOAD_MANAGER = "visible_in_download_manager";

	/**
	 * Columns from here on are added by the guarded steps.
	 */
	public static final String COL_DOWNLOAD_UUID = "download_uuid";
	public static final String COL_THEME_OS_VERSION = "theme_os_version";
	public static final String COL_IS_GLOBAL = "is_global";

	public static final String COL_FILE_MD5 = "file_md5";

	public static final String COL_RES_FROM = "res_from";

	// 模块ID、页面ID和位置
	public static final String COL_MODULE_ID = "module_id";
	public static final String COL_PAGE_ID = "page_id";
	public static final String COL_POSITION = "pos";

	public static final String COL_AUTHOR = "author";
	// 上一个页面id
	public static final String COL_PRE_PAGE = "pre_page";
	// 是否是vip资源
	public static final String COL_IS_VIP = "is_vip";
	/**
	 * 是否为绑定资源
	 */
	public static final String COL_BIND = "bind";
	/**
	 * 子类型
	 */
	public static final String COL_SUB_TYPE = "sub_type";

	/** vip 资源零撸开关 */
	public static final String COL_VIP_DISCOUNT_ZERO = "vip_discount_zero";

	/** 引擎列表 */
	public static final String COL_ENGINE_LIST = "engine";

	/**
	 * package_name is added with no default, so existing rows hold NULL until update21 copies
	 * master_id into them.
	 */
	public static void update2(SupportSQLiteDatabase db) {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("alter table ").append(TABLE_NAME).append(" add ").append(LocalThemeTable.COL_PACKAGE_NAME)
					.append(" TEXT");
			db.execSQL(sb.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void update3(SupportSQLiteDatabase db) {
	    try {
            // All six statements share one try, so an exception at any of them skips the rest. For
            // example, if is_need_update already exists, none of the five after it is added. The
            // INTEGER columns default to 0, so existing rows read 0 rather than NULL.
            db.execSQL("alter table " + TABLE_NAME + " add " + COL_IS_NEED_UPDATE + " INTEGER default 0");
            db.execSQL("alter table " + TABLE_NAME + " add " + COL_PATCH_LOCAL_PATH + " TEXT");
            db.execSQL("alter table " + TABLE_NAME + " add " + COL_PATCH_URL + " TEXT");
            db.execSQL("alter table " + TABLE_NAME + " add " + COL_FULL_URL + " TEXT");
            db.execSQL("alter table " + TABLE_NAME + " add " + COL_ENC_KEY + " TEXT");
            db.execSQL("alter table " + TABLE_NAME + " add " + COL_TIMESTAMP + " INTEGER default 0");
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	public static void update4(SupportSQLiteDatabase db) {
        try {
            // The default of 0 gives every existing row a download_time of 0.
            db.execSQL("alter table " + TABLE_NAME + " add " + COL_DOWNLOAD_TIME + " INTEGER default 0");
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	public static void update7(SupportSQLiteDatabase db) {
        try {
            // COL_ORDER is stored as product_order, not as order.
            db.execSQL("alter table " + TABLE_NAME + " add " + COL_ORDER + " INTEGER default 0");
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	public static void update12(SupportSQLiteDatabase db) {
        try {
            // thumb_url has no default, so existing rows read NULL.
            db.execSQL("alter table " + TABLE_NAME + " add " + COL_THUMB_URL + " TEXT");
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	public static void update13(SupportSQLiteDatabase db) {
        try {
            db.execSQL("alter table " + TABLE_NAME + " add " + COL_SERVICE_NAME + " TEXT");
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	/**
	 * 数据库版本升级数据库操作
	 * @param db
	 */
	public static void update14(SupportSQLiteDatabase db) {
        try {
            db.execSQL("alter table " + TABLE_NAME + " add " + COL_BACKUPURL + " TEXT");
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	/**
	 * 数据库版本升级数据库操作
	 * @param db
	 */
	public static void update15(SupportSQLiteDatabase db) {
        try {
            db.execSQL("alter table " + TABLE_NAME + " add " + COL_RING_DURATION + " TEXT");
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	public static void update17(SupportSQLiteDatabase db) {
        try {
            // source_type has no default, so rows that existed before this step read NULL.
            db.execSQL("alter table " + TABLE_NAME + " add " + COL_SOURCE_TYPE + " INTEGER");
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	public static void update18(SupportSQLiteDatabase db) {
        try {
            // DEFAULT '' makes existing rows read an empty string instead of NULL.
            db.execSQL("alter table " + TABLE_NAME + " add " + COL_ENGINE_PACKAGE_NAME + " TEXT DEFAULT ''");
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	/**
	 * 数据库版本升级数据库操作
	 * @param db
	 */
	public static void update19(SupportSQLiteDatabase db) {
        try {
            // wallpaper_resource_name is added with no default, so existing rows read NULL.
            db.execSQL("alter table " + TABLE_NAME + " add " + COL_WALLPAPER_RESOURCE_NAME + " TEXT");
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

    /**
     * 包名为空时用 master_id 填充
     * @param db
     */
    public static void update21(SupportSQLiteDatabase db) {
        try {
            StringBuffer sb = new StringBuffer();
            // "is null" is used because "=null" never matches in SQL, since comparing with NULL
            // yields NULL. Rows with package_name NULL or '' are filled from master_id. Example:
            // a row with master_id 123 and package_name '' ends with package_name '123'.
            sb.append("update ").append(TABLE_NAME).append(" set ").append(LocalThemeTable.COL_PACKAGE_NAME)
                    .append("=").append(LocalThemeTable.COL_MASTER_ID).append(" where ").append(LocalThemeTable.COL_PACKAGE_NAME)
                    .append(" is null or ").append(LocalThemeTable.COL_PACKAGE_NAME).append("=''");
            db.execSQL(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 数据库版本升级数据库操作
     * @param db
     */
    public static void update22(SupportSQLiteDatabase db){
        try {
            StringBuffer sb = new StringBuffer();
            // purchase_status has no default, so existing rows read NULL.
            sb.append("alter table ").append(TABLE_NAME).append(" add ").append(COL_PURCHASE_STATUS)
                    .append(" INTEGER");
            db.execSQL(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据库版本升级数据库操作 
     * @param db
     */
    public static void update25(SupportSQLiteDatabase db){
        try {
            StringBuffer hasKey = new StringBuffer();
            // has_key has no default, so existing rows read NULL.
            hasKey.append("alter table ").append(TABLE_NAME).append(" add ").append(COL_HAS_KEY_STATUS)
                    .append(" INTEGER");
            db.execSQL(hasKey.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据库版本升级数据库操作
     * @param db
     */
    public static void update26(SupportSQLiteDatabase db){
        try {
            StringBuffer downloadId = new StringBuffer();
            // Existing rows get downloadId -1 and visible_in_download_manager 0. Both statements
            // share one try, so if the first fails the second is skipped.
            downloadId.append("alter table ").append(TABLE_NAME).append(" add ").append(COL_DOWNLOAD_ID)
                    .append(" INTEGER default -1");
            db.execSQL(downloadId.toString());
            StringBuffer visibe = new StringBuffer();
            visibe.append("alter table ").append(TABLE_NAME).append(" add ").append(COL_IS_VISIBLE_DOWNLOAD_MANAGER)
                    .append(" INTEGER default 0");
            db.execSQL(visibe.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据库版本升级数据库操作
     * @param db
     */
    public static void update27(SupportSQLiteDatabase db){
        try {
            StringBuffer downloadUuid = new StringBuffer();
            // Existing rows get an empty download_uuid.
            downloadUuid.append("alter table ").append(TABLE_NAME).append(" add ").append(COL_DOWNLOAD_UUID)
                    .append(" TEXT DEFAULT ''");
            db.execSQL(downloadUuid.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update29(SupportSQLiteDatabase db){
        try {
            // The literal name matches COL_THEME_OS_VERSION; renaming that constant would not
            // change what this step adds.
            final String needAddColumn0 = "theme_os_version";
            // With this guard the step can run on a table that already has the column without
            // throwing.
            if(!TableHepler.checkColumnExist(db, TABLE_NAME, needAddColumn0)){
                StringBuffer themeOsVersionSb = new StringBuffer();
                themeOsVersionSb.append("alter table ").append(TABLE_NAME).append(" add ").append(needAddColumn0).append(" TEXT DEFAULT ").append("''");
                db.execSQL(themeOsVersionSb.toString());
            }
            final String needAddColumn1 = "is_global";
            if(!TableHepler.checkColumnExist(db, TABLE_NAME, needAddColumn1)){
                StringBuffer globalSb = new StringBuffer();
                // is_global gets no default, unlike theme_os_version above.
                globalSb.append("alter table ").append(TABLE_NAME).append(" add ").append(needAddColumn1).append(" INTEGER");
                db.execSQL(globalSb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update30(SupportSQLiteDatabase db){
        try {
            final String needAddColumn = "file_md5";
            if(!TableHepler.checkColumnExist(db, TABLE_NAME, needAddColumn)){
                StringBuffer md5Sb = new StringBuffer();
                // file_md5 defaults to '', so existing rows read an empty string.
                md5Sb.append("alter table ").append(TABLE_NAME).append(" add ").append(needAddColumn).append(" TEXT DEFAULT ").append("''");
                db.execSQL(md5Sb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update35(SupportSQLiteDatabase db){
        try {
            final String needAddColumn0 = "res_from";
            if(!TableHepler.checkColumnExist(db, TABLE_NAME, needAddColumn0)){
                StringBuffer fromSb = new StringBuffer();
                // res_from defaults to '', so existing rows read an empty string.
                fromSb.append("alter table ").append(TABLE_NAME).append(" add ").append(needAddColumn0).append(" TEXT DEFAULT ").append("''");
                db.execSQL(fromSb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update36(SupportSQLiteDatabase db){
        try {
            final String needAddColumn0 = "module_id";
            if(!TableHepler.checkColumnExist(db, TABLE_NAME, needAddColumn0)){
                StringBuffer moduleIdSb = new StringBuffer();
                moduleIdSb.append("alter table ").append(TABLE_NAME).append(" add ").append(needAddColumn0).append(" TEXT DEFAULT ").append("''");
                db.execSQL(moduleIdSb.toString());
            }

            final String needAddColumn1 = "page_id";
            if(!TableHepler.checkColumnExist(db, TABLE_NAME, needAddColumn1)){
                StringBuffer pageIdSb = new StringBuffer();
                pageIdSb.append("alter table ").append(TABLE_NAME).append(" add ").append(needAddColumn1).append(" TEXT DEFAULT ").append("''");
                db.execSQL(pageIdSb.toString());
            }

            // pos is an INTEGER with no default, while module_id and page_id default to ''.
            final String needAddColumn2 = "pos";
            if(!TableHepler.checkColumnExist(db, TABLE_NAME, needAddColumn2)){
                StringBuffer posSb = new StringBuffer();
                posSb.append("alter table ").append(TABLE_NAME).append(" add ").append(needAddColumn2).append(" INTEGER");
                db.execSQL(posSb.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update37(SupportSQLiteDatabase db){
        try {
            final String needAddColumn0 = "author";
            if(!TableHepler.checkColumnExist(db, TABLE_NAME, needAddColumn0)){
                StringBuffer authorSb = new StringBuffer();
                authorSb.append("alter table ").append(TABLE_NAME).append(" add ").append(needAddColumn0).append(" TEXT DEFAULT ").append("''");
                db.execSQL(authorSb.toString());
            }

            // pre_page is also checked in update38 and update39. Whichever of these runs first
            // adds it, and the others find it and skip.
            final String needAddColumn1 = "pre_page";
            if(!TableHepler.checkColumnExist(db, TABLE_NAME, needAddColumn1)){
                StringBuffer pageIdSb = new StringBuffer();
                pageIdSb.append("alter table ").append(TABLE_NAME).append(" add ").append(needAddColumn1).append(" TEXT DEFAULT ").append("''");
                db.execSQL(pageIdSb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update38(SupportSQLiteDatabase db){
        try {
            final String needAddColumn0 = "is_vip";
            if(!TableHepler.checkColumnExist(db, TABLE_NAME, needAddColumn0)){
                StringBuffer vipSb = new StringBuffer();
                // is_vip has no default, so existing rows read NULL.
                vipSb.append("alter table ").append(TABLE_NAME).append(" add ").append(needAddColumn0).append(" INTEGER");
                db.execSQL(vipSb.toString());
            }
            final String needAddColumn1 = "pre_page";
            if(!TableHepler.checkColumnExist(db, TABLE_NAME, needAddColumn1)){
                StringBuffer pageIdSb = new StringBuffer();
                pageIdSb.append("alter table ").append(TABLE_NAME).append(" add ").append(needAddColumn1).append(" TEXT DEFAULT ").append("''");
                db.execSQL(pageIdSb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update39(SupportSQLiteDatabase db){
        try {
            final String needAddColumn0 = "pre_page";
            if(!TableHepler.checkColumnExist(db, TABLE_NAME, needAddColumn0)){
                StringBuffer pageIdSb = new StringBuffer();
                pageIdSb.append("alter table ").append(TABLE_NAME).append(" add ").append(needAddColumn0).append(" TEXT DEFAULT ").append("''");
                db.execSQL(pageIdSb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 增添绑定状态
     * @param db
     */
    public static void update40(SupportSQLiteDatabase db){
        try {
            final String needAddColumn0 = "bind";
            if(!TableHepler.checkColumnExist(db, TABLE_NAME, needAddColumn0)){
                StringBuffer bindSb = new StringBuffer();
                // bind has no default, so existing rows read NULL.
                bindSb.append("alter table ").append(TABLE_NAME).append(" add ").append(needAddColumn0).append(" INTEGER");
                db.execSQL(bindSb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void update41(SupportSQLiteDatabase sqLiteDatabase) {
        try {
            // This step names the column through its constant rather than a literal, so renaming
            // COL_SUB_TYPE changes the column it adds.
            final String needAddColumn0 = COL_SUB_TYPE;
            if(!TableHepler.checkColumnExist(sqLiteDatabase, TABLE_NAME, needAddColumn0)){
                StringBuffer bindSb = new StringBuffer();
                bindSb.append("alter table ").append(TABLE_NAME).append(" add ").append(needAddColumn0).append(" INTEGER");
                sqLiteDatabase.execSQL(bindSb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void update42(SupportSQLiteDatabase sqLiteDatabase) {
        try {
            // Uses the constant, as update41 does; existing rows read NULL for vip_discount_zero.
            final String needAddColumn0 = COL_VIP_DISCOUNT_ZERO;
            if(!TableHepler.checkColumnExist(sqLiteDatabase, TABLE_NAME, needAddColumn0)){
                StringBuffer bindSb = new StringBuffer();
                bindSb.append("alter table ").append(TABLE_NAME).append(" add ").append(needAddColumn0).append(" INTEGER");
                sqLiteDatabase.execSQL(bindSb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据库版本升级数据库操作，添加引擎列表字段
     * @param db 数据库SupportSQLiteDatabase
     */
    public static void update43(SupportSQLiteDatabase db){
        try {
            // 添加表字段
            if(!TableHepler.checkColumnExist(db, TABLE_NAME, LocalThemeTable.COL_ENGINE_LIST)){
                StringBuffer sb2 = new StringBuffer();
                sb2.append("alter table ").append(TABLE_NAME).append(" add ").append(LocalThemeTable.COL_ENGINE_LIST).append(" TEXT DEFAULT ").append("''");
                db.execSQL(sb2.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
