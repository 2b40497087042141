/*
 * The Room table non_immersive_core_media stores Media rows, one per mediaId, and the class is
 * annotated @Parcelize.
 */
package com.heytap.pictorial.core.db.entity.nonimm

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

@Entity(
    tableName = "non_immersive_core_media",
    indices = [Index(value = ["mediaId"], unique = true)]
)
@Parcelize
class NonImmCoreMediaEntity : Media()
