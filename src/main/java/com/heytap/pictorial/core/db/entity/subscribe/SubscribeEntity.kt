/*
 * Gives Room the subscribe_pic table, with Pictorial's columns; the unique imageId index means a
 * second row with an existing imageId conflicts.
 */
package com.heytap.pictorial.core.db.entity.subscribe

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

/**
 *
 * 订阅明细数据表
 *
 */

@Entity(
    tableName = "subscribe_pic",
    indices = [Index(value = ["imageId"], unique = true)]
)
@Deprecated("不用直接用这个类, 使用Pictorial")
class SubscribeEntity : Pictorial()
