/*
 * Maps Pictorial onto the advertisement table, unique on imageId, groupType and pullScene
 * together; the deprecation message points callers to Pictorial instead.
 */
package com.heytap.pictorial.core.db.entity.ad

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

/**
 * @Package      com.heytap.pictorial.core.db.entity.ad
 * @Description  广告 pictorial
 */
@Deprecated(message = "不用直接用这个类, 使用Pictorial")
@Entity(
    tableName = "advertisement",
    indices = [
        Index(value = ["imageId", "groupType", "pullScene"], unique = true)
    ]
)
class AdvertisementEntity : Pictorial()
