/*
 * Models an image-set entry shown in the title box, built from protobuf data by the two parseItem
 * overloads. The wrapper overload delegates to the plain one, then adds priority, group and
 * request id. canShow decides visibility from optional validation info and rewrites
 * invalidShowReason on each call; developDesc calls canShow and then reads that text. equals,
 * hashCode and toString cover only the constructor properties.
 */
package com.heytap.pictorial.operation._pojo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationShowPositionInfo
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.bean.UnifiedParams
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetWrapper
import com.heytap.pictorial.utils.RankListStyleUtil
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates parceling from the primary constructor properties only, so groupId,
 * showPriority and invalidShowReason declared in the body are not written to the parcel.
 */
@Parcelize
data class AtlasBean(
        var atlasId :String="",
        var name: String? = null,
        override var entryIcon: String? = null,
        override var entryText: String? = null,
        override val entryButton: String? = null,
        var bgImg: String? = null,
        var desc: String? = null,
        var productCnt: Int? = null,
        var viewCnt: Long? = null,
        var isSubscribe: Boolean = false,
        var updateTime: Long? = null,
        var showType: Int = 0,
        override var observableId: String? = null
) : BaseImageOperation(), ITitleBox {
    /**
     * Set only by the wrapper parseItem overload; not part of equals or hashCode.
     */
    override var groupId: String? = null
    override val prefix: String
        get() = "图集_"

    override val operationType: ImageOperationType
        get() = ImageOperationType.IMAGE_SET

    override val typeServerConfigKey: String?
        get() = null

    /**
     * These config values are fixed for every instance and do not depend on the parsed data.
     */
    override val suppressDay: Int
        get() {
            return 0
        }
    override val suppressShow: Int
        get() = 9999

    override val interestMonitorDay: Int
        get() {
            return 0
        }

    override val showLimit: Int
        get() {
            return 9999
        }

    override val unifiedParams: UnifiedParams?
        get() = null

    /**
     * Stays 1000 when the bean comes from the single-argument parseItem; the wrapper overload
     * overwrites it with the protobuf priority.
     */
    override var showPriority: Int = 1000

    override val sortIndex: OperationSortIndex
        get() = OperationSortIndex.IMAGE_SET

    /**
     * Builds a tab-indented multi-line debug text. canShow() is called with its default null
     * argument, which also resets invalidShowReason before the reason line is read.
     */
    override fun developDesc(): String {
        return StringBuilder().run {
            append("\t文案：${this@AtlasBean.entryText}\n")
            append("\t资源位id: ${this@AtlasBean.atlasId}\n")
            append("\t优先级: ${this@AtlasBean.showPriority}\n")
            val c = canShow()
            append("\t能否显示: $c\n")
            if(!c)
                append("\t不能显示的原因：$invalidShowReason\n")
            toString()
        }
    }

    /**
     * Written only by canShow and read by developDesc, so it reflects the most recent canShow
     * call.
     */
    private var invalidShowReason = ""

    /**
     * Returns false when the group or its jsonData is null, because rankEntryInfo then evaluates
     * to null.
     */
    private fun isRankListBottomEntryShow(info: BasePictorialData): Boolean {
        val rankEntryInfo = info.group?.jsonData?.rankEntryInfo
        val isShowBistu =  rankEntryInfo != null &&  RankListStyleUtil.isRankListStyleOne()
        return isShowBistu
    }

    /**
     * show image set entry if and only if all of conditions:
     * 1. validation case is not 5
     * 2. not in rankList bottom entry case
     * 3. not information card
     */
    override fun canShow(validInfo: OperationValidInfo?): Boolean {
        // A null validInfo or a null case passes; only a case equal to 5 fails.
        val validCase = validInfo?.case?.let {
            it != 5
        } ?: true

        // Passes when validInfo or its data is null; otherwise fails if the rank-list bottom entry
        // would show.
        val validRank = validInfo?.data?.let {
            !isRankListBottomEntryShow(it)
        } ?: true

        val isInformationCard = validInfo?.data?.isInformationCard() ?: false

        // The reason text is cleared on each call and then rebuilt from this call's checks.
        // The second and third parts always start with a separator, even when the first is
        // absent.
        invalidShowReason = ""
        // Example: case 5 plus an information card gives the first part followed directly by the
        // third part, with the rank part skipped.
        if(!validCase) invalidShowReason += "合集看大图"
        if(!validRank) invalidShowReason += "、底部榜单入口显示，不显示图集入口"
        if(isInformationCard) invalidShowReason += "、资讯卡片也不显示图集入口"
        // All three checks must pass. With a null validInfo every check takes its passing default,
        // so the result is true.
        val result =  validCase && validRank && !isInformationCard
        PictorialLog.logInfo(TAG, "[canShowImageSet] groupId: ${validInfo?.data?.groupId}, result: $result" +
                ", info: ${validInfo?.data?.toSimpleString()}, validCase: $validCase, validInfo: $validRank, isInformationCard:$isInformationCard")
        return result
    }

    /**
     * Compares the 13 constructor properties. It ignores groupId, showPriority and isOffline, so
     * beans that differ only in group or priority are equal. Because updateTime is compared, two
     * parses of the same protobuf at different milliseconds are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AtlasBean) return false
        if (atlasId != other.atlasId) return false
        if (name != other.name) return false
        if (entryIcon != other.entryIcon) return false
        if (entryText != other.entryText) return false
        if (entryButton != other.entryButton) return false
        if (bgImg != other.bgImg) return false
        if (desc != other.desc) return false
        if (productCnt != other.productCnt) return false
        if (viewCnt != other.viewCnt) return false
        if (isSubscribe != other.isSubscribe) return false
        if (updateTime != other.updateTime) return false
        if (showType != other.showType) return false
        if (observableId != other.observableId) return false
        return true
    }

    /**
     * Uses the same property set as equals, so equal beans hash alike. Nulls contribute 0, and
     * each step multiplies the running value by 31.
     */
    override fun hashCode(): Int {
        var result = atlasId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (entryIcon?.hashCode() ?: 0)
        result = 31 * result + (entryText?.hashCode() ?: 0)
        result = 31 * result + (entryButton?.hashCode() ?: 0)
        result = 31 * result + (bgImg?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (productCnt?.hashCode() ?: 0)
        result = 31 * result + (viewCnt?.hashCode() ?: 0)
        result = 31 * result + (if (isSubscribe) 1 else 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + showType.hashCode()
        result = 31 * result + (observableId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AtlasBean(atlasId=$atlasId, name=$name, entryIcon=$entryIcon, entryText=$entryText, " +
                "entryButton=$entryButton, bgImg=$bgImg, desc=$desc, productCnt=$productCnt, viewCnt=$viewCnt, " +
                "isSubscribe=$isSubscribe, updateTime=$updateTime, showType=$showType, observableId=$observableId)"
    }

    /**
     * The atlas id serves as the data identity.
     */
    override val dataId get() = atlasId

    /**
     * Ignores positionInfo and returns the title box position in all cases.
     */
    override fun getShowPosition(positionInfo: OperationShowPositionInfo?) = OperationShowPosition.TITLE_BOX

    companion object {
        private const val TAG = "AtlasBean"

        /**
         * The request id may be null and is stored as observableId, replacing any earlier value.
         */
        fun parseItem(pb : PbImageSetWrapper.ImageSetWrapper ,requestId :String ?): AtlasBean {
            val imageSet = parseItem(pb.imageSetObj)
            imageSet.apply {
                showPriority = pb.priority
                groupId = pb.groupId
                observableId = requestId
            }
            return imageSet
        }

        /**
         * updateTime records the local parse time from System.currentTimeMillis, not a value from
         * the protobuf.
         */
        fun parseItem(setInfo: PbImageSetObj.ImageSetObj): AtlasBean {
            val atlasBean = AtlasBean()
            atlasBean.apply {
                atlasId = setInfo.id
                bgImg = setInfo.bgImg
                desc = setInfo.intro
                entryIcon = setInfo.entryIcon
                entryText = setInfo.entryText
                name = setInfo.name
                productCnt = setInfo.productCnt
                viewCnt = setInfo.viewCnt
                isSubscribe = setInfo.subStatus
                updateTime = System.currentTimeMillis()
                showType = setInfo.showType
            }
            return atlasBean
        }
    }

    /**
     * No file descriptors are involved, so the contents flag is 0.
     */
    override fun describeContents(): Int = 0
}
