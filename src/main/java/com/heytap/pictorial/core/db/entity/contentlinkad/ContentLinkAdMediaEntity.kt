/*
 * The Room table content_link_ad_media holds Media rows, one per mediaId through a unique index,
 * and the class is also marked @Parcelize.
 */
package com.heytap.pictorial.core.db.entity.contentlinkad

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Media

import kotlinx.android.parcel.Parcelize

@Entity(
    tableName = "content_link_ad_media",
    indices = [Index(value = ["mediaId"], unique = true)]
)
@Parcelize
class ContentLinkAdMediaEntity : Media()
