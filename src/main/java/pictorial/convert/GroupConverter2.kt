/*
 * Builds GroupData records from the two protobuf group shapes, GroupUnit and ImageGroup, copying
 * their fields and deriving time bounds, counts and show order. Both builders pass the group's
 * time sections through the same three helpers: serializeTimeSec for a storable string,
 * minBeginTime for the start and maxEndTime for the end, which falls back to a date three weeks
 * ahead. A type code with no matching GroupType becomes NORMAL, and subscribe info is logged only
 * for an id other than -1 or 0. Each call returns a new GroupData, and the object holds no state
 * beyond its log tag.
 */
package pictorial.convert

import android.text.TextUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdExtraOffline
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.InteractionShowOrder
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec
import java.util.Calendar

object GroupConverter2 {

    private val TAG = "GroupConverter"

    /**
     * Copies a GroupUnit into a new GroupData; nodeType becomes downType, and createTime is taken
     * from the caller rather than from the protobuf.
     */
    fun fromGroupUnit(
        pbGroupUnit: GroupUnit,
        nodeType: ImageNodeType,
        createTime: Long,
        fromWallpaperType: Boolean = false
    ): GroupData {
        val data = GroupData()
        data.groupId = pbGroupUnit.groupId
        // The count is the number of group resources, with no template adjustment as in
        // fromImageGroup.
        data._count = pbGroupUnit.groupResourceList.size
        data.source = pbGroupUnit.source
        data.title = pbGroupUnit.title
        // Matches the protobuf type code against each GroupType; a code with no matching entry
        // becomes NORMAL rather than failing.
        data.groupType = GroupType.values().run {
            find { it.type == pbGroupUnit.type }
        } ?: GroupType.NORMAL
        data.category = pbGroupUnit.categoryList
        data.originGroupId = pbGroupUnit.originGroupId
        // Stored as an int flag: 1 when offline show is enabled, 0 otherwise.
        data.enableOfflineShow = if (pbGroupUnit.enableOfflineShow) 1 else 0
        data.timeSec = serializeTimeSec(pbGroupUnit.timeSecList)
        // Start and end span all time sections, taking the earliest begin and the latest end; for
        // example, sections 100–200 and 150–400 give 100 and 400.
        data.startTime = minBeginTime(pbGroupUnit.timeSecList)
        data.endTime = maxEndTime(pbGroupUnit.timeSecList)
        data.downType = nodeType
        data.enableLightShow = pbGroupUnit.enableLightShow
        data.createTime = createTime
        // Only the first two entries are kept, and with fewer than two entries showOrder is null.
        data.showOrder = pbGroupUnit.showOrderList.run {
            takeIf { it.size >= 2 }?.let {
                InteractionShowOrder(it[0], it[1])
            }
        }

        if (pbGroupUnit.mediaInfo != null) {
            data.mediaId = pbGroupUnit.mediaInfo.id
        }
        data.secondCover = pbGroupUnit.enableScreenTwo
        data.articleContentStartTime = pbGroupUnit.startTime
        data.markIconUrl = pbGroupUnit.markIconUrl
        data.softAd = pbGroupUnit.softAd
        // Null when the field is absent from the message, so an unset value can be told apart from
        // one that was sent.
        data.toSelfScreen = if (pbGroupUnit.hasToSelfScreen()) pbGroupUnit.toSelfScreen else null
        data.pullScene = pbGroupUnit.pullScene
        data.adExtra = AdExtraOffline.parseItem(pbGroupUnit)

        // subscribe
        data.subscribeId = pbGroupUnit.subscribeInfo.id
        data.subscribeStatus = pbGroupUnit.subscribeInfo.subscribeStatus
        // Both -1 and 0 count as no subscription, so only other ids are logged; the fields
        // themselves are copied either way.
        if (data.subscribeId != -1L && data.subscribeId != 0L) {
            PictorialLog.logInfo(
                TAG,
                "[fromPb] GroupUnit subscribeId: ${pbGroupUnit.subscribeInfo.id}, subscribeStatus: ${pbGroupUnit.subscribeInfo.subscribeStatus}"
            )
        }

        // 判断图片是否是活动图片
        data.isActivityGroup = pbGroupUnit.isActivityImage
        data.pbLinkTable = pbGroupUnit.linkTable
        return data
    }

