/*
 * Stores operation Media rows in a Room table, one row per mediaId, and makes each row parcelable.
 */
package com.heytap.pictorial.core.db.entity.operation

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "operation_media",
    indices = [(Index("mediaId", unique = true))])
class OperationMediaEntity : Media(), Parcelable
