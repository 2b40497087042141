/*
 * Maps the inherited PicGroup fields onto the Room table subscribe_column_group, where a unique
 * index on groupId allows one row per group.
 */
package com.heytap.pictorial.core.db.entity.column

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

/**
 * @Package      com.heytap.pictorial.core.db.entity.column
 * @Description  订阅栏目 picGroup
 */
@Entity(
    tableName = "subscribe_column_group",
    indices = [
        Index(value = ["groupId"], unique = true)
    ]
)
class SubscribeColumnGroupEntity : PicGroup()
