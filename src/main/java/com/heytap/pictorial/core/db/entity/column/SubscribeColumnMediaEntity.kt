/*
 * Maps the inherited Media fields onto the Room table subscribe_column_media, unique on mediaId,
 * and is marked @Parcelize so the Kotlin plugin generates its Parcelable implementation.
 */
package com.heytap.pictorial.core.db.entity.column

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

/**
 * @Package      com.heytap.pictorial.core.db.entity.column
 * @Description  订阅栏目 media
 */
@Parcelize
@Entity(
    tableName = "subscribe_column_media",
    indices = [
        Index(value = ["mediaId"], unique = true)
    ]
)
class SubscribeColumnMediaEntity : Media(), Parcelable
