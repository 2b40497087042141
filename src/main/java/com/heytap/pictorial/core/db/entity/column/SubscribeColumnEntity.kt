/*
 * Maps the inherited Pictorial fields onto the Room table subscribe_column_pic, where a unique
 * index on imageId allows one row per image.
 */
package com.heytap.pictorial.core.db.entity.column

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

/**
 * @Package      com.heytap.pictorial.core.db.entity.column
 * @Description  订阅栏目 pictorial
 */
@Entity(
    tableName = "subscribe_column_pic",
    indices = [
        Index(value = ["imageId"], unique = true)
    ]
)
class SubscribeColumnEntity : Pictorial()
