/*
 * Decides whether a rating prompt card may be shown, using a global rule of at most M shows in N
 * days plus a per-card wait of frequency days, both kept in EvaluationMMKV. getGlobalFreqConfig
 * reads N and M from host config, and isExpired and isReached combine them with the total show
 * record into the state that getFreqState returns. canShowEvaluate and getShownCard both read that
 * state first and clear the total record once its window has passed, so calling either one can
 * change storage.
 */
package app.evaluation2

import app.evaluation.EvaluationMMKV
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.EvaluateResponse
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.JsonUtil2
import org.json.JSONObject
import java.util.concurrent.TimeUnit

object EvaluationCardUtil {

    const val tag = "EvaluationCardUtil"

    /** 是否可以展示好评 **/
    fun canShowEvaluation(info: BasePictorialData?, dataList: List<BasePictorialData>?): Boolean {
        // Checks info before dataList and stops at the first entry that passes; a null info, list
        // or evaluateResponse counts as nothing to show.
        if (canShowEvaluate(info?.interactResponse?.evaluateResponse)) return true
        dataList?.let { list ->
            list.forEach { d ->
                if (canShowEvaluate(d.interactResponse?.evaluateResponse)) {
                    return true
                }
            }
        }
        return false
    }

    /** 获取频次限制配置 **/
    fun getGlobalFreqConfig(): Pair<Int, Int> {
        // A null hostCallback or a missing key falls back to N=5 days and M=1 show, and JSON that
        // fails to parse reaches the catch with the same pair.
        val configValue = Common.getInstance().getConfig().hostCallback
            ?.getConfigValue("evaluation_show_global_freq", "{\"N\":5, \"M\":1}")
        return try {
            JSONObject(configValue ?: "{\"N\":5, \"M\":1}").run {
                Pair(JsonUtil2.getInt(this, "N"), JsonUtil2.getInt(this, "M"))
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(tag, "[getGlobalFreqConfig] error: ${e.message}")
            Pair(5, 1) // 默认N=5, M=1
        }
    }

    /** 获取频次内已展示的卡片ID，以逗号分隔 **/
    fun getShownCard(): String {
        val cardShowRecordList = EvaluationMMKV.getAllShowRecords()
        // Codes are returned instead of ids: -2 means there is no shown card to list, and -1 means
        // the global limit is reached inside its window.
        if (cardShowRecordList.isEmpty()) return "-2"
        // 获取频次状态
        val (isExpired, isReached) = getFreqState()

        if (!isExpired && isReached) return "-1"
        // Clearing an expired window does not stop the per-card listing below.
        if (isExpired) {
            PictorialLog.logInfo(tag, "[getShownCard] remove record")
            EvaluationMMKV.removeTotalShowRecord()
        }

        val cardList = mutableListOf<String>()
        val toRemoveIdList = mutableListOf<String>()
        for (show in cardShowRecordList) {
            val (showCount, frequency) = show.third
            if (showCount < 1) continue // 展示次数小于1，跳过
            // A card stays listed until show.second plus frequency days falls behind today's start.
            if (DateUtils2.getTodayStart() > show.second + TimeUnit.DAYS.toMillis(frequency.toLong())) { // 频次时间已超时（需要清除）
                // Example: frequency 3 and a show at day 0 10:00 give day 3 10:00; day 3's start
                // is earlier, so the id is kept, while day 4's start is later, so it is removed.
                toRemoveIdList.add(show.first)
            } else { // 频次時間未到
                cardList.add(show.first)
            }
        }
        if (toRemoveIdList.isNotEmpty()) { // 移除历史频次时间已超时的展示记录
            toRemoveIdList.forEach { id ->
                try {
                    // A non-numeric id throws here; the error is logged and the remaining removals
                    // go on.
                    EvaluationMMKV.removeShowRecord(id.toLong())
                } catch (e: Throwable) {
                    PictorialLog.logVerbose(tag, "[getShownCard] error: ${e.message}")
                }
            }
        }
        return if (cardList.isNotEmpty()) {
            // Only the last 100 ids are kept, so 130 ids yield indexes 30 to 129.
            return if (cardList.size > 100) {
                cardList.subList(cardList.size - 100, cardList.size).joinToString(",")
            } else {
                cardList.joinToString(",")
            }
        } else "-2"
    }

    /** 获取频次状态 **/
    fun getFreqState(): Pair<Boolean, Boolean> {
        val config = getGlobalFreqConfig()
        val totalShowRecord = EvaluationMMKV.getTotalShowRecord()
        // Returns (isExpired, isReached) in that order, and callers destructure it by position.
        return Pair(isExpired(config, totalShowRecord), isReached(config, totalShowRecord))
    }

    /** 是否可以展示好评卡片 **/
    fun canShowEvaluate(evaluation: EvaluateResponse?): Boolean {
        // 1. 是否在此次好评的可用时间内？（当前时间 < 结束时间）
        val eva = evaluation ?: run {
            PictorialLog.logInfo(tag, "[isCanShow] evaluation is null")
            return false
        }
        // endTime is in seconds, so it is scaled to milliseconds before it is compared with the
        // clock.
        if (eva.endTime * 1000 < System.currentTimeMillis()) {
            PictorialLog.logInfo(tag, "[isCanShow] time is expired, ${eva.endTime}")
            return false
        }
        // 2. 全局频次控制：N天内展示M次
        val (isExpired, isReached) = getFreqState()
        // 如果超频次了，不展示，直接返回false；
        if (!isExpired && isReached) {
            PictorialLog.logInfo(tag, "[isCanShow] isExpired: false, isReached: true")
            return false
        }
        // Expired takes priority over reached: once the window is cleared, the card falls through
        // to its own check even if isReached was true.
        if (isExpired) { // 若频次时间已超时，需要清除频次时间和展示记录
            PictorialLog.logInfo(tag, "[isCanShow] remove record")
            EvaluationMMKV.removeTotalShowRecord()
        }
        // 3. 单条好评的展示频次
        val showRecord = EvaluationMMKV.getShowRecord(eva.evaluateId)
        // A card never shown (count below 1) is always allowed; otherwise showRecord.first plus
        // frequency days must have fallen behind today's start.
        val isExpiredImage = if (showRecord.second < 1) true else {
            DateUtils2.getTodayStart() > showRecord.first + TimeUnit.DAYS.toMillis(eva.frequency.toLong())
        }
        if (!isExpiredImage)
            PictorialLog.logInfo(tag, "[isCanShow] in frequency, ${showRecord.first + TimeUnit.DAYS.toMillis(eva.frequency.toLong())}")
        return isExpiredImage
    }

    /** 全局频次时间是否超时 **/
    fun isGlobalExpired(): Boolean {
        // Performs the same check as the first half of getFreqState, without clearing anything.
        return isExpired(getGlobalFreqConfig(),EvaluationMMKV.getTotalShowRecord())
    }

    /**
     * @return true 全局频次时间已超时，需要清除记录
     * **/
    fun isExpired(config: Pair<Int, Int>, record: Pair<Long, Int>): Boolean {
        // With no shows counted, the window never expires. Example with N=5 and a record time of
        // day 0 noon: day 5's start is before day 5 noon, so it is not expired; day 6's start is
        // after, so it is expired.
        return if (record.second > 0) {
            DateUtils2.getTodayStart() > record.first + TimeUnit.DAYS.toMillis(config.first.toLong())
        } else {
            false
        }
    }

    /**
     * @return true 已达到展示次数上限
     * **/
    fun isReached(config: Pair<Int, Int>, record: Pair<Long, Int>): Boolean = record.second >= config.second
}
