/*
 * Drops tables the database no longer keeps, through public update methods that each carry a
 * number and each drop a fixed set of tables. Every statement uses DROP TABLE IF EXISTS, so
 * running a method on a database where the table was never created, or running it twice, leaves
 * the schema unchanged. Each method catches and prints its own exception, so a failed drop does
 * not abort the caller that invoked it.
 */
package com.nearme.themespace.framework.data.tables;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class UnUsedTable {
    private static final String ADVERTISEMENT_TABLE = "t_advertisement";
    private static final String SPLASH_SCREEN_TABLE = "t_splash_screen";
    private static final String ONLINE_PRODUCT_TABLE = "t_online_product";
    private static final String PRAISE_TABLE = "t_praise";
    private static final String DOWNLOAD_TABLE = "t_download";
    private static final String WALLPAPER_CATEGORY_TABLE = "t_wallpaper_category";
    private static final String RING_CATEGORY_TABLE = "t_ring_category";
    private static final String SEARCH_PREVIEW_CACHE = "t_search_preview_cache";
    private static final String DOWNLOAD_INTEGRAL_TABLE = "t_download_integral";
    private static final String NOTICE_TABLE = "t_notice";

    /**
     * All four drops share one try block, so if one statement throws, the drops after it in this
     * block are skipped.
     */
    private static void delete(SupportSQLiteDatabase db) {
        try {
            db.execSQL("DROP TABLE IF EXISTS " + PRAISE_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + ADVERTISEMENT_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + SPLASH_SCREEN_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + ONLINE_PRODUCT_TABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update26(SupportSQLiteDatabase db) {
        try {
            db.execSQL("DROP TABLE IF EXISTS " + DOWNLOAD_TABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update31(SupportSQLiteDatabase db) {
        try {
            db.execSQL("DROP TABLE IF EXISTS " + WALLPAPER_CATEGORY_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + RING_CATEGORY_TABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update33(SupportSQLiteDatabase db) {
        try {
            db.execSQL("DROP TABLE IF EXISTS " + SEARCH_PREVIEW_CACHE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update34(SupportSQLiteDatabase db) {
        try {
            db.execSQL("DROP TABLE IF EXISTS " + DOWNLOAD_INTEGRAL_TABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update39(SupportSQLiteDatabase db) {
        try {
            db.execSQL("DROP TABLE IF EXISTS " + NOTICE_TABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same four drops run from update40 as well, so whichever of the two runs second finds
     * those tables already gone and does nothing.
     */
    public static void update38(SupportSQLiteDatabase db) {
        delete(db);
    }

    public static void update40(SupportSQLiteDatabase db) {
        delete(db);
    }
}
