/*
 * Names the SQLite database file, its schema version and each table as constants for the database
 * and repository code.
 */
package com.heytap.mvvm.db.base;

public class PictorialTable {
    /**
     * 数据库名称
     */
    public static final String DATABASE_NAME = "Pictorial.db";
    /**
     * InteractionPictorial and FavoriteTableName are table names used as raw strings, like the
     * documented ones below.
     */
    public static final String InteractionPictorial = "interaction_pictorial";

    public static final String FavoriteTableName = "favorite";
    /**
     * 数据库版本
     */
    public static final int DATABASE_VERSION = 23;
    /**
     * 精选表名
     */
    public static final String PictorialTableName = "pictorial";
    /**
     * 分组表名
     */
    public static final String PicGroupTableName = "pic_group";
    /**
     * 数据反馈表名
     */
    public static final String PicLogTableName = "pic_log";
    /**
     * 不感兴趣数据表名
     */
    public static final String PicUninterestTableName = "pic_uninterest";
    /**
     * 不感兴趣数据上报记录表名
     */
    public static final String PicUninterestLogTableName = "pic_uninterest_log";
    /**
     * html包相关表名
     */
    public static final String HtmlStaticAsset = "html_static_asset";

    /**
     * This name is also formatted into ImageRepo's count query as a table name.
     */
    public static final String AdvertisementTableName = "advertisement";

    public static final String FavorGroupTableName = "favor_group";
    /**
     * 视频信息表表名
     */
    public static final String VideoInfoTableName = "video_info";

    /**
     * media表表名
     */
    public static final String MediaTableName = "media";

}
