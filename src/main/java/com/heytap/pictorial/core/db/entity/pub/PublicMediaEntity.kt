/*
 * Room table public_media holding Media rows; @Parcelize generates the Parcelable implementation.
 */
package com.heytap.pictorial.core.db.entity.pub

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import com.heytap.pictorial.core.db.entity.Media
import kotlinx.android.parcel.Parcelize

/**
 * 公共站存储
 */
@Deprecated(message = "不要直接使用该类")
@Parcelize
@Entity(tableName = "public_media",
    indices = [Index(value = ["mediaId"], unique = true)]
)
/**
 * The unique index on mediaId allows at most one row per mediaId.
 */
class PublicMediaEntity : Media(), Parcelable
