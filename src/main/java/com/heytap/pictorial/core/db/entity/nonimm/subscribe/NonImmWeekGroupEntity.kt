/*
 * Creates the weekly group table from PicGroup columns, where a groupId may repeat only with
 * another groupType or pullScene.
 */
package com.heytap.pictorial.core.db.entity.nonimm.subscribe

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

/**
 * 这个只是给你用来建表用, 请使用PicGroup
 */
@Deprecated("这个只是给你用来建表用, 请使用PicGroup")
@Entity(tableName = "non_immersive_week_group",
    indices = [(Index("groupId", "groupType", "pullScene", unique = true))])
class NonImmWeekGroupEntity : PicGroup()
