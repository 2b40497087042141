/*
 * Gives Room the festival_wallpaper_media table, with Media's columns, annotated with @Parcelize,
 * and a unique index allowing one row per mediaId.
 */
package com.heytap.pictorial.core.db.entity.wallpaper

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(
    tableName = "festival_wallpaper_media",
    indices = [Index(value = ["mediaId"], unique = true)]
)
class FestivalWallpaperMediaEntity : Media()
