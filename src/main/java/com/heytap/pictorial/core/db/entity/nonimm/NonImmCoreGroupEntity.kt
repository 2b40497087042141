/*
 * The Room table non_immersive_core_group reuses PicGroup's columns and keeps at most one row per
 * groupId.
 */
package com.heytap.pictorial.core.db.entity.nonimm

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

@Entity(
    tableName = "non_immersive_core_group",
    indices = [Index(value = ["groupId"], unique = true)]
)
class NonImmCoreGroupEntity : PicGroup()
