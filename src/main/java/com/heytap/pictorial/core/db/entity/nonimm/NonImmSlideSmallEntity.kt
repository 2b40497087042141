/*
 * Stores Pictorial rows for the small non-immersive slide, where one imageId may appear once for
 * each groupType.
 */
package com.heytap.pictorial.core.db.entity.nonimm

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

@Entity(tableName = "non_immersive_slide_small_pic",
    indices = [(Index(value = ["imageId", "groupType"], unique = true))])
class NonImmSlideSmallEntity : Pictorial()
