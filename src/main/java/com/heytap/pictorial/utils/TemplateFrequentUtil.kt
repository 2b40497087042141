/*
 * Caps how often a template is exposed per scene per day, using counters in the default MMKV store
 * under keys that include today's date. recordExposure raises a counter for the template and a
 * total for the scene. canExpose compares those counts with the limits in FrequencyInfo. When the
 * day changes, recordExposure removes the previous day's keys for the id and scene it records. A
 * key that is missing for today reads as 0.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.FrequencyInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TemplateFrequentUtil {
    val instance: TemplateFrequentUtil get() = this


    // 日频次
    private val frequencyTypeDaily = 1

    // 总频次
    private val frequencyTypeTotal = 2

    /**
     * Uses the default locale and time zone, so a day ends at local midnight.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }

    fun canExpose(frequencyInfo: FrequencyInfo?, id: Long?, scene: Int, from: String): Boolean {
        // A template with no id is never limited.
        if (id == null) return true

        val realDailyCount = getDailyCount(id, scene)
        val realDailySceneCount = getDailySceneCount(scene)

        // Only entries for this scene are checked. Type 1 compares the scene's total for today,
        // and any other type compares this template's own count for today. The first limit reached
        // returns false. If there is no FrequencyInfo or no matching entry, the result is true.
        // For example, a type 1 limit of 3 after 3 exposures in the scene today blocks the
        // template.
        frequencyInfo?.frequencyScene?.forEach { fs ->
            if (fs.sceneType == scene) {
                if (fs.frequencyType == frequencyTypeDaily) {
                    if (realDailySceneCount >= fs.frequencyNum) {
                        return false
                    }
                } else {
                    if (realDailyCount >= fs.frequencyNum) {
                        return false
                    }
                }
            }
        }
        return true
    }

    private fun exposureKey(date: String, id: Long, scene: Int): String {
        val t1 = System.currentTimeMillis()
        // For id 42 and scene 1 this gives exposure_<date>_42_1.
        val result = "exposure_${date}_${id}_$scene"
        val t2 = System.currentTimeMillis()
        return result
    }

    private fun exposureAllKey(date: String, scene: Int): String {
        val t1 = System.currentTimeMillis()
        // The word all stands where the id would go, so this key cannot clash with a key for a
        // numeric id.
        val result = "exposure_${date}_all_$scene"
        val t2 = System.currentTimeMillis()
        return result
    }

    private fun getDailySceneCount(scene: Int): Int {
        val date = dateFormat.format(Date())
        val key = exposureAllKey(date, scene)
        // A missing key or a null store reads as 0.
        return CommonMMKV.getDefaultMmkv()?.getInt(key, 0) ?: 0
    }

    private fun getDailyCount(id: Long, scene: Int): Int {
        val date = dateFormat.format(Date())
        val key = exposureKey(date, id, scene)
        return CommonMMKV.getDefaultMmkv()?.getInt(key, 0) ?: 0
    }

    fun recordExposure(id: Long, scene: Int) {
        PictorialLog.logDebug("TemplateFrequentUtil", "[recordExposure],id=$id,scene=$scene")

        val lastDate = CommonMMKV.getDefaultMmkv()
            ?.getString("last_exposed_day", "") ?: ""
        val today = dateFormat.format(Date())

        // With no stored last day, nothing has been recorded yet and there is nothing to clear.
        if (lastDate.isNotEmpty() && today != lastDate) {
            // 清理上次曝光日期的统计
            val yKeyDaily = exposureKey(lastDate, id, scene)
            val yKeyAll = exposureAllKey(lastDate, scene)
            CommonMMKV.getDefaultMmkv()?.remove(yKeyDaily)
            CommonMMKV.getDefaultMmkv()?.remove(yKeyAll)
        }

        // Stored before counting, so the next call compares against today.
        CommonMMKV.getDefaultMmkv()?.putString("last_exposed_day", today)

        // 记录今天
        val keyDaily = exposureKey(today, id, scene)
        val keyAll = exposureAllKey(today, scene)
        // Each count is read and then written back plus one, so a missing key becomes 1.
        val dailyFrequency = (CommonMMKV.getDefaultMmkv()?.getInt(keyDaily, 0) ?: 0) + 1
        val allFrequency = (CommonMMKV.getDefaultMmkv()?.getInt(keyAll, 0) ?: 0) + 1
        CommonMMKV.getDefaultMmkv()?.putInt(keyDaily, dailyFrequency)
        CommonMMKV.getDefaultMmkv()?.putInt(keyAll, allFrequency)

        PictorialLog.logInfo(
            "TemplateFrequentUtil",
            "[recordExposure]," +
                "$keyDaily=$dailyFrequency," +
                "$keyAll=$allFrequency"
        )
    }

    /** Whether a template is under its limits, under the name the data interface reads. */
    fun isUnderLimits(
        frequencyInfo: FrequencyInfo?,
        id: Long?,
        scene: Int,
        from: String
    ) : Boolean = canExpose(frequencyInfo, id, scene, from)
}
