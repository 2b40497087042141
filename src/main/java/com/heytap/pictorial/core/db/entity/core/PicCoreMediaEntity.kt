/*
 * The Room table core_media stores Media rows under a unique mediaId index, and the class carries
 * @Parcelize.
 */
package com.heytap.pictorial.core.db.entity.core

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

@Entity(
    tableName = "core_media",
    indices = [Index(value = ["mediaId"], unique = true)]
)
@Parcelize
class PicCoreMediaEntity : Media()
