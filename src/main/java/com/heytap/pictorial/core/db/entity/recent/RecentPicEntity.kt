/*
 * Room table pic_recent storing Pictorial rows with their inherited columns.
 */
package com.heytap.pictorial.core.db.entity.recent

import androidx.room.Entity
import androidx.room.Index
import com.heytap.pictorial.core.db.entity.Pictorial

/**
 * 动态
 */
@Deprecated(message = "不用直接用这个类, 使用Pictorial")
@Entity(tableName = "pic_recent",
    indices = [Index(value = ["imageId", "groupType", "pullScene"], unique = true)]
)
/**
 * Unique index: at most one row per imageId, groupType, pullScene triple.
 */
class RecentPicEntity : Pictorial()
