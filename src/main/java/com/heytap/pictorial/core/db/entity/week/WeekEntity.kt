/*
 * Gives Room the week_pic table with Pictorial's columns; uniqueness spans imageId, groupType and
 * pullScene, so one image may repeat across scenes.
 */
package com.heytap.pictorial.core.db.entity.week

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

/**
 *
 * 每周图片明细数据表
 *
 */
@Entity(
    tableName = "week_pic",
    indices = [Index(value = ["imageId", "groupType", "pullScene"], unique = true)]
)
@Deprecated("不用直接用这个类, 使用Pictorial")
class WeekEntity : Pictorial()
