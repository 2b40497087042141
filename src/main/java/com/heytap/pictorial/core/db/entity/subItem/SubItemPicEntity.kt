/*
 * Gives Room the sub_item_pic table, with columns inherited from Pictorial and a unique index
 * allowing one row per imageId.
 */
package com.heytap.pictorial.core.db.entity.subItem

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

/**
 *
 * 子项明细数据表
 *
 */

@Entity(
    tableName = "sub_item_pic",
    indices = [Index(value = ["imageId"], unique = true)]
)
@Deprecated("不用直接用这个类, 使用Pictorial")
class SubItemPicEntity : Pictorial()
