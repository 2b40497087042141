/*
 * Stores Pictorial rows for the operation slide, and unlike pic_operation each imageId appears
 * only once.
 */
package com.heytap.pictorial.core.db.entity.operation

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

@Entity(tableName = "operation_slide_pic",
    indices = [(Index("imageId", unique = true))])
class OperationSlidePitEntity : Pictorial()
