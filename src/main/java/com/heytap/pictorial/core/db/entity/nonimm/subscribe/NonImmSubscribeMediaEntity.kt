/*
 * Stores subscribed Media in a Room table keyed uniquely by mediaId, and each row can be sent
 * through a Parcel.
 */
package com.heytap.pictorial.core.db.entity.nonimm.subscribe

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

/**
 * 非沉浸式订阅信息
 */
@Parcelize
@Entity(tableName = "non_immersive_subscribe_media",
    indices = [(Index("mediaId", unique = true))])
class NonImmSubscribeMediaEntity : Media(), Parcelable
