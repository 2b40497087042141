/*
 * Stores Media rows for the small non-immersive slide in a Room table, one row per mediaId, and
 * makes each row parcelable.
 */
package com.heytap.pictorial.core.db.entity.nonimm

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "non_immersive_slide_small_media",
    indices = [(Index(value = ["mediaId"], unique = true))])
class NonImmSlideMediaSmallEntity : Media(), Parcelable
