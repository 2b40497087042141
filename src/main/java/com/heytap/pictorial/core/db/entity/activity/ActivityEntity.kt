/*
 * Maps the inherited Pictorial fields onto the Room table activity_pic, where a unique index on
 * imageId allows one row per image.
 */
package com.heytap.pictorial.core.db.entity.activity

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

/**
 * @Package      com.heytap.pictorial.core.db.entity.activity
 * @Description  活动栏目 pictorial
 */
@Entity(
    tableName = "activity_pic",
    indices = [
        Index(value = ["imageId"], unique = true)
    ]
)
class ActivityEntity : Pictorial()
