/*
 * Gives Room the festival_wallpaper_pic table, with Pictorial's columns and a unique index
 * allowing one row per imageId.
 */
package com.heytap.pictorial.core.db.entity.wallpaper

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

@Entity(
    tableName = "festival_wallpaper_pic",
    indices = [Index(value = ["imageId"], unique = true)]
)
class FestivalWallpaperPicEntity : Pictorial()
