/*
 * The Room table double_stream_group reuses PicGroup's columns, with a unique index allowing one
 * row per groupId.
 */
package com.heytap.pictorial.core.db.entity.doublestream

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

@Entity(
    tableName = "double_stream_group",
    indices = [Index(value = ["groupId"], unique = true)]
)
class DoubleStreamGroupEntity : PicGroup()
