/*
 * Creates the Room table core_pic_data from Pictorial's columns, unique by imageId, and is
 * deprecated so callers use Pictorial directly.
 */
package com.heytap.pictorial.core.db.entity.core

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

@Deprecated("不用直接用这个类, 使用Pictorial")
@Entity(
    tableName = "core_pic_data",
    indices = [Index(value = ["imageId"], unique = true)]
)
class PicCoreEntity : Pictorial()
