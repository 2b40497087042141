/*
 * Holds a parsed picture-search label response: statistic URLs, a group-to-image-to-label tree, an
 * ad id and an optional time window. parse walks the nested protobuf lists using three scratch
 * lists. Each scratch list is copied into the new image or group and then cleared, so every level
 * ends up with its own list. isActive compares the current clock with beginTime and endTime.
 */
package taobao.label

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.StatisticUrl
import com.heytap.pictorial.core.bean.parseStatistic
import com.heytap.pictorial.data.model.protobuf.response.PbTaobaoPicSearchLabelRt
import com.heytap.struct.webservice.opb.BaseResult

data class TaobaoPicSearchLabel(
        val statisticUrl: StatisticUrl? = null,
        val groups: List<TaobaoPicLabelGroup>? = null,
        var adId: String? = null,
        var beginTime: Long = 0,
        var endTime: Long = 0) {
    fun isActive(): Boolean {
        // A zero on either bound turns off the window check, so beginTime=0 with endTime=500
        // counts as active at any time.
        if (beginTime == 0L || endTime == 0L) {
            return true
        }
        val currentTime = System.currentTimeMillis()
        PictorialLog.logInfo("TaobaoPicSearchLabel", "currentTime=$currentTime, beginTime=$beginTime, endTime=$endTime")
        // With both bounds set, the label is active when beginTime ≤ now ≤ endTime, inclusive at
        // both ends; the endTime <= 0 branch can only be reached by a negative endTime.
        return (currentTime >= beginTime && (endTime <= 0 || currentTime <= endTime))
    }

    companion object {

        /**
         * Builds the model from result.second. A group or image whose nested list is null is only
         * logged and gets no entry, so the output can be shorter than the input.
         */
        fun parse(result: BaseResult<PbTaobaoPicSearchLabelRt.TaobaoPicSearchLabelRt>): TaobaoPicSearchLabel {
            val statisticUrl = StatisticUrl()
            statisticUrl.parseStatistic(result.second?.statisticUrls)
            val groupList = ArrayList<TaobaoPicLabelGroup>()
            val imageList = ArrayList<TaobaoPicLabelImage>()
            val labelList = ArrayList<TaobaoPicLabel>()
            if (result.second?.groupsList != null) {
                result.second.groupsList.forEach { group ->
                    if (group.imagesList != null) {
                        group.imagesList.forEach { image ->
                            if (image.labelsList != null) {
                                image.labelsList.forEach { label ->
                                    val tagLabel = TaobaoPicLabel(label.labelId, label.text, label.x, label.y, label.labelDp)
                                    PictorialLog.logDebug("TaobaoPicSearchLabel", "TaobaoPicSearchLabel parse $tagLabel")
                                    labelList.add(tagLabel)
                                }
                                // The copy is needed because labelList is cleared right after and
                                // reused for the next image; without it, every image would hold
                                // the same list and lose its labels on clear.
                                val tagImage = TaobaoPicLabelImage(
                                        image.imageId,
                                        ArrayList<TaobaoPicLabel>().apply {
                                            addAll(labelList)
                                        })
                                imageList.add(tagImage)
                                labelList.clear()
                            } else PictorialLog.logInfo("TaobaoPicSearchLabel", "TaobaoPicSearchLabel parse labelsList empty")

                        }
                        // imageList is copied in the same way before it is cleared, so a group
                        // whose images all lacked labels still gets an empty, non-null list.
                        val tagGroup = TaobaoPicLabelGroup(
                                group.groupId,
                                ArrayList<TaobaoPicLabelImage>().apply { addAll(imageList) })
                        PictorialLog.logInfo("TaobaoPicSearchLabel", "TaobaoPicSearchLabel parse groupLabels:$tagGroup")
                        groupList.add(tagGroup)
                        imageList.clear()
                    } else PictorialLog.logInfo("TaobaoPicSearchLabel", "TaobaoPicSearchLabel parse imagesList empty")
                }
            } else PictorialLog.logInfo("TaobaoPicSearchLabel", "TaobaoPicSearchLabel parse groups empty")

            return TaobaoPicSearchLabel(
                    statisticUrl,
                    ArrayList<TaobaoPicLabelGroup>().apply { addAll(groupList) },
                    result.second.adId,
                    result.second.beginTime,
                    result.second.endTime)
        }
    }

    override fun toString(): String {
        return "TaobaoPicSearchLabel(statisticUrls=$statisticUrl, groups=$groups, adId=$adId, beginTime=$beginTime, endTime=$endTime)"
    }


}
