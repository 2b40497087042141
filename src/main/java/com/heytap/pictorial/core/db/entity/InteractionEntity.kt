/*
 * Maps the Pictorial fields to the Room table interaction_pictorial, allowing one row per imageId.
 */
package com.heytap.pictorial.core.db.entity

import androidx.room.Entity
import androidx.room.Index

@Deprecated("不用直接用这个类, 使用Pictorial")
@Entity(
    tableName = "interaction_pictorial",
    indices = [Index("imageId", unique = true)]
)
class InteractionEntity : Pictorial()
