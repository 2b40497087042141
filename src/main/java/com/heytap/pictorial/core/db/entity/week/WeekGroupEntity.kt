/*
 * Gives Room the week_group table with PicGroup's columns; a groupId may repeat if groupType or
 * pullScene differs, but not all three.
 */
package com.heytap.pictorial.core.db.entity.week

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

/**
 *
 * 每周推荐分组数据表
 *
 */

@Entity(
    tableName = "week_group",
    indices = [Index(value = ["groupId", "groupType", "pullScene"], unique = true)]
)
@Deprecated("这个只是给你用来建表用, 请使用PicGroup")
class WeekGroupEntity : PicGroup()
