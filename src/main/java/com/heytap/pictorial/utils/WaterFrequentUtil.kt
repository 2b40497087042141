/*
 * Throttles watermark exposure per day, keeping its counters and limits in a multi-process MMKV
 * store. checkFrequencyControl returns true only when the scene-wide count or the id count has
 * reached its stored limit. It returns false, without checking limits, for null input, a new day,
 * or a group already recorded today for the scene. recordExposure runs that check again and, when
 * it allows, marks the group and adds one to the id counter and the scene counter. A
 * last_checked_date written by setFrequencyLimit makes the first check on a later day wipe the
 * whole store, stored limits included.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 负责对水印/卡片曝光进行节流控制。
 *
 * 该类通过 MMKV 记录：
 * 1. 每个卡片(ID) + 场景维度的频次限制；
 * 2. 场景维度（总次数）的频次限制；
 * 3. 每日是否已曝光，避免重复上报。
 *
 * 组合调用 [checkFrequencyControl] 与 [recordExposure] 即可完成完整的频控逻辑。
 */
class WaterFrequentUtil private constructor() {

    /**
     * The single instance is created on the first getInstance call and reused after that.
     */
    companion object {
        private var instance: WaterFrequentUtil? = null

        // 定义场景类型常量推荐位置
        val SCENE_TYPE_B: Int = 1 //推荐位置B (运营配置）
        /**
         * B and C both equal 1, and A and D both equal 2, so any key built from the scene value is
         * the same within each pair.
         */
        val SCENE_TYPE_A: Int = 2 //推荐位置A
        val SCENE_TYPE_C: Int = 1   //资讯详情页面
        private val SCENE_TYPE_D: Int = 2   //图字模板化

        /**
         * 获取 [WaterFrequentUtil] 单例。
         */
        fun getInstance(): WaterFrequentUtil {
            // Building the instance runs init, which calls isDayExpired and so opens the MMKV
            // store on first use.
            if (instance == null) {
                val startTime = System.currentTimeMillis() // 记录开始时间
                instance = WaterFrequentUtil()
                val endTime = System.currentTimeMillis()   // 记录结束时间
                PictorialLog.logInfo("WaterFrequentUtil", "Instance created. Time taken: ${endTime - startTime} ms")
            }
            return instance!!
        }

        /** Scene type A, under the name the stat manager reads. */
        fun getSceneTypeA(): Int = SCENE_TYPE_A
    }

    /**
     * Every day key and comparison below uses this yyyy-MM-dd string, so counts reset when the
     * formatted day changes.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    // 获取 MMKV 实例的懒加载委托
    private val mmkv: MMKV? by lazy {
        val startTime = System.currentTimeMillis() // 记录开始时间
        // 使用 MMKVHelper 以多进程模式创建一个名为 "WaterFrequentUtil" 的 MMKV 实例
        val mmkvInstance = MMKVHelper.mmkvWithIdAndMode("WaterFrequentUtil", MMKV.MULTI_PROCESS_MODE)
        val endTime = System.currentTimeMillis()   // 记录结束时间
        PictorialLog.logInfo("WaterFrequentUtil", "MMKV instance created with ID: ${"WaterFrequentUtil"}. Time taken: ${endTime - startTime} ms")
        // The store stays nullable, and every later access uses ?., so with no store reads fall
        // back to their defaults and writes do nothing.
        mmkvInstance
    }

    /**
     * The day check runs at construction, so a store left from an earlier day is wiped before any
     * caller reads it.
     */
    init {
        isDayExpired()
    }

    /**
     * 当前日期是否已进入新的一天。
     *
     * 若上次记录日期存在且与今天不同，则清空历史并返回 true。
     *
     * @return true 表示已过期并触发清理，false 表示仍在同一天或尚无记录日期
     */
    fun isDayExpired(): Boolean {
        val today = dateFormat.format(Date())
        val recordDay = mmkv?.getString("last_checked_date", null)
        // A null date means no limit was ever set, or a wipe has already run, so nothing is
        // cleared and false is returned.
        return if (recordDay != today && recordDay != null) {
            clearAllRecords()
            true
        } else {
            false
        }
    }

