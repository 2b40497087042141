/*
 * Gives Room the table named pic_wallpaper, not wallpaper_pic, with Pictorial's columns and a
 * unique index allowing one row per imageId.
 */
package com.heytap.pictorial.core.db.entity.wallpaper

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

/**
 *
 * 壁纸明细数据表
 *
 */

@Entity(
    tableName = "pic_wallpaper",
    indices = [Index(value = ["imageId"], unique = true)]
)
@Deprecated("不用直接用这个类, 使用Pictorial")
class WallpaperPicEntity : Pictorial()
