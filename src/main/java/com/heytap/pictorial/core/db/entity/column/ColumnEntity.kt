/*
 * Maps Pictorial onto column_pic; imageId is unique only per groupType, so one image may appear
 * once under each type.
 */
package com.heytap.pictorial.core.db.entity.column

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

/**
 * @Package      com.heytap.pictorial.core.db.entity.column
 */
@Entity(
    tableName = "column_pic",
    indices = [
        Index(value = ["imageId", "groupType"], unique = true)
    ]
)
class ColumnEntity : Pictorial()
