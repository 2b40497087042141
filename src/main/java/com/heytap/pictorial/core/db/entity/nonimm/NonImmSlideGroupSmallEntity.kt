/*
 * The Room table non_immersive_slide_small_group is a second PicGroup table whose rows are unique
 * on groupId plus groupType, separate from non_immersive_slide_group.
 */
package com.heytap.pictorial.core.db.entity.nonimm

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

@Entity(
    tableName = "non_immersive_slide_small_group",
    indices = [
        Index(value = ["groupId", "groupType"],
            unique = true
        )
    ]
)
class NonImmSlideGroupSmallEntity : PicGroup()
