/*
 * Gives Room the sub_item_group table, with every column inherited from PicGroup and a unique
 * index keeping each groupId to one row.
 */
package com.heytap.pictorial.core.db.entity.subItem

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

/**
 *
 * 子项分组数据表
 *
 */
@Entity(
    tableName = "sub_item_group",
    indices = [Index(value = ["groupId"], unique = true)]
)
@Deprecated("不要直接使用该类")
class SubItemGroupEntity : PicGroup()
