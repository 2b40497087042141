/*
 * The Room table double_stream_pic reuses Pictorial's columns and holds at most one row per
 * imageId.
 */
package com.heytap.pictorial.core.db.entity.doublestream

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

@Entity(
    tableName = "double_stream_pic",
    indices = [Index(value = ["imageId"], unique = true)]
)
class DoubleStreamEntity : Pictorial()
