/*
 * Room table pic_push storing Pictorial rows with their inherited columns.
 */
package com.heytap.pictorial.core.db.entity.push

import androidx.room.Entity
import androidx.room.Index
import com.heytap.pictorial.core.db.entity.Pictorial

/**
 *  推送
 */
@Deprecated(message = "不用直接用这个类, 使用Pictorial")
@Entity(tableName = "pic_push",
    indices = [Index(value = ["imageId", "groupType", "pullScene"], unique = true)]
)
/**
 * Unique index: imageId, groupType and pullScene together identify a row.
 */
class PushEntity : Pictorial()
