/*
 * Gives Room the subscribe_media table, with Media's columns; unlike its sibling tables it carries
 * no deprecation, and mediaId stays unique.
 */
package com.heytap.pictorial.core.db.entity.subscribe

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

/**
 *
 * 订阅运营位媒体数据表
 *
 */
@Parcelize
@Entity(
    tableName = "subscribe_media",
    indices = [Index(value = ["mediaId"], unique = true)]
)
class SubscribeMediaEntity : Media()
