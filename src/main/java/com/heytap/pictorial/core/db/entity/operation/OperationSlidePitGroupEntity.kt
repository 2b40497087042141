/*
 * Creates the operation slide group table from PicGroup columns and allows each groupId only once.
 */
package com.heytap.pictorial.core.db.entity.operation

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

@Entity(tableName = "operation_slide_group",
    indices = [(Index("groupId", unique = true))])
class OperationSlidePitGroupEntity : PicGroup()
