/*
 * Gives Room the subscribe_group table, with PicGroup's columns; the unique groupId index means a
 * second row with an existing groupId conflicts.
 */
package com.heytap.pictorial.core.db.entity.subscribe

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

/**
 *
 * 订阅分组数据表
 *
 */
@Entity(
    tableName = "subscribe_group",
    indices = [Index(value = ["groupId"], unique = true)]
)
@Deprecated("这个只是给你用来建表用, 请使用PicGroup")
class SubscribeGroupEntity : PicGroup()
