package com.nearme.themespace.framework.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "t_theme_category")
public class Category {

    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    public long id;
    /**
     * The category's own id lives in a column literally named id, separate from the primary key
     * _id.
     */
    @ColumnInfo(name = "id")
    public long categoryId;
    @ColumnInfo(name = "name")
    public String name;
    @ColumnInfo(name = "icon_url")
    public String iconUrl;
    @ColumnInfo(name = "sub_name")
    public String subName;
    @ColumnInfo(name = "type")
    public int type;
    @ColumnInfo(name = "update_time")
    public long updateTime;
    @ColumnInfo(name = "wallpaper_order")
    public int wallpaperOrder;
    /**
     * 铃声id.
     **/
    @ColumnInfo(name = "ring_id")
    public String ringId;
}
