/*
 * The Room table non_immersive_slide_pic stores Pictorial rows that are unique on imageId plus
 * groupType, letting one imageId appear once per groupType.
 */
package com.heytap.pictorial.core.db.entity.nonimm

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.Pictorial

@Entity(
    tableName = "non_immersive_slide_pic",
    indices = [
        Index(value = ["imageId", "groupType"],
            unique = true
        )
    ]
)
class NonImmSlideEntity : Pictorial()
