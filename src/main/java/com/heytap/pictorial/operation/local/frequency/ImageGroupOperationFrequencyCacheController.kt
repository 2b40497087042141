/*
 * Tracks how often image-group operations are shown, measured against limits from server config.
 * The counts live in two multi-process MMKV stores. One holds daily counters per show style, per
 * operation type and in total, plus the last reset day. The other holds a JSON
 * IdOperationFrequencyBean for each operation dataId. Server limits are memoized in memory until
 * clearServerConfigCache runs. The get*Frequency methods report remaining quota and the increase*
 * methods record a show. checkUpdateTime resets the counters on IO when the day string changes,
 * and checkIdOperationSize trims the per-id store.
 */
package com.heytap.pictorial.operation.local.frequency

import app.pictorial.reserve.OperationConfig2
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.operation._pojo.IdOperationFrequencyBean
import com.heytap.pictorial.operation._pojo.ShowStyle
import com.heytap.pictorial.utils.DayRangeUtils
import com.heytap.pictorial.utils.JsonUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ImageGroupOperationFrequencyCacheController {

    /**
     * Store for the style, type and total counters and KEY_UPDATE_TIME, all wiped or rewritten by
     * the daily reset.
     */
    private const val MMKV_ID_FREQUENCY_MANUAL_CONTROL = "operation_frequency_id_manual_control"
    /**
     * Store of serialized per-id beans keyed by operation dataId; the daily reset keeps the beans
     * but resets their counts.
     */
    private const val MMKV_ID_FREQUENCY_EVERY_DAY = "operation_frequency_id_every_day"

    /**
     * Once the per-id store reaches 1000 keys, checkIdOperationSize cuts it back to the 800 most
     * recently shown entries.
     */
    private const val MAX_DATA_SIZE = 1000
    private const val SAVE_DATA_SIZE = 800

    /**
     * The first key is looked up in server config for the overall limit; the second is the MMKV
     * key holding today's overall shown count.
     */
    private const val TOTAL_MAX_FREQUENCY_KEY = "operationTotalDisplayMax"
    private const val TOTAL_SHOWED_FREQUENCY_KEY = "operationTotalDisplayShowed"
    /**
     * Fallback limit, also treated as "no limit": style 0 returns it, and
     * increaseSpecificStyleFrequency stops counting when the limit equals it.
     */
    private const val MAX_FREQUENCY_DEFAULT = 9999

    private const val KEY_UPDATE_TIME = "key_update_time"

    private const val TAG = "OperationFrequencyCacheController"

    /**
     * Filled lazily by getServerConfig; entries, including fallback values, stay until
     * clearServerConfigCache.
     */
    private val mServerConfigCache by lazy {
        HashMap<String, Int>()
    }

    // Most recently shown entries first
    private class LastShowTimeComparator : Comparator<Pair<String, IdOperationFrequencyBean>> {
        /**
         * Swapped arguments give descending order, e.g. lastShowTime 300, 100, 200 sorts to 300,
         * 200, 100.
         */
        override fun compare(
            o1: Pair<String, IdOperationFrequencyBean>,
            o2: Pair<String, IdOperationFrequencyBean>
        ): Int {
            return compareValues(o2.second.lastShowTime, o1.second.lastShowTime)
        }
    }

    /**
     * Returns null when the helper cannot open the store; callers then bail out or treat counts as
     * 0.
     */
    fun openMmkv(id: String): MMKV? {
        return MMKVHelper.mmkvWithIdAndMode(id, MMKV.MULTI_PROCESS_MODE)
    }

    fun getServerConfigCache(): HashMap<String, Int> {
        return mServerConfigCache
    }

    fun clearServerConfigCache() {
        getServerConfigCache().clear()
    }

    /**
     * A null or empty key returns the default uncached. Otherwise the first read goes to
     * UIServerConfig and is cached whatever it returns, so a fallback value sticks until the cache
     * is cleared.
     */
    fun getServerConfig(key: String?, default: Int = MAX_FREQUENCY_DEFAULT): Int {
        if (key.isNullOrEmpty()) return default
        var value = getServerConfigCache()[key]
        if (value != null) {
            PictorialLog.logDebug(TAG, "[getServerConfig] read cache data, key: $key, value: $value")
        } else {
            value = UIServerConfig.getIntValue2(key, default)
            getServerConfigCache()[key] = value
            PictorialLog.logInfo(TAG, "[getServerConfig] read server data, key: $key, value: $value")
        }
        return value
    }

    /**
     * Below 1000 keys nothing happens. Values that fail to parse never enter sortList, so they are
     * never removed here.
     */
    fun checkIdOperationSize() {
        val mmkv = openMmkv(MMKV_ID_FREQUENCY_EVERY_DAY) ?: return
        val keys = mmkv.allKeys()
        val size = keys?.size ?: 0
        if (size < MAX_DATA_SIZE) return
        PictorialLog.logInfo(TAG, "[checkIdOperationSize] id operation data size: $size")
        val sortList = mutableListOf<Pair<String, IdOperationFrequencyBean>>()
        keys?.forEach { key ->
            val bean = parseBean(mmkv.getString(key, ""))
            if (bean != null) {
                sortList.add(Pair(key, bean))
            }
        }
        if (sortList.size > 1) {
            sortList.sortWith(LastShowTimeComparator())
        }
        // Keeps only the SAVE_DATA_SIZE most recently shown entries
        try {
            // With 1000 parsable keys, indices 800..999 (the 200 least recently shown) are
            // removed. If fewer than 800 parse, subList throws, the catch logs it and nothing is
            // removed.
            val toRemoveKeys = sortList.subList(SAVE_DATA_SIZE, sortList.size).map { it.first }.toTypedArray()
            mmkv.removeValuesForKeys(toRemoveKeys)
            val afterSize = mmkv.allKeys()?.size ?: 0
            PictorialLog.logInfo(TAG, "[checkIdOperationSize] Amount of data after clearing: $afterSize")
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[checkIdOperationSize] data size : ${sortList.size}, error message: ${e.message}")
        }
    }

    /**
     * Meant to run before the counters are read. Any change in the day string triggers a reset,
     * and the new day is stored before the reset finishes on IO.
     */
    fun checkUpdateTime() {
        val mmkv = openMmkv(MMKV_ID_FREQUENCY_MANUAL_CONTROL) ?: return
        val curTime = DayRangeUtils.getTodayDateString()
        val savedTime = mmkv.getString(KEY_UPDATE_TIME, "")
        PictorialLog.logInfo(TAG, "[checkLastUpdateTime] CurTime:$curTime, SavedTime:$savedTime")
        if (curTime != savedTime) {
            mmkv.putString(KEY_UPDATE_TIME, curTime)
            // 跨天重置阅读数据
            resetEveryDayShowedData()
        }
    }

    /**
     * Null when dataId is null, the store cannot open, or nothing is stored yet for that id.
     */
    fun getIdOperationBean(operation: OperationConfig2): IdOperationFrequencyBean? {
        operation.dataId ?: return null
        val mmkv = openMmkv(MMKV_ID_FREQUENCY_EVERY_DAY)
        return parseBean(mmkv?.getString(operation.dataId, ""))
    }

    /**
     * Style counts are stored under the style's config key itself. The result is not clamped, so
     * limit 3 with 5 shown gives -2.
     */
    fun getSpecificStyleFrequency(operation: OperationConfig2): Int {
        if (operation.mShowStyle == 0) {
            return MAX_FREQUENCY_DEFAULT
        }
        val configKey = ShowStyle.getServerConfigKey(operation.mShowStyle)
        if (configKey.isNotEmpty()) {
            val total = getServerConfig(configKey, MAX_FREQUENCY_DEFAULT)
            val mmkv = openMmkv(MMKV_ID_FREQUENCY_MANUAL_CONTROL)
            val showed = mmkv?.getInt(configKey, 0) ?: 0
            return total - showed
        }
        return MAX_FREQUENCY_DEFAULT
    }

    /**
     * The limit comes from typeServerConfigKey, but the count is stored under
     * operationType.toString(). The result is clamped, e.g. limit 5 with 7 shown gives 0.
     */
    fun getSpecificTypeFrequency(operation: OperationConfig2): Int {
        val configKey = operation.typeServerConfigKey
        if (configKey.isNullOrEmpty()) {
            PictorialLog.logDebug(TAG, "[getSpecificTypeFrequency] type invalid: ${operation.operationType}")
            return MAX_FREQUENCY_DEFAULT
        }
        val total = getServerConfig(configKey, MAX_FREQUENCY_DEFAULT)
        val mmkv = openMmkv(MMKV_ID_FREQUENCY_MANUAL_CONTROL)
        val showed = mmkv?.getInt(operation.operationType.toString(), 0) ?: 0
        PictorialLog.logDebug(TAG, "[getSpecificTypeFrequency] type:${operation.operationType}, total:$total, showed:$showed")
        if (showed >= total) return 0
        return total - showed
    }

    /**
     * Remaining overall quota, clamped at 0, e.g. limit 10 with 4 shown gives 6.
     */
    fun getTotalFrequency(): Int {
        val total = getServerConfig(TOTAL_MAX_FREQUENCY_KEY, MAX_FREQUENCY_DEFAULT)
        val mmkv = openMmkv(MMKV_ID_FREQUENCY_MANUAL_CONTROL)
        val showed = mmkv?.getInt(TOTAL_SHOWED_FREQUENCY_KEY, 0) ?: 0
        PictorialLog.logDebug(TAG, "[getTotalFrequency] total:$total, showed:$showed")
        if (showed >= total) return 0
        return total - showed
    }

    /**
     * A showLimit of 0 or less disables per-id counting, so no bean is created. Counting stops
     * once showedCount reaches showLimit.
     */
    fun increaseSpecificIDFrequency(operation: OperationConfig2) {
        operation.dataId ?: return
        val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_ID_FREQUENCY_EVERY_DAY, MMKV.MULTI_PROCESS_MODE) ?: return
        val operationId = operation.dataId
        val total = operation.showLimit
        val bean = parseBean(mmkv.getString(operationId, ""))
        val showed = bean?.showedCount ?: 0
        if (total <= 0 || showed >= total) {
            PictorialLog.logDebug(TAG, "[increaseSpecificIDFrequency] operationId:$operationId, total:$total, showed:$showed")
            return
        }
        // with(IdOperationFrequencyBean) puts the companion helpers in scope. An existing bean is
        // bumped, while a missing or unparsable one is replaced by firstShow.
        bean?.let { mmkv.putString(operationId, serializeBean(with(IdOperationFrequencyBean) { it.increaseShowCount() })) }
            ?: mmkv.putString(operationId, serializeBean(IdOperationFrequencyBean.firstShow(operation)))
    }

    fun increaseSpecificStyleFrequency(operation: OperationConfig2) {
        if (operation.mShowStyle != 0) {
            val configKey = ShowStyle.getServerConfigKey(operation.mShowStyle)
            if (configKey.isEmpty()) {
                PictorialLog.logDebug(TAG, "[increaseSpecificStyleFrequency] style invalid: ${operation.mShowStyle}")
                return
            }
            val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_ID_FREQUENCY_MANUAL_CONTROL, MMKV.MULTI_PROCESS_MODE)
            if (mmkv != null) {
                val total = getServerConfig(configKey, MAX_FREQUENCY_DEFAULT)
                var showed = mmkv.getInt(configKey, 0)
                // A style whose limit is the fallback is treated as unlimited and left uncounted.
                // Limited styles increment with no cap check, which is why
                // getSpecificStyleFrequency can go negative.
                if (total == MAX_FREQUENCY_DEFAULT) return
                PictorialLog.logDebug(TAG, "[increaseSpecificStyleFrequency] operationId: ${operation.dataId}, total: $total, showed: $showed")
                showed++
                mmkv.putInt(configKey, showed)
            }
        }
    }

    /**
     * The count is stored under the type name and stops rising once it reaches the limit, e.g.
     * limit 3 leaves it at 3.
     */
    fun increaseSpecificTypeFrequency(operation: OperationConfig2) {
        val configKey = operation.typeServerConfigKey
        if (configKey.isNullOrEmpty()) {
            PictorialLog.logDebug(TAG, "[increaseSpecificTypeFrequency] type invalid: ${operation.operationType}")
            return
        }
        val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_ID_FREQUENCY_MANUAL_CONTROL, MMKV.MULTI_PROCESS_MODE) ?: return
        val total = getServerConfig(configKey, MAX_FREQUENCY_DEFAULT)
        var showed = mmkv.getInt(operation.operationType.toString(), 0)
        if (showed >= total) {
            PictorialLog.logDebug(TAG, "[increaseSpecificTypeFrequency] type:${operation.operationType}, total:$total, showed:$showed")
            return
        }
        mmkv.putInt(operation.operationType.toString(), ++showed)
    }

    /**
     * Increments the overall count, stopping at the server limit.
     */
    fun increaseTotalFrequency() {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_ID_FREQUENCY_MANUAL_CONTROL, MMKV.MULTI_PROCESS_MODE) ?: return
        val total = getServerConfig(TOTAL_MAX_FREQUENCY_KEY, MAX_FREQUENCY_DEFAULT)
        var showed = mmkv.getInt(TOTAL_SHOWED_FREQUENCY_KEY, 0)
        if (showed >= total) {
            PictorialLog.logDebug(TAG, "[increaseTotalFrequency] total:$total, showed:$showed")
            return
        }
        mmkv.putInt(TOTAL_SHOWED_FREQUENCY_KEY, ++showed)
    }

    /**
     * Returns before the work finishes, because deletion runs in a new IO coroutine. It removes
     * the total count, every type name except INVALID and every style config key, so their counts
     * read as 0 again.
     */
    fun resetEveryDayShowedData() {
        PictorialLog.logInfo(TAG, "[resetEveryDayShowedData] reset data")
        CoroutineScope(Dispatchers.IO).launch {
            MMKVHelper.mmkvWithIdAndMode(MMKV_ID_FREQUENCY_MANUAL_CONTROL, MMKV.MULTI_PROCESS_MODE)?.let { mmkv->
                val toRemoveKeys = ImageOperationType.values().filter { it != ImageOperationType.INVALID }.map { it.toString() }.let {
                    listOf(TOTAL_SHOWED_FREQUENCY_KEY)
                        .plus(it)
                        .plus(ShowStyle.getAllServeConfigKey())
                        .toTypedArray()
                }
                mmkv.removeValuesForKeys(toRemoveKeys)
            }
            // Per-id beans survive the reset and are rewritten through resetShowedCount;
            // unparsable values are left untouched.
            MMKVHelper.mmkvWithIdAndMode(MMKV_ID_FREQUENCY_EVERY_DAY, MMKV.MULTI_PROCESS_MODE)?.let { mmkv ->
                mmkv.allKeys()?.forEach { key ->
                    val bean = parseBean(mmkv.getString(key, ""))
                    if (bean != null) {
                        val resetBean = with(IdOperationFrequencyBean) { bean.resetShowedCount() }
                        mmkv.putString(key, serializeBean(resetBean))
                    }
                }
            }
        }
    }

    /**
     * Only updates an id that already has a bean, so an operation never counted as shown is
     * ignored. time defaults to the current clock.
     */
    fun toggleSpecificIdFrequencyInterested(
        operation: OperationConfig2,
        interested: Boolean,
        isAutoSuppress: Boolean = true,
        time: Long = System.currentTimeMillis()
    ) {
        operation.dataId ?: return
        val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_ID_FREQUENCY_EVERY_DAY, MMKV.MULTI_PROCESS_MODE) ?: return
        val bean = parseBean(mmkv.getString(operation.dataId, ""))
        if (bean != null) {
            mmkv.putString(
                operation.dataId,
                serializeBean(with(IdOperationFrequencyBean) { bean.toggleInterested(interested, time, isAutoSuppress) })
            )
            PictorialLog.logDebug(TAG, "[toggleSpecificIdFrequencyInterested] operationId:${operation.dataId}, toggleInterested: $interested")
        }
    }

    /**
     * Like the toggle above, this has no effect unless a bean already exists for the id.
     */
    fun showInterestedForOperation(operation: OperationConfig2) {
        operation.dataId ?: return
        val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_ID_FREQUENCY_EVERY_DAY, MMKV.MULTI_PROCESS_MODE) ?: return
        val bean = parseBean(mmkv.getString(operation.dataId, ""))
        if (bean != null) {
            mmkv.putString(operation.dataId, serializeBean(with(IdOperationFrequencyBean) { bean.showInterested() }))
            PictorialLog.logDebug(TAG, "[showInterestedForOperation] operationId:${operation.dataId}")
        }
    }

    /**
     * Callers pass "" as the MMKV default, which maps a missing key to null here.
     */
    fun parseBean(jsonStr: String?): IdOperationFrequencyBean? {
        if (jsonStr.isNullOrEmpty()) return null
        return JsonUtils.jsonToObject(jsonStr, IdOperationFrequencyBean::class.java)
    }

    /**
     * Null in gives null out, which lets callers pass through a missing bean.
     */
    fun serializeBean(bean: IdOperationFrequencyBean?): String? {
        if (bean == null) return null
        return JsonUtils.objectToJson(bean)
    }

    /** Trims the ids over the cache limit (see [checkIdOperationSize]). */
    fun trimOverflowIds() = checkIdOperationSize()
}
