/*
 * Gives Room the wallpaper_media table, with Media's columns, annotated with @Parcelize, and a
 * unique index allowing one row per mediaId.
 */
package com.heytap.pictorial.core.db.entity.wallpaper

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

/**
 *
 * 壁纸运营位媒体数据表
 *
 */

@Parcelize
@Entity(
    tableName = "wallpaper_media",
    indices = [Index(value = ["mediaId"], unique = true)]
)
@Deprecated("不要直接使用该类")
class WallpaperMediaEntity : Media()
