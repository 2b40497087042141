/*
 * Gives Room the table for subscribed Pictorial rows, and the unique index allows each imageId
 * only once.
 */
package com.heytap.pictorial.core.db.entity.nonimm.subscribe

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

/**
 * 非沉浸式订阅信息
 */
@Deprecated("不用直接用这个类, 使用Pictorial")
@Entity(tableName = "non_immersive_subscribe_pic",
    indices = [(Index("imageId", unique = true))])
class NonImmSubscribeEntity : Pictorial()
