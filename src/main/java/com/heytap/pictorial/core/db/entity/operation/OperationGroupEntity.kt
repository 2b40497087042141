/*
 * Creates the operation group table from PicGroup columns, unique for each groupId, groupType and
 * pullScene.
 */
package com.heytap.pictorial.core.db.entity.operation

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

@Entity(tableName = "operation_group",
    indices = [(Index("groupId", "groupType", "pullScene", unique = true))])
class OperationGroupEntity : PicGroup()
