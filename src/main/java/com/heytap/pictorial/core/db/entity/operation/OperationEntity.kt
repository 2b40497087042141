/*
 * Stores operation Pictorial rows, so one imageId may hold two rows when their pullScene values
 * differ.
 */
package com.heytap.pictorial.core.db.entity.operation

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

@Deprecated("不用直接用这个类, 使用Pictorial")
@Entity(tableName = "pic_operation",
    indices = [(Index("imageId", "groupType", "pullScene", unique = true))])
class OperationEntity : Pictorial()
