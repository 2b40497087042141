/*
 * Collects counters, timings and per-image decode records for AVIF conversion, then sends them as
 * one "avif_decode" event. Callers fill the counters and call recordStartTime and recordEndTime
 * around the work. They add records through addDecodeTime and addDecodeFail, which may run on
 * several threads, and finish with reportAsync. reportAsync reads the current field values on an
 * IO-dispatcher thread.
 */
package com.heytap.pictorial.stat

import io.reactivex.Single
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.stats.StatEventBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.CopyOnWriteArrayList

class AvifConvertStat {
    private val tag = "AvifConvertStat"
    var totalNum = 0
    var avifNum = 0
    var avifFailNum = 0
    var startTime = 0L
    var endTime = 0L
    var decodeTimeLog = ""
    var decodeFailLog = ""
    /**
     * Copy-on-write lists let records be added from other threads while reportAsync iterates them.
     */
    private var decodeTimeList = CopyOnWriteArrayList<String>()
    private var decodeFailList = CopyOnWriteArrayList<String>()

    /**
     * Stored as order_url_error, e.g. order 3, url "u", error "e" gives "3_u_e".
     */
    fun addDecodeFail(order: Int, url: String, error: String) {
        decodeFailList.add("$order" + "_" + url + "_" + error)
    }

    fun addDecodeTime(order: Int, result: Int, time: Long, appInfor1: String, appInfor2: String) {
        decodeTimeList.add(
            "$order" + "_" + result + "_" + time + "_" + appInfor1 + "_" + appInfor2
        )
    }

    /**
     * This is only meaningful after recordStartTime and then recordEndTime. If neither was called
     * it returns 0.
     */
    fun getDecodeDuration(): Long {
        return endTime - startTime
    }

    fun recordEndTime() {
        endTime = System.currentTimeMillis()
    }


    fun recordStartTime() {
        startTime = System.currentTimeMillis()
    }


    companion object

    /**
     * Runs the work on an IO-dispatcher thread, so the caller returns at once. The subscribe call
     * passes no error handler.
     */
    fun reportAsync() {
        Single.fromCallable {
            val eventStat = StatEventBuilder.create()
            eventStat.setEventName("avif_decode")
            eventStat.setEventCode("10002")
            eventStat.putInt("num", totalNum)
            eventStat.putInt("avif_num", avifNum)
            eventStat.putInt("avif_fail_num", avifFailNum)
            // Each entry is appended to the existing log with a trailing comma, e.g. entries "a"
            // and "b" give "a,b,".
            for (time in decodeTimeList) {
                decodeTimeLog = decodeTimeLog + time + ","
            }
            eventStat.putString("decode_time", decodeTimeLog)
            for (fail in decodeFailList) {
                decodeFailLog = decodeFailLog + fail + ","
            }
            eventStat.putString("decode_fail", decodeFailLog)
            Logger2.logInfo(tag, "num:" + totalNum + "   avif_num:" + avifNum + "    avif_fail_num:" + avifFailNum + "   decode_time:" + decodeTimeLog + "   decode_fail:" + decodeFailLog)
            eventStat.fire()
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }
}
