/*
 * Maps Pictorial's columns into the Room table content_link_ad_pic, and a unique index allows at
 * most one row per imageId.
 */
package com.heytap.pictorial.core.db.entity.contentlinkad

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

@Entity(
    tableName = "content_link_ad_pic",
    indices = [Index(value = ["imageId"], unique = true)]
)
class ContentLinkAdEntity : Pictorial()
