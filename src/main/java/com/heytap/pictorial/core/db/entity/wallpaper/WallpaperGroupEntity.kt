/*
 * Gives Room the wallpaper_group table, with PicGroup's columns; the unique groupId index means a
 * second row with an existing groupId conflicts.
 */
package com.heytap.pictorial.core.db.entity.wallpaper

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

/**
 *
 * 壁纸分组数据表
 *
 */
@Entity(
    tableName = "wallpaper_group",
    indices = [Index(value = ["groupId"], unique = true)]
)
@Deprecated("不要直接使用该类")
class WallpaperGroupEntity : PicGroup()
