/*
 * The Room table non_immersive_core_pic reuses Pictorial's columns and keeps at most one row per
 * imageId.
 */
package com.heytap.pictorial.core.db.entity.nonimm

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

@Entity(
    tableName = "non_immersive_core_pic",
    indices = [Index(value = ["imageId"], unique = true)]
)
class NonImmCoreEntity : Pictorial()
