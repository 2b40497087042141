/*
 * Maps the inherited PicGroup fields onto the Room table activity_group, where a unique index on
 * groupId allows only one row per group.
 */
package com.heytap.pictorial.core.db.entity.activity

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

/**
 * @Package      com.heytap.pictorial.core.db.entity.activity
 * @Description  活动栏目 picGroup
 */
@Entity(
    tableName = "activity_group",
    indices = [
        Index(value = ["groupId"], unique = true)
    ]
)
class ActivityGroupEntity : PicGroup()
