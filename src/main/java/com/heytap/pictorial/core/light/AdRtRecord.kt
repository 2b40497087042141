/*
 * Keeps one in-progress ad display record and hands finished copies to an AdRtControl.
 * recordBegin2 creates a fresh AdRtData, resets the sequence number, and stamps it with the
 * network state and the RalraRen switch. recordAdResponse and the mark methods fill in fields on
 * it. recordEnd copies it, passes the copy to control.addAdRtData, and clears it. Any fill-in call
 * made before recordBegin2 or after recordEnd finds no current record and is dropped without a
 * log; only recordEnd logs when there is no record.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.DateUtils2
import com.heytap.pictorial.utils.RalraRenSwitch

/**
 * 记录广告展示过程中的数据
 */
object AdRtRecord {
    private val control = AdRtControl()
    private var current: AdRtData? = null
    /**
     * 控制当前record的顺序号
     */
    private var sequenceNumber = 0

    fun getSequenceNumber(): Int {
        return sequenceNumber
    }

    /**
     * Zero is the only code treated as success.
     */
    fun isSuccess(code: Int): Boolean {
        return code == 0
    }

    fun recordData(data: BasePictorialData?) {
        control.reportAbnormalExposure(data)
    }

    fun classifyData(data: BasePictorialData): Int {
        return control.createAdRtDataCode(data)
    }

    fun setSequenceNumber(number: Int) {
        sequenceNumber = number
    }

    fun recordBegin2() {
        AdRtData().also {
            current = it
            sequenceNumber = 0
            it.networkState = control.getNetworkStateCode()
            current?.isRalraRen = RalraRenSwitch.isRalraRenOn()
        }
    }

    fun recordAdResponse(
        data1: BasePictorialData,
        data2: BasePictorialData,
        page2Ad: BasePictorialData?,
        adResponseTime: Long
    ) {
        current?.apply {
            this.data1 = data1.imageId
            this.data2 = data2.imageId
            this.page2Ad = page2Ad?.imageId
            // isRequested is true only when the response time falls after the start of today, so a
            // response stamped at 23:00 yesterday leaves it false.
            isRequested = adResponseTime > DateUtils2.getTodayStartMillis()
        }
    }

    fun recordTransition(data1: BasePictorialData?, data2: BasePictorialData) {
        control.handleAdRtData(data1, data2)
    }

    fun markCacheAd(isCacheAd: Boolean) {
        current?.isCacheAd = isCacheAd
    }

    fun markCode(code: Int) {
        current?.code = code
    }

    fun markDesc(desc: Int) {
        current?.desc = desc
    }

    fun markCase(case: Int) {
        current?.case = case
    }

    fun recordEnd() {
        current?.let {
            // The record handed over is a new AdRtData filled by updateFrom, not current itself,
            // so setting current to null below does not drop the stored entry.
            control.addAdRtData(AdRtData().apply {
                updateFrom(it)
            })
        } ?: run {
            PictorialLog.logVerbose("AdRtRecord", "[recordEnd] recordBegin() should be called. Aborting.")
        }
        current = null
        sequenceNumber = 0
    }

    /** Same as markCode, under the name OneSlideOperationHelper calls. */
    fun recordCode(code: Int) = markCode(code)

    /** Same as recordBegin2, under the name LightQueueController calls. */
    fun beginRecord2() = recordBegin2()
}
