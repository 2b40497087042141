/*
 * Maps PicGroup onto ad_group, unique on groupId, groupType and pullScene together, so one group
 * id may recur under another type or scene.
 */
package com.heytap.pictorial.core.db.entity.ad

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

/**
 * @Package      com.heytap.pictorial.core.db.entity.ad
 * @Description  广告 gruopAd
 */
@Entity(
    tableName = "ad_group",
    indices = [
        Index(value = ["groupId", "groupType", "pullScene"], unique = true)
    ]
)
class AdGroupEntity : PicGroup()
