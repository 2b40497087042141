/*
 * The Room table non_immersive_slide_group stores PicGroup rows that are unique on groupId plus
 * groupType, letting one groupId appear once per groupType.
 */
package com.heytap.pictorial.core.db.entity.nonimm

import androidx.room.Entity
import androidx.room.Index

import com.heytap.pictorial.core.db.entity.PicGroup

@Entity(
    tableName = "non_immersive_slide_group",
    indices = [
        Index(value = ["groupId", "groupType"],
            unique = true
        )
    ]
)
class NonImmSlideGroupEntity : PicGroup()
