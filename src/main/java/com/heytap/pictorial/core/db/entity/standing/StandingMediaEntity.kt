/*
 * Room table standing_media holding Media rows; @Parcelize supplies the Parcelable code.
 */
package com.heytap.pictorial.core.db.entity.standing

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import com.heytap.pictorial.core.db.entity.Media
import kotlinx.android.parcel.Parcelize

/**
 * 常驻媒体存储
 */
@Parcelize
@Entity(
    tableName = "standing_media",
    indices = [Index(value = ["mediaId"], unique = true)]
)
/**
 * The unique index on mediaId keeps one row per mediaId.
 */
class StandingMediaEntity : Media(), Parcelable
