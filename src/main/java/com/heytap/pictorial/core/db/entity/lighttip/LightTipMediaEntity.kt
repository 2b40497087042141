/*
 * The Room table light_tip_media holds Media rows that are unique by mediaId, and the class is
 * @Parcelize and deprecated against direct use.
 */
package com.heytap.pictorial.core.db.entity.lighttip

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

@Deprecated("不要直接使用该类")
@Entity(
    tableName = "light_tip_media",
    indices = [Index(value = ["mediaId"], unique = true)]
)
@Parcelize
class LightTipMediaEntity : Media()
