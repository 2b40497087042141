/*
 * The Room table double_stream_media stores Media rows that are unique by mediaId, and the class
 * is annotated @Parcelize.
 */
package com.heytap.pictorial.core.db.entity.doublestream

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

@Entity(
    tableName = "double_stream_media",
    indices = [Index(value = ["mediaId"], unique = true)]
)
@Parcelize
class DoubleStreamMediaEntity : Media()
