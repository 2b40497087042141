/*
 * Room table recent_group that stores PicGroup rows under their inherited columns.
 */
package com.heytap.pictorial.core.db.entity.recent

import androidx.room.Entity
import androidx.room.Index
import com.heytap.pictorial.core.db.entity.PicGroup

/**
 * 动态专题数据库存储
 */
@Deprecated(message = "不要直接使用该类")
@Entity(
    tableName = "recent_group",
    indices = [Index(value = ["groupId", "groupType", "pullScene"], unique = true)]
)
/**
 * Unique index: at most one row per groupId, groupType, pullScene triple.
 */
class RecentGroupEntity : PicGroup()