    /**
     * 清空所有频控数据。典型在跨天或排障时调用。
     */
    fun clearAllRecords() {
        // clearAll also removes last_checked_date and every stored limit, so after a day change
        // all limits read as 0 until setFrequencyLimit runs again.
        mmkv?.clearAll()  // Clears all records from MMKV
        PictorialLog.logInfo("WaterFrequentUtil", "All expired frequency control records cleared.")
    }

    fun checkFrequencyControl(id: Long?, scene: Int, groupId: String?): Boolean {
        // Null input gives the same false as an allowed exposure; recordExposure checks for nulls
        // itself before calling here.
        if (id == null || groupId == null) return false
        // On a new day the store has just been wiped, so there are no counters or limits left to
        // check.
        if (isDayExpired()) {
            PictorialLog.logInfo("WaterFrequentUtil", "frequent Expired,return groupId:$groupId, id:$id,scene:$scene")
            return false
        }
        //同一图集在同一场景下每天只曝光一次
        val startTime = System.currentTimeMillis() // 记录开始时间

        val today = dateFormat.format(Date())
        // Example: day D, scene 2 and group g1 give watermark_exposure:D,2,groupId:g1; because the
        // key holds the day, it needs no separate reset.
        val groupExposureKey = "watermark_exposure:$today,$scene,groupId:$groupId"
        // A group already seen today returns false without any limit check; recordExposure then
        // finds the same key and skips counting.
        if (mmkv?.containsKey(groupExposureKey) == true) {
            PictorialLog.logInfo("WaterFrequentUtil", "[checkFrequencyControl] Group ID $groupId has already been exposed today. Skipping frequency control. false")
            val result = false
            val endTime = System.currentTimeMillis() // 记录结束时间
            PictorialLog.logInfo("WaterFrequentUtil", "Checked frequency control for groupId :$groupId,id: $id, scene: $scene, result: $result. Time taken: ${endTime - startTime} ms, $result")
            return result
        }
        // --- End Group Exposure Check ---
        val defaultTotalLimit = getFrequencyLimit(null, scene)// 频控总次数
        // The scene-wide limit is read from the null-id key limit_<scene>, and its count from
        // exposure_<scene>_times together with exposure_<scene>_date.
        val isDefaultTotalLimitExceeded = isLimitExceeded(today, defaultTotalLimit, buildExposureTotalKey("times", scene), buildExposureTotalKey("date", scene))
        val timesLimit = getFrequencyLimit(id, scene)
        // 检查次数限制
        val isIdTimesLimitExceeded = isLimitExceeded(today, timesLimit, buildExposureIdKey("times", id, scene), buildExposureIdKey("date", id, scene))
        // Both checks run before the results are combined, and either one at its limit blocks the
        // exposure.
        val result = isDefaultTotalLimitExceeded || isIdTimesLimitExceeded///已达到场景频次限制或卡片频次限制，返回true;

        val endTime = System.currentTimeMillis() // 记录结束时间
        PictorialLog.logInfo("WaterFrequentUtil", "Checked frequency groupId :$groupId,control for id: $id, scene: $scene, result: $result. Time taken: ${endTime - startTime} ms ,$result")

        return result
    }

    /**
     * 判断某个 key 是否超出频率限制。会校验日期与次数两个维度。
     *
     * @param today 今日日期
     * @param limit 次数阈值
     * @param timesKey 次数存储的 key
     * @param dateKey 日期存储的 key
     * @return true 表示已达到限制需要拦截，false 表示仍可曝光
     */
    private fun isLimitExceeded(today: String, limit: Int, timesKey: String, dateKey: String): Boolean {
        val startTime = System.currentTimeMillis() // 记录开始时间

        var count = 0
        // A limit of 0 or less means no limit, so the store is not read and false is returned.
        if (limit > 0) {
            val exposureDate = mmkv?.getString(dateKey, "")
            // A count saved under a different day counts as 0, so counters reset daily without
            // deleting keys.
            count = if (today == exposureDate) {
                mmkv?.decodeInt(timesKey, 0) ?: 0
            } else {
                // If the date is different, reset the count
                0
            }
            // Example: with limit 3, a count of 3 blocks; a count of 2 allows, and recordExposure
            // would then raise it to 3.
            if (count >= limit) {
                val result = true
                val endTime = System.currentTimeMillis() // 记录结束时间
                PictorialLog.logInfo("WaterFrequentUtil", "[checkFrequencyControl] limit:$limit,today:$today,count:$count. Time taken: ${endTime - startTime} ms")
                return result
            }
        }
        val result = false
        val endTime = System.currentTimeMillis() // 记录结束时间
        PictorialLog.logInfo("WaterFrequentUtil", "[checkFrequencyControl] limit:$limit,today:$today,count:0 (or limit not exceeded). Time taken: ${endTime - startTime} ms")
        return result
    }

