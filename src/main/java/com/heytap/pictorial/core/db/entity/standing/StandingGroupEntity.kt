/*
 * Room table standing_group storing PicGroup rows with their inherited columns.
 */
package com.heytap.pictorial.core.db.entity.standing

import androidx.room.Entity
import androidx.room.Index
import com.heytap.pictorial.core.db.entity.PicGroup

/**
 * 常驻专题数据库存储
 */
@Entity(
    tableName = "standing_group",
    indices = [Index(value = ["groupId", "groupType", "pullScene"], unique = true)]
)
/**
 * The index makes groupId, groupType and pullScene unique together.
 */
class StandingGroupEntity : PicGroup()
