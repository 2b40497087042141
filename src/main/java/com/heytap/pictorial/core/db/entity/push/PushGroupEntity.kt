/*
 * Room table push_group storing PicGroup rows with inherited columns.
 */
package com.heytap.pictorial.core.db.entity.push

import androidx.room.Entity
import androidx.room.Index
import com.heytap.pictorial.core.db.entity.PicGroup

/**
 * 推送专题数据库存储
 */
@Entity(tableName = "push_group",
    indices = [Index(value = ["groupId", "groupType", "pullScene"], unique = true)]
)
/**
 * The index makes groupId, groupType and pullScene unique together.
 */
class PushGroupEntity : PicGroup()
