/*
 * Room table named pictorial, not pic_standing, storing Pictorial rows with their inherited
 * columns.
 */
package com.heytap.pictorial.core.db.entity.standing

import androidx.room.Entity
import androidx.room.Index
import com.heytap.pictorial.core.db.entity.Pictorial

/**
 * 常驻 (表名 pictorial)
 */
@Deprecated(message = "不用直接用这个类, 使用Pictorial")
@Entity(
    tableName = "pictorial",
    indices = [Index(value = ["imageId", "groupType", "pullScene"], unique = true)]
)
/**
 * Unique index: one row per imageId, groupType, pullScene triple.
 */
class StandingEntity : Pictorial()
