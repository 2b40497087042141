/*
 * Room entity for table privacy_record, with one row per recorded privacy event. Fields without
 * @ColumnInfo (time, date, content, purpose) keep their property names as column names.
 */
package com.heytap.pictorial.core.db.entity.privacy

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id left at 0 lets SQLite assign the next _id on insert.
 */
@Entity(tableName = "privacy_record")
class PrivacyRecordEntity {
    /**
     * 自增ID
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long = 0
    /**
     * 事件ID
     */
    @ColumnInfo(name = "event_id")
    var eventId: Long = 0
    /**
     * 事件名称
     */
    @ColumnInfo(name = "event_name")
    var eventName: String = ""
    /**
     * 实际时间，timeInMill
     */
    var time: Long = 0
    /**
     * 日期 dataString
     */
    var date: String = ""
    /**
     * 每日数量
     */
    @ColumnInfo(name = "per_day_count")
    var perDayCount: Int = 0
    /**
     * 触发场景
     */
    var content: String? = null
    /**
     * 合规目的
     */
    var purpose: String? = null
    /**
     * 场景强关联字段
     */
    @ColumnInfo(name = "use_case")
    var useCase: String = ""
    /**
     * 事件关联的扩展字段, json 字符串
     */
    @ColumnInfo(name = "json_extend")
    var jsonExt: String? = null

    /**
     * Only eventId, date and perDayCount are printed; the other fields never appear in this
     * string.
     */
    override fun toString(): String {
        return "eventId=$eventId, date=$date, perDayCount=$perDayCount"
    }

}