    /**
     * 更新指定曝光 key 的次数与日期。
     */
    private fun incrementExposureCount(today: String, timesKey: String, dateKey: String) {
        val startTime = System.currentTimeMillis() // 记录开始时间

        val exposureDate = mmkv?.getString(dateKey, "")
        // Same day rule as isLimitExceeded: a count from another day restarts at 0, so the first
        // exposure today stores 1.
        var count = if (today == exposureDate) {
            mmkv?.decodeInt(timesKey, 0) ?: 0
        } else {
            0 // Reset count if the date is new
        }
        count++
        mmkv?.putString(dateKey, today)
        // Storing today's date with the count lets later reads on the same day pick the count up
        // instead of treating it as 0.
        mmkv?.putInt(timesKey, count)
        val endTime = System.currentTimeMillis() // 记录结束时间
        PictorialLog.logInfo("WaterFrequentUtil", "Updated exposure count for timesKey: $timesKey, dateKey: $dateKey, count: $count. Time taken: ${endTime - startTime} ms")
    }

    /**
     * 检查通过后记录一次曝光，包括 ID 级别与场景级别。
     */
    fun recordExposure(groupId: String?, id: Long?, scene: Int) {
        val startTime = System.currentTimeMillis() // 记录开始时间
        // Check if groupId or id is null

        if (groupId == null || id == null) {
            PictorialLog.logInfo("WaterFrequentUtil", "recordExposure called with null groupId or id. Returning early.")
            val endTime = System.currentTimeMillis() // 记录结束时间
            PictorialLog.logInfo("WaterFrequentUtil", "recordExposure completed. Time taken: ${endTime - startTime} ms")
            return
        }


        // 是否触发频控
        if (checkFrequencyControl(id, scene, groupId)) {
            PictorialLog.logInfo("WaterFrequentUtil", "recordExposure called with id: $id, scene: $scene, groupId: $groupId, checkFrequencyControl true. Returning early.")
            return
        }
        // --- Record Group Exposure ---
        val today = dateFormat.format(Date())
        val groupExposureKey = "watermark_exposure:$today,$scene,groupId:$groupId"

        // The key can already exist because checkFrequencyControl returns false for groups seen
        // today; returning here keeps one count per group, scene and day.
        if (mmkv?.containsKey(groupExposureKey) == true) {
        PictorialLog.logInfo("WaterFrequentUtil", "[recordExposure] $groupExposureKey already exists. ")
            val endTime = System.currentTimeMillis() // 记录结束时间
            PictorialLog.logInfo("WaterFrequentUtil", "recordExposure completed. Time taken: ${endTime - startTime} ms")
            return
        } else {
            // The group is marked first, then counted once at id level and once at scene level.
            mmkv?.putBoolean(groupExposureKey, true)
        PictorialLog.logInfo("WaterFrequentUtil", "[recordExposure] Recorded group exposure for key: $groupExposureKey")
        }
        // --- End Group Exposure Recording ---

        // --- Record ID-based Exposure ---
        val timesKey = buildExposureIdKey("times", id, scene)
        val dateKey = buildExposureIdKey("date", id, scene)

        incrementExposureCount(today, timesKey, dateKey)

        // --- Record Total Exposure (based on scene) ---
        val totalTimesKey = buildExposureTotalKey("times", scene)
        val totalDateKey = buildExposureTotalKey("date", scene)
        // Example: the first exposure today of group g1 with card 7 in scene 2 adds one to
        // exposure_7_2_times and one to exposure_2_times.
        incrementExposureCount(today, totalTimesKey, totalDateKey)

        PictorialLog.logInfo("WaterFrequentUtil", "[recordExposure] ,$scene,groupId:$groupId,id:$id,today:$today")
        // --- End Total Exposure Recording ---
        val endTime = System.currentTimeMillis() // 记录结束时间
        PictorialLog.logInfo("WaterFrequentUtil", "recordExposure completed. Time taken: ${endTime - startTime} ms")
    }

