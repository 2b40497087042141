/*
 * Models one search-word operation shown in the title box, built from a protobuf wrapper by
 * parseItem. The overridden properties expose the stored fields to the base operation and
 * title-box contracts, with fallbacks for nulls. Entry text and web URL both come from the first
 * item of queryWordList. canShow rejects images with promote type 5 and new ads, and records the
 * reason in invalidShowReason, which developDesc prints in a debug summary.
 */
package com.heytap.pictorial.operation._pojo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationShowPositionInfo
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.bean.UnifiedParams
import com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper

import kotlinx.android.parcel.Parcelize

/**
 * 靓点——搜索词
 */
@Parcelize
data class QueryWordOperationBean(
    var mGroupId: String? = "",
    var priority: Int? = 1500,

    var transparent: String? = "",  // 透传的参数

    var queryWordList: List<QueryWordInfo?>? = emptyList(), // 搜索词列表

    var frequencyShowLimit: Int = 9999,

    var frequencyInterestMonitorDay: Int = 0,

    var frequencySuppressDay: Int = 0,

    var frequencySuppressShow: Int = 9999

) : BaseImageOperation(), ITitleBox {
    override val typeServerConfigKey get() = "queryWordOperationDisplayMax"

    /**
     * parseItem sets this to the request id. Beans built any other way keep null.
     */
    override var observableId: String? = null
    /**
     * A null mGroupId becomes "", and dataId returns this same value.
     */
    override val groupId: String get() = mGroupId ?: ""
    /**
     * These getters pass the constructor fields through unchanged. Defaults are 9999 for show
     * limit and suppress show, and 0 for both day counts.
     */
    override val showLimit: Int get() = frequencyShowLimit
    override val suppressDay: Int get() = frequencySuppressDay
    override val suppressShow: Int get() = frequencySuppressShow
    override val interestMonitorDay: Int get() = frequencyInterestMonitorDay
    override val dataId: String get() {
        return groupId
    }

    override val operationType get() = ImageOperationType.QUERY_WORD
    override val prefix get() = "搜索关键词_"


    override val sortIndex get() = OperationSortIndex.QUERY_WORD
    /**
     * Recomputed from queryWordList on every read.
     */
    override val entryText get() = getQueryWord()
    override val entryIcon: String get() = ""
    override val entryButton: String? get()  =""

    override val unifiedParams: UnifiedParams? get() {
        return null
    }


    /**
     * sceneInfo is ignored, so every scene gets TITLE_BOX.
     */
    override fun getShowPosition(sceneInfo: OperationShowPositionInfo?) = OperationShowPosition.TITLE_BOX

    /**
     * A null priority falls back to 1500, the same default used by the constructor and by
     * parseItem when the priority is -1.
     */
    override val showPriority get()=priority ?: 1500


    /**
     * Only the first entry counts. A null list, an empty list, a null first item or a null
     * queryWord all give "".
     */
    fun getQueryWord(): String {
        return queryWordList.getSafeIndex(0)?.queryWord ?: ""
    }

    fun getWebUrl(): String {
        return queryWordList.getSafeIndex(0)?.webUrl ?: ""
    }

    /**
     * Returns null when the list is null or too short. For example, size 1 with position 0 gives
     * the element, and size 0 gives null.
     */
    private fun <T> List<T>?.getSafeIndex(position: Int) = when {
        this == null -> null
        isNotEmpty() && size > position -> get(position)
        else -> null
    }


    /**
     * Cleared at the start of each canShow call, then holds the reason for that call's failure.
     */
    private var invalidShowReason = ""
    /**
     * A null validInfo skips both checks and returns true. The promote-type check runs first, so
     * an image failing both checks reports only the first reason.
     */
    override fun canShow(validInfo: OperationValidInfo?): Boolean {
        // Reset here so a reason from an earlier call cannot carry over.
        invalidShowReason = ""
        // 屏蔽支付宝加桌
        validInfo?.data?.jsonData?.imagePromoteInfo?.let { imagePromoteInfo ->
            if (imagePromoteInfo.promoteType == 5) {
                PictorialLog.logDebug(TAG,"ImageId:${validInfo?.data?.imageId}, GroupId:${validInfo?.data?.groupId}, Block Alipay plus table")
                invalidShowReason += "屏蔽支付宝加桌"
                return false
            }

        }

        if (validInfo?.data?.isNewAd() == true) {
            PictorialLog.logDebug(TAG,"ImageId:${validInfo?.data?.imageId}, GroupId:${validInfo?.data?.groupId}, Block AD")
            invalidShowReason += "、屏蔽广告"
            return false
        }
        return true
    }

    override fun developDesc(): String = buildString {
        append("\t搜索词 : ${getQueryWord()}\n")
        append("\t优先级 : $priority\n")
        append("\tgroupId : ${groupId}\n")

        // getShowPosition always returns TITLE_BOX, so this label is always 标签位.
        val position = getShowPosition(null).run {
            when (this) {
                OperationShowPosition.TITLE_BOX -> "标签位"
                else -> "未知"
            }
        }
        append("\t显示位置：$position\n")

        // This call also clears invalidShowReason before the reason is printed.
        val canShow = canShow(null)
        append("\t能否显示: $canShow\n")
        if (!canShow) {
            append("\t不能显示的原因：$invalidShowReason\n")
        }
    }

    companion object {
        private const val TAG = "QueryWordOperationBean"


        fun parseItem(pb: PbQueryWordWrapper.QueryWordWrapper, requestId: String?): QueryWordOperationBean {
            return QueryWordOperationBean().apply {
                this.mGroupId = pb.groupId
                // -1 表示未设置优先级，使用默认值
                this.priority = if (pb.priority == -1) 1500 else pb.priority
                this.transparent = pb.transparent

                this.queryWordList = QueryWordInfo.parseItem(pb)

                // The frequency fields are copied as-is, with no -1 handling like priority has.
                this.frequencyShowLimit = pb.showLimit
                this.frequencyInterestMonitorDay = pb.interestMonitorDay
                this.frequencySuppressDay = pb.suppressDay
                this.frequencySuppressShow = pb.suppressShow
                observableId = requestId
            }
        }
    }
}
