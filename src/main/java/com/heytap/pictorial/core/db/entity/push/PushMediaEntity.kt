/*
 * Room table push_media holding Media rows; @Parcelize supplies the Parcelable code.
 */
package com.heytap.pictorial.core.db.entity.push

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import com.heytap.pictorial.core.db.entity.Media
import kotlinx.android.parcel.Parcelize

/**
 * 推送媒体存储
 */
@Parcelize
@Entity(tableName = "push_media",
    indices = [Index(value = ["mediaId"], unique = true)]
)
/**
 * The unique mediaId index keeps one row per mediaId.
 */
class PushMediaEntity : Media(), Parcelable