    /**
     * 设置/更新频率限制，优先保存新的限制值，再刷新记录日期。
     */
    fun setFrequencyLimit(id: Long?, scene: Int, limit: Int) {
        val startTime = System.currentTimeMillis() // 记录开始时间

        // A null id stores the scene-wide limit as limit_<scene>; otherwise the key is
        // limit_<id>_<scene>, so id 7 in scene 2 gives limit_7_2.
        mmkv?.encode(buildLimitKey(id, scene), limit)
        // This end time is taken before saveRecordDay, so the logged duration covers only the
        // limit write.
        val endTime = System.currentTimeMillis() // 保存记录结束时间
        // Saving the day here is what arms isDayExpired; with no stored date, no daily wipe
        // happens.
        saveRecordDay()
        PictorialLog.logInfo("WaterFrequentUtil", "Set frequency limit for id: $id, scene: $scene, limit: $limit. Time taken: ${endTime - startTime} ms")
    }

    /**
     * 获取指定维度的频率限制，不存在时默认为 0（不限制）。
     */
    fun getFrequencyLimit(id: Long?, scene: Int): Int {
        val startTime = System.currentTimeMillis() // 记录开始时间

        // A missing key or a null store gives 0, which isLimitExceeded treats as no limit.
        val limit = mmkv?.decodeInt(buildLimitKey(id, scene), 0) ?: 0
        val endTime = System.currentTimeMillis() // 记录结束时间
        PictorialLog.logInfo("WaterFrequentUtil", "Got frequency limit for id: $id, scene: $scene, limit: $limit. Time taken: ${endTime - startTime} ms")
        return limit
    }

    /**
     * 生成限制配置 key 的辅助方法。
     */
    private fun buildLimitKey(id: Long?, scene: Int): String {
        val startTime = System.currentTimeMillis() // 记录开始时间

        val key = id?.let { "limit_${id}_$scene" } ?: "limit_$scene"
        val endTime = System.currentTimeMillis() // 记录结束时间
        PictorialLog.logInfo("WaterFrequentUtil", "Generated limit key: $key. Time taken: ${endTime - startTime} ms")
        return key
    }

    /**
     * 记录今日日期，用于跨天判定。
     */
    private fun saveRecordDay() {
        val todayDate = dateFormat.format(Date())
        val recordDay = mmkv?.getString("last_checked_date", null)
        // The date is written only when it is missing or different, so repeated calls on the same
        // day leave it as it is.
        if (recordDay == null) {
            mmkv?.putString("last_checked_date", todayDate)
            PictorialLog.logInfo("WaterFrequentUtil", "[putFreRecordDay] recordDay null, putFreRecordDay：$todayDate")
        } else if (todayDate != recordDay) {
            mmkv?.putString("last_checked_date", todayDate)
            PictorialLog.logInfo("WaterFrequentUtil", "[putFreRecordDay] putFreRecordDay：$todayDate")
        }
    }

    /**
     * 生成 ID + 场景维度的频率 key（次数/日期）。
     */
    private fun buildExposureIdKey(type: String, id: Long, scene: Int): String {
        val startTime = System.currentTimeMillis() // 记录开始时间
        // Example: id 7, scene 2 and type times give exposure_7_2_times, which cannot match a
        // scene-level key because it has one more part.
        val keyBuilder = StringBuilder("exposure").append("_").append(id).append("_").append(scene).append("_").append(type)
        val key = keyBuilder.toString()
        val endTime = System.currentTimeMillis() // 保存记录结束时间
        PictorialLog.logInfo("WaterFrequentUtil", "Generated exposure ID key: $key. Time taken: ${endTime - startTime} ms")
        return key
    }

    /**
     * 生成场景级的总曝光次数 key（次数/日期）。
     */
    private fun buildExposureTotalKey(type: String, scene: Int): String {
        val startTime = System.currentTimeMillis() // 记录开始时间
        // Example: scene 2 and type date give exposure_2_date.
        val keyBuilder = StringBuilder("exposure").append("_").append(scene).append("_").append(type)
        val key = keyBuilder.toString()
        val endTime = System.currentTimeMillis() // 保存记录结束时间
        PictorialLog.logInfo("WaterFrequentUtil", "Generated exposure total key: $key. Time taken: ${endTime - startTime} ms")
        return key
    }

}
