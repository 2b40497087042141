/*
 * The Room table non_immersive_eve_slide_pit_pic stores Pictorial rows, with a unique index
 * allowing only one row per imageId.
 */
package com.heytap.pictorial.core.db.entity.nonimm

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

@Entity(
    tableName = "non_immersive_eve_slide_pit_pic",
    indices = [Index(value = ["imageId"], unique = true)]
)
class NonImmEveSlidePitEntity : Pictorial()