    /**
     * data.title：title
     * data.source：source
     * data.category：分类
     * data.originGroupId：原始groupid
     * data.enableOfflineShow：是否开启线下展示
     * data.createTime：创建时间
     */
    fun fromImageGroup(
        pbImageGroup: ImageGroup,
        nodeType: ImageNodeType,
        createTime: Long,
    ): GroupData {
        // Uses the same mapping as fromGroupUnit, but from an ImageGroup; it does not set
        // isActivityGroup or pbLinkTable, and its count leaves out a template image.
        val data = GroupData()
        data.groupId = pbImageGroup.groupId

        //真实的图片的数量
        val firstItemInImagesIsTemplate =
            (pbImageGroup.showOrderList?.size ?: 0) >= 2 &&
                    pbImageGroup.imagesList.any {
                        it != null &&
                                !TextUtils.isEmpty(pbImageGroup.showOrderList[1]) &&
                                pbImageGroup.showOrderList[1] == it.imageId
                    }

        // When the show order has at least two entries and its second entry is a non-empty id
        // matching some image, one image is not counted. For example, five images, show order [a,
        // b] and an image with id b give 4. Only one is subtracted even if several images match.
        val count =
            if (firstItemInImagesIsTemplate) pbImageGroup.imagesList.size - 1 else pbImageGroup.imagesList.size
        data._count = count
        data.source = pbImageGroup.source
        data.title = pbImageGroup.title
        data.groupType = GroupType.values().run {
            find { it.type == pbImageGroup.type }
        } ?: GroupType.NORMAL
        data.category = pbImageGroup.categoryList
        data.originGroupId = pbImageGroup.originGroupId
        data.enableOfflineShow = if (pbImageGroup.enableOfflineShow) 1 else 0
        data.timeSec = serializeTimeSec(pbImageGroup.timeSecList)
        data.startTime = minBeginTime(pbImageGroup.timeSecList)
        data.endTime = maxEndTime(pbImageGroup.timeSecList)
        data.downType = nodeType
        data.enableLightShow = pbImageGroup.enableLightShow
        data.createTime = createTime
        data.showOrder = pbImageGroup.showOrderList.run {
            takeIf { it.size >= 2 }?.let {
                InteractionShowOrder(it[0], it[1])
            }
        }

        if (pbImageGroup.mediaInfo != null) {
            data.mediaId = pbImageGroup.mediaInfo.id
        }
        data.secondCover = pbImageGroup.enableScreenTwo
        data.articleContentStartTime = pbImageGroup.startTime
        data.markIconUrl = pbImageGroup.markIconUrl
        data.softAd = pbImageGroup.softAd
        data.toSelfScreen = if (pbImageGroup.hasToSelfScreen()) pbImageGroup.toSelfScreen else null
        data.pullScene = pbImageGroup.pullScene
        data.adExtra = AdExtraOffline.parseItem(pbImageGroup)

        // subscribe
        data.subscribeId = pbImageGroup.subscribeInfo.id
        data.subscribeStatus = pbImageGroup.subscribeInfo.subscribeStatus
        if (data.subscribeId != -1L && data.subscribeId != 0L) {
            PictorialLog.logInfo(
                TAG,
                "[fromPb] ImageGroup subscribeId: ${pbImageGroup.subscribeInfo.id}, subscribeStatus: ${pbImageGroup.subscribeInfo.subscribeStatus}"
            )
        }

        return data
    }

    // 没有有效结束时间时，默认取当前时间往后21天
    fun maxEndTime(timeSecList: MutableList<TimeSec>): Long {
        // The fallback is computed before the scan and divided by 1000, turning milliseconds into
        // seconds.
        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        cal.add(Calendar.DATE, 21)
        val currentTime = (cal.timeInMillis / 1000)
        // Only a positive end counts. When the list is empty, or every end is zero or negative,
        // maxTime stays 0 and the fallback is returned; ends 300 and 120 give 300.
        var maxTime = 0L
        timeSecList.forEach {
            if (it.endTime > maxTime) {
                maxTime = it.endTime
            }
        }
        return if (maxTime > 0) {
            maxTime
        } else currentTime
    }

    /**
     * Returns 0 for an empty list, otherwise the smallest beginTime; unlike maxEndTime, it has no
     * date fallback and returns zero or negative values as they are.
     */
    fun minBeginTime(timeSecList: MutableList<TimeSec>): Long {
        return if (timeSecList.isEmpty()) {
            0L
        } else {
            timeSecList.map { it.beginTime }.min()
        }
    }

    /**
     * Writes each section as begin_end_timeset, joined by semicolons with none at the end, and
     * writes an empty or missing timeset as the text null. Sections (1, 2, x) and (3, 4, empty)
     * give 1_2_x;3_4_null, while a null or empty list gives an empty string.
     */
    fun serializeTimeSec(timeSecList: MutableList<TimeSec>?): String {
        val stringBuilder = StringBuilder()
        timeSecList?.run {
            forEachIndexed { index, timeSec ->
                val content =
                    "${timeSec.beginTime}_${timeSec.endTime}_${if (TextUtils.isEmpty(timeSec.timeset)) "null" else timeSec.timeset}"
                if (index == size - 1) {
                    stringBuilder.append(content)
                } else {
                    stringBuilder.append(content)
                    stringBuilder.append(";")
                }
            }
        }
        return stringBuilder.toString()
    }
}
