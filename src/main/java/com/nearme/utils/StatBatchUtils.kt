/*
 * Buffers keyguard image show events in ImageShowEventStore and later reports a random sample of
 * them as one statistics event. saveKeyguardImageShowEvent stores one event with its timestamp.
 * statSampledKeyguardImageShowEvents reads all stored events, picks about a tenth, joins their ids
 * and source types with '#', records the event, and then removes every stored event, sampled or
 * not. Both functions switch to the IO dispatcher.
 */
package com.nearme.utils

import com.heytap.pictorial.common.ListUtils
import com.nearme.cache.ImageShowEventStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stat.KeyguardImageShowEvent
import statistics.StatisticsReporter

/**
 * 统计上报批量处理工具类
 */

class StatBatchUtils {
    companion object {
        const val TAG = "StatBatchUtils"


        suspend fun saveKeyguardImageShowEvent(
            timestamp: Long,
            imageId: String,
            sourceType: Int
        ) {
            withContext(Dispatchers.IO) {
                ImageShowEventStore.saveImageShowEvent(
                    timestamp,
                    KeyguardImageShowEvent(
                        imageId,
                        sourceType,
                        timestamp,
                    )
                )
            }
        }


        suspend fun statSampledKeyguardImageShowEvents() {
            withContext(Dispatchers.IO) {
                val statDatas = ImageShowEventStore.getAllImageShowEvents()
                if (statDatas.isEmpty()) return@withContext
                // 抽样约十分之一的数据
                val sampledSize: Int = Math.ceil(statDatas.size / 10.0).toInt()
                LogUtil2.d(TAG, "sampleSize = $sampledSize")
                val sb1 = StringBuilder() // 图片id
                val sb2 = StringBuilder() // 来源类型
                for (i in 1..sampledSize) {
                    val size = statDatas.size
                    // The index is drawn from the first size-i+1 slots, which still hold unchosen
                    // events. For example, with size 25 and i 1 it picks from 0..24, and the pick
                    // is then swapped to slot 24, so no event is chosen twice.
                    val randomIndex = (Math.random() * (size - i + 1)).toInt()
                    val statData1: KeyguardImageShowEvent = statDatas[randomIndex]
                    if (i != 1) {
                        sb1.append("#")
                        sb2.append("#")
                    }
                    sb1.append(statData1.imageId)
                    sb2.append(statData1.sourceType)
                    //将生成的随机位置的元素与最后一个未被选中的元素交换
                    ListUtils.swap(statDatas, randomIndex, size - i)
                }
                // data_cnt is the total number of stored events, not the sample size.
                val eventMap = hashMapOf(
                    "ImageId" to sb1.toString(),
                    "source_type" to sb2.toString(),
                    "data_cnt" to statDatas.size.toString()
                )
                StatisticsReporter.recordKeyguardEvent(
                    "3001",
                    "300110", eventMap
                )
                // Every event that was read, not only the sampled ones, is removed by its showTime
                // after reporting.
                statDatas.forEach {buffer->
                    ImageShowEventStore.removeImageShowEvent(buffer.showTime )
                }
            }
        }
    }

}
