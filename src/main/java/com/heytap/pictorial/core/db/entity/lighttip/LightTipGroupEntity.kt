/*
 * The Room table light_tip_group holds PicGroup rows that are unique by groupId, and its
 * deprecation message says it exists only for creating the table.
 */
package com.heytap.pictorial.core.db.entity.lighttip

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

@Deprecated("这个只是给你用来建表用, 请使用PicGroup")
@Entity(
    tableName = "light_tip_group",
    indices = [Index(value = ["groupId"], unique = true)]
)
class LightTipGroupEntity : PicGroup()
