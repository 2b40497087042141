/*
 * Stores PicGroup rows in the Room table content_link_ad_group, and a unique index allows one row
 * per groupId.
 */
package com.heytap.pictorial.core.db.entity.contentlinkad

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

@Entity(
    tableName = "content_link_ad_group",
    indices = [Index(value = ["groupId"], unique = true)]
)
class ContentLinkAdGroupEntity : PicGroup()
