/*
 * Writes up to two stub items into the list in place. The first overwrites the item at idx and the
 * second the item at idx + 2. Each write happens only when canReplace accepts it, judged against
 * the item just before the target. modify reports which writes happened, and canReplace records a
 * sequence number through AdRtRecord each time it refuses.
 */
package com.heytap.pictorial.core.light.v10

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.light.AdRtRecord

class DefaultListModifier : ListModifier {
    companion object {
        private const val TAG = "DefaultListModifier"
    }

    override fun modify(
        list: MutableList<BasePictorialData>,
        idx: Int,
        stubData: Pair<BasePictorialData?, BasePictorialData?>
    ): Pair<Boolean, Boolean> {
        var res1 = false
        var res2 = false
        if (stubData.first != null) {
            // For idx 0 there is no previous item, so getOrNull gives null and only the target is
            // checked by the isNewAd rule; list[idx] still needs idx to be a valid index.
            val data1 = list.getOrNull(idx - 1)
            val data = list[idx]
            res1 = canReplace(data1, data, stubData.first!!)
            if (res1) {
                list[idx] = stubData.first!!
            }
            PictorialLog.logInfo(
                TAG,
                "[run] ${if (res1) "replace" else "not replace"} $idx, data = ${data.imageId}" +
                        ", stubData = ${stubData.first?.imageId}"
            )
        }
        if (stubData.second != null) {
            val idx2 = idx + 2
            // When idx + 2 is past the end, the second write is skipped and res2 stays false: with
            // 4 items, idx 1 writes index 3 but idx 2 writes nothing.
            if (idx2 <= list.lastIndex) {
                val data = list[idx + 1]
                val data2 = list[idx2]

                res2 = canReplace(data, data2, stubData.second!!)
                if (res2) {
                    list[idx2] = stubData.second!!
                }
                PictorialLog.logInfo(
                    TAG,
                    "[run] ${if (res2) "replace" else "not replace"} $idx2, data = ${data2.imageId}" +
                            ", stubData = ${stubData.second?.imageId}"
                )
            }
        }

        return Pair(res1, res2)
    }

    /**
     * 当广告可以替换的时候返回true
     */
    fun canReplace(data1: BasePictorialData?, data2: BasePictorialData, stubData: BasePictorialData): Boolean {
        // A matching imageId is rejected first, so the isNewAd check and its sequence number are
        // reached only for a different image.
        if (data2.imageId == stubData.imageId) {
            AdRtRecord.setSequenceNumber(6)
            return false
        }
        if (stubData.isNewAd() && (data1 != null && data1?.isNewAd() == true || data2.isNewAd())) {
            // 广告符合指定的距离才能过，否则不替换
            AdRtRecord.setSequenceNumber(10)
            return false
        }
        if (data1?.groupId == data2.groupId) {
            // 在同一个Group时也允许替换
        }
        return true
    }

}
