/*
 * Gives Room the week_media table with Media's columns; here only mediaId is unique, unlike the
 * three-column keys of the other week tables.
 */
package com.heytap.pictorial.core.db.entity.week

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

/**
 *
 * 每周推荐运营位媒体数据表
 *
 */

@Parcelize
@Entity(
    tableName = "week_media",
    indices = [Index(value = ["mediaId"], unique = true)]
)
class WeekMediaEntity : Media()
