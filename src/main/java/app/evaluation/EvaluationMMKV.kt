/*
 * Keeps pop-up records in a multi-process MMKV store: one record per card id (day-start time,
 * count and frequency) and one global record (count and its start time). saveShowRecord writes a
 * card's record and then increments the global record. saveTotalShowRecord first drops the global
 * record if EvaluationCardUtil reports it expired, so the count starts again. All reads fall back
 * to defaults when no MMKV instance is available.
 */
package app.evaluation

import app.evaluation2.EvaluationCardUtil
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.DateUtils2
import com.tencent.mmkv.MMKV

internal object EvaluationMMKV {

  /**
   * 保存某张卡的最近一次弹出时间以及已经弹出的卡
   * @param [id] 曝光对象 item id
   * @param [frequency] 频次
   *
   * KEY                KEY生成方法
   *
   * eva_show_time_id  弹出时间
   * eva_show_count_id 弹出次数
   * eva_show_freq_id  频次
   *
   */
  @JvmStatic
  fun saveShowRecord(
    id: Long,
    frequency: Int,
  ) {
    // The count is set to 1 rather than incremented, and the time is the start of today, so
    // repeated calls on one day write the same values.
    mmkv?.let {
      //弹出的时间
      it.putLong("eva_show_time_$id", DateUtils2.getTodayStart())
      //已经弹出的卡
      it.putInt("eva_show_count_$id", 1)
      //频次
      it.putInt("eva_show_freq_$id", frequency)
      saveTotalShowRecord()
    }
  }

  /**
   * 更新全局记录
   */
  @JvmStatic
  fun saveTotalShowRecord() {
    // The expiry check runs before the read, so an expired count is not carried into the new
    // period.
    if (EvaluationCardUtil.isGlobalExpired()) {
      PictorialLog.logInfo("EvaluationMMKV", "[saveGlobalShowRecord] remove record")
      removeTotalShowRecord()
    }
    val showRecord = getTotalShowRecord()
    mmkv?.let {
      // Example: stored count 2 with time T becomes count 3, and T is kept.
      if (showRecord.first == 0L) {
        // 没有记录时间时写入当前时间
        it.putInt("eva_total_show_count", showRecord.second + 1)
        it.putLong("eva_total_show_time", DateUtils2.getTodayStart())
      } else {
        it.putInt("eva_total_show_count", showRecord.second + 1)
        // 保留原来的时间
        it.putLong("eva_total_show_time", showRecord.first)
      }
    }
  }

  /**
   * 清除某张卡的弹框记录
   *
   * @param [id]
   */
  fun removeShowRecord(id: Long) {
    mmkv?.let {
      it.remove("eva_show_count_$id")
      it.remove("eva_show_time_$id")
    }
  }

  /**
   * 清除全局弹框记录
   */
  fun removeTotalShowRecord() {
    mmkv?.let {
      it.remove("eva_total_show_count")
    }

    mmkv?.let {
      it.remove("eva_total_show_time")
    }
  }

  /**
   * 清除所有记录
   */
  @JvmStatic
  fun clearAll() {
    mmkv?.clear()
  }

  /**
   * 查看全局弹框记录
   *
   */
  @JvmStatic
  fun getTotalShowRecord(): Pair<Long, Int> {
    return mmkv?.run {
      val sd = this.getInt("eva_total_show_count", 0)
      // A missing time reads as today's start, so an empty record reads as (today, 0).
      val st = this.getLong("eva_total_show_time", DateUtils2.getTodayStart())
      Pair(st, sd)
    } ?: Pair(0L, 0)
  }

  /**
   * 查看弹框记录
   *
   * @param [id] 弹框对象 item id
   */
  @JvmStatic
  fun getShowRecord(id: Long): Triple<Long, Int, Int> {
    return mmkv?.run {
      // Missing keys read as (today's start, 0, 0), and a null store gives (0, 0, 0).
      val st = this.getLong("eva_show_time_$id", DateUtils2.getTodayStart())
      val sc = this.getInt("eva_show_count_$id", 0)
      val freq = this.getInt("eva_show_freq_$id", 0)
      Triple(st, sc, freq)
    } ?: Triple(0L, 0, 0)
  }

  /**
   * 获取所有历史流转弹框记录
   */
  @JvmStatic
  fun getAllShowRecords(): List<Triple<String, Long, Pair<Int, Int>>> {
    val list = mutableListOf<Triple<String, Long, Pair<Int, Int>>>()
    mmkv?.let {
      // Only count keys are scanned, and the time and frequency keys are built by swapping the
      // prefix. Example: eva_show_count_42 gives ("42", time, count to freq).
      it.allKeys()?.forEach { key ->
        if (key.startsWith("eva_show_count_")) {
          val count = it.getInt(key, 0)
          val time = it.getLong(key.replace("eva_show_count_", "eva_show_time_"), DateUtils2.getTodayStart())
          val freq = it.getInt(key.replace("eva_show_count_", "eva_show_freq_"), 0)
          val updatedKey = key.removePrefix("eva_show_count_")
          list.add(Triple(updatedKey, time, count to freq))
        }
      }
    }
    return list
  }

  /**
   * The getter asks MMKVHelper for the instance on every access, and a null result turns writes
   * into no-ops.
   */
  val mmkv: MMKV?
    get() = MMKVHelper.mmkvWithIdAndMode("interact_evaluation", MMKV.MULTI_PROCESS_MODE)
}
