/*
 * Room table public_group that stores PicGroup rows under their inherited columns.
 */
package com.heytap.pictorial.core.db.entity.pub

import androidx.room.Entity
import androidx.room.Index
import com.heytap.pictorial.core.db.entity.PicGroup

/**
 * 公共专题数据库存储
 */
@Deprecated(message = "不要直接使用该类")
@Entity(tableName = "public_group",
    indices = [Index(value = ["groupId", "groupType", "pullScene"], unique = true)]
)
/**
 * Unique index: at most one row per groupId, groupType, pullScene triple.
 */
class PublicGroupEntity : PicGroup()
