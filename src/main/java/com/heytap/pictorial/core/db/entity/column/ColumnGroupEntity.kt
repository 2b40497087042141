/*
 * Maps the inherited PicGroup fields onto the Room table column_group.
 */
package com.heytap.pictorial.core.db.entity.column

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

/**
 * @Package      com.heytap.pictorial.core.db.entity.column
 * @Description  栏目 picgroup
 */
@Entity(
    tableName = "column_group",
    indices = [
        Index(value = ["groupId", "groupType"], unique = true) // 普通栏目唯一标识(groupType + id)
    ]
)
/**
 * Example: groupId 5 with groupType 1 and with groupType 2 are separate rows, but a second (5, 1)
 * breaks the unique index.
 */
class ColumnGroupEntity : PicGroup()
