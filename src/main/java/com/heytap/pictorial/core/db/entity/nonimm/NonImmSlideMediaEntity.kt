/*
 * The Room table non_immersive_slide_media stores Media rows that are unique by mediaId alone,
 * ignoring groupType, and the class carries @Parcelize.
 */
package com.heytap.pictorial.core.db.entity.nonimm

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

@Entity(
    tableName = "non_immersive_slide_media",
    indices = [Index(value = ["mediaId"], unique = true)]
)
@Parcelize
class NonImmSlideMediaEntity : Media()
