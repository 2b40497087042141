/*
 * Gives Room the sub_item_media table, with Media's columns; the unique mediaId index means a
 * second row with an existing mediaId conflicts.
 */
package com.heytap.pictorial.core.db.entity.subItem

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

/**
 *
 * 子项运营位媒体数据表
 *
 */

@Parcelize
@Entity(
    tableName = "sub_item_media",
    indices = [Index(value = ["mediaId"], unique = true)]
)
@Deprecated("不要直接使用该类")
class SubItemMediaEntity : Media()
