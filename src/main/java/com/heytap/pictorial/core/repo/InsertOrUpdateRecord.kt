/*
 * Records one privacy event per call, merging events into one row per event and day. A new entity
 * is stamped with the current time and its derived date, then looked up by event id and date. An
 * existing row has its count raised and its descriptive fields replaced by the new values;
 * otherwise the new entity is inserted. The call always returns 0.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.db.entity.privacy.PrivacyRecordEntity
import com.heytap.pictorial.utils.DateUtils2

class InsertOrUpdateRecord(
    private val eventId: Long,
    private val eventName: String,
    private val purpose: String,
    private val useCase: String,
    private val content: String,
) : () -> Int {
    override fun invoke(): Int {
        val privacyPic = PrivacyRecordEntity().apply {
            this.eventId = this@InsertOrUpdateRecord.eventId
            this.eventName = this@InsertOrUpdateRecord.eventName
            this.purpose = this@InsertOrUpdateRecord.purpose
            this.useCase = this@InsertOrUpdateRecord.useCase
            this.content = this@InsertOrUpdateRecord.content
            this.time = System.currentTimeMillis()
            this.date = DateUtils2.getDate(this.time)
            // Starts at 1 so that an insert counts this event and a merge adds exactly one, e.g.
            // an existing row at 3 becomes 4.
            this.perDayCount = 1
            this.jsonExt = ""
        }
        val existingRecord = getDao().queryRecord(privacyPic.eventId, privacyPic.date)
        PictorialLog.logInfo(
            "PrivacyRecordRepo",
            "existingRecord.perDayCount=${existingRecord?.perDayCount}, content=${privacyPic.content}, date=${privacyPic.date}"
        )
        if (existingRecord != null) {
            existingRecord.perDayCount += privacyPic.perDayCount
            existingRecord.eventName = privacyPic.eventName
            existingRecord.purpose = privacyPic.purpose
            existingRecord.useCase = privacyPic.useCase
            existingRecord.content = privacyPic.content
            getDao().update(existingRecord)
        } else {
            getDao().insert(privacyPic)
        }

        return 0
    }
}
