package com.nearme.themespace.framework.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "t_detail")
public class ProductDetail {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public long id;
    @ColumnInfo(name = "master_id")
    public long masterId;
    @ColumnInfo(name = "size")
    public long size;
    @ColumnInfo(name = "version")
    public int version;
    @ColumnInfo(name = "download_times")
    public long downloadTimes;

    @ColumnInfo(name = "version_name")
    public String versionName;
    @ColumnInfo(name = "product_description")
    public String productDescription;
    /**
     * publish_time is stored as text rather than as a numeric timestamp, and labels and
     * preview_urls are likewise single String columns.
     */
    @ColumnInfo(name = "publish_time")
    public String publishTime;
    @ColumnInfo(name = "labels")
    public String labels;
    @ColumnInfo(name = "author")
    public String author;
    @ColumnInfo(name = "integral")
    public int integral;
    // 升级日志描述
    @ColumnInfo(name = "upgrade_description")
    public String upgradeDescription;
    @ColumnInfo(name = "package_name")
    public String packageName;
    @ColumnInfo(name = "preview_urls")
    public String previewUrls;
}
