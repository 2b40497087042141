/*
 * Adapts a parsed member image-group operation and its subtitle to the BaseImageOperation and
 * ITitleBox contracts. Most values are read from operationInfo, with fixed defaults when it is
 * null, and the placement is always the title box. canShow runs its checks in a fixed order (image
 * data, device, time validity), stops at the first failure and writes a reason into
 * invalidShowReason. developDesc formats a debug dump that calls canShow itself, so the reason it
 * prints comes from that same call.
 */
package com.heytap.pictorial.operation._pojo

import app.ralraren.VersionController
import app.config3.OptionConfig
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationShowPositionInfo
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.bean.UnifiedParams
import com.heytap.pictorial.data.model.protobuf.response.PbMemberImageGroupOperation
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MembershipOperationBean(
        var operationInfo: ImageGroupOperation? = null,
        var subTitle: String? = null
) : BaseImageOperation(), ITitleBox {

    /**
     * Cleared at the start of each canShow call, then holds the reason for that call's failure.
     */
    private var invalidShowReason = ""

    /**
     * 非解耦版本，或 OptionConfig.isScreenAdaptive() 为真时，设备不合法，不显示
     */
    private fun isInvalidDevice(): Boolean {
        return !VersionController.getInstance().isFirstDecouplingVersion || OptionConfig.isScreenAdaptive()
    }

    override val dataId: String?
        get() = operationInfo?.operationId?.toString()

    override val operationType: ImageOperationType
        get() = ImageOperationType.MEMBER_SHIP

    override val prefix: String
        get() = "会员_"

    override val entryText: String?
        get() = operationInfo?.title

    override val entryIcon: String?
        get() = operationInfo?.icon

    override val entryButton: String?
        get() = operationInfo?.buttonCopy

    /**
     * A null operationInfo, a null priority and the value -1 all fall back to 5500; for example,
     * priority 3000 gives 3000 and -1 gives 5500.
     */
    override val showPriority: Int
        get() = if (operationInfo?.priority == -1) 5500 else operationInfo?.priority ?: 5500

    override val observableId: String?
        get() = operationInfo?.observableId

    override fun getShowPosition(positionInfo: OperationShowPositionInfo?): OperationShowPosition {
        return OperationShowPosition.TITLE_BOX
    }

    override val sortIndex: OperationSortIndex
        get() = OperationSortIndex.MEMBER_SHIP

    /**
     * A null validInfo or data skips the image check, and a null operationInfo skips the time
     * check, so in those cases only the device check decides the result. Each failure returns at
     * once, so the reason string holds at most one entry.
     */
    override fun canShow(validInfo: OperationValidInfo?): Boolean {
        invalidShowReason = ""
        validInfo?.data?.let {
            if (!it.isImage()) {
                invalidShowReason += "屏蔽非图片图组"
                return false
            }
        }
        if (isInvalidDevice()) {
            invalidShowReason += "、屏蔽非解耦、孔雀屏、白天鹅"
            return false
        }
        operationInfo?.let {
            if (!it.isTimeValid) {
                invalidShowReason += "、运营位过期"
                return false
            }
        }

        return true
    }

    override val groupId: String?
        get() = operationInfo?.groupId

    /**
     * Without operationInfo, suppressDay and interestMonitorDay default to 0, and showLimit and
     * suppressShow default to 9999.
     */
    override val suppressDay: Int
        get() = operationInfo?.suppressDay ?: 0

    override val interestMonitorDay: Int
        get() = operationInfo?.interestMonitorDay ?: 0

    override val showLimit: Int
        get() = operationInfo?.showLimit ?: 9999

    override val suppressShow: Int
        get() = operationInfo?.suppressShow ?: 9999

    override val typeServerConfigKey: String
        get() = "memberShipOperationDisplayMax"

    override fun developDesc(): String {
        val sb = StringBuilder()
        sb.append("\t优先级 : $showPriority\n")
        sb.append("\toperationId : ${operationInfo?.operationId}\n")
        sb.append("\tgroupId : $groupId\n")
        sb.append("\t标题 : ${operationInfo?.title}\n")
        sb.append("\t副标题 : $subTitle\n")
        // getShowPosition always returns TITLE_BOX, so this line always prints 标签位.
        sb.append("\t显示位置：${getShowPosition().let {
            when (it) {
                OperationShowPosition.TITLE_BOX -> "标签位"
                else -> "未知"
            }
        }}\n")
        // This call also refreshes invalidShowReason for this dump.
        val canShow = canShow()
        sb.append("\t能否显示: $canShow\n")
        if (!canShow) {
            sb.append("\t不能显示的原因：$invalidShowReason\n")
        }

        return sb.toString()
    }

    companion object {
        /**
         * Builds the operation from the message's membershipOperation, passing requestId through,
         * and keeps the message's subTitle alongside it.
         */
        fun parseItem(pb: PbMemberImageGroupOperation.MembershipImageGroupOperation, requestId: String?): MembershipOperationBean {
            return MembershipOperationBean(
                    ImageGroupOperation.parseItem(pb.membershipOperation, requestId),
                    pb.subTitle
            )
        }
    }

    override val unifiedParams: UnifiedParams?
        get() = null

}
