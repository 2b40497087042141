/*
 * Gives Room the festival_wallpaper_group table, with PicGroup's columns and a unique index
 * allowing one row per groupId.
 */
package com.heytap.pictorial.core.db.entity.wallpaper

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

@Entity(
    tableName = "festival_wallpaper_group",
    indices = [Index(value = ["groupId"], unique = true)]
)
class FestivalWallpaperGroupEntity : PicGroup()
