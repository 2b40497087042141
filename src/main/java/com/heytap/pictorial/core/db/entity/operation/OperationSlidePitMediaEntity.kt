/*
 * Stores operation slide Media rows in a Room table, one row per mediaId, and lets them pass
 * through a Parcel.
 */
package com.heytap.pictorial.core.db.entity.operation

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(
    tableName = "operation_slide_media",
    indices = [(Index("mediaId", unique = true))]
)
class OperationSlidePitMediaEntity : Media(), Parcelable
