/*
 * Names the database files, the schema version and the table names that the local storage code
 * builds its SQL from. RoomDataBaseHelper and HtmlStaticAssetDao read HTML_STATIC_ASSET from here.
 */
package com.heytap.local;

/**
 * 数据库TABLE
 */

public class PictorialTable {
    public static final String DATABASE_NAME = "Pictorial.db";
    public static final String DATABASE_NAME_CORE = "Pictorial_Core.db";
    public static final int DATABASE_VERSION = 25;
    public static final String PIC_GROUP_TABLE_NAME = "pic_group";
    public static final String PICTORIAL_TABLE_NAME = "pictorial";
    public static final String PIC_LOG_TABLE_NAME = "pic_log";
    public static final String PIC_UNINTEREST_TABLE_NAME = "pic_uninterest";
    public static final String PIC_UNINTEREST_LOG_TABLE_NAME = "pic_uninterest_log";
    public static final String FAVOR_GROUP_TABLE_NAME = "favor_group";
    public static final String VIDEO_INFO_TABLE_NAME = "video_info";
    /**
     * This one table name is shared by the CREATE and ALTER statements in RoomDataBaseHelper and
     * by every query in HtmlStaticAssetDao, so changing it affects all of them at once.
     */
    public static final String HTML_STATIC_ASSET = "html_static_asset";
    public static final String ADVERTISEMENT_TABLE_NAME = "advertisement";
    public static final String MEDIA_TABLE_NAME = "media";
    public static final String FAVORITE_TABLE_NAME = "favorite";
    public static final String INTERACTION_PICTORIAL = "interaction_pictorial";
}
