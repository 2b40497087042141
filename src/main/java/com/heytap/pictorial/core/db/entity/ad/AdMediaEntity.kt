/*
 * Maps the inherited Media fields onto the Room table ad_media, unique on mediaId, with a
 * Parcelable implementation generated through @Parcelize.
 */
package com.heytap.pictorial.core.db.entity.ad

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

/**
 * @Package      com.heytap.pictorial.core.db.entity.ad
 * @Description  广告 media
 */
@Parcelize
@Entity(
    tableName = "ad_media",
    indices = [Index(value = ["mediaId"], unique = true)]
)
class AdMediaEntity : Media(), Parcelable
