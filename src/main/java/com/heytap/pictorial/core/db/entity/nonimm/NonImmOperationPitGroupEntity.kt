/*
 * The Room table non_immersive_operation_group stores PicGroup rows, with a unique index allowing
 * only one row per groupId.
 */
package com.heytap.pictorial.core.db.entity.nonimm

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

@Entity(
    tableName = "non_immersive_operation_group",
    indices = [Index(value = ["groupId"], unique = true)]
)
class NonImmOperationPitGroupEntity : PicGroup()
