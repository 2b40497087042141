/*
 * Models an activity operation slot from two halves: an ImageGroupOperation with placement, link
 * and limit data, and an ActivityNotificationMsgInfo with notification text, links and a start
 * time. parseItem builds both halves from the protobuf message. Most overridden properties just
 * read operationInfo. canShow combines the reserve status from the OPERATION_ACTIVITY reserve
 * service with operationInfo's time check, and developDesc prints the same fields and repeats that
 * decision as text.
 */
package com.heytap.pictorial.operation._pojo

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationShowPositionInfo
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.bean.UnifiedParams
import com.heytap.pictorial.data.model.protobuf.response.PbActivityImageGroupOperation
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import app.reserve.data.ActivityOperationReserveData
import reserve.ReserveStatusProvider
import kotlinx.android.parcel.Parcelize

/**
 * 活动运营位
 */
@Parcelize
data class ActivityOperationBean(
    var operationInfo: ImageGroupOperation = ImageGroupOperation(),
    var activityNotificationMsgInfo: ActivityNotificationMsgInfo = ActivityNotificationMsgInfo()

) : BaseImageOperation(), ITitleBox {

    companion object {
        private const val TAG = "ActivityOperationBean"
        /**
         * Starts from a default bean and then replaces both fields with parsed values. requestId
         * is passed only to the ImageGroupOperation parser, not to the notification parser.
         */
        fun parseItem(
            setInfo: PbActivityImageGroupOperation.ActivityImageGroupOperation,
            requestId: String?
        ): ActivityOperationBean {
            PictorialLog.logDebug(TAG, "parse ActivityImageGroupOperation : $setInfo")
            return ActivityOperationBean().apply {
                operationInfo =
                    ImageGroupOperation.parseItem(setInfo.activityOperation, requestId)
                activityNotificationMsgInfo =
                    ActivityNotificationMsgInfo.parseItem(setInfo.activityNotificationMsg)

            }
        }

    }

    override val prefix: String get() = "活动_"

    override val showPriority: Int
        get() {

            // A priority of -1 counts as unset and falls back to 5000. For example, -1 gives 5000,
            // while 300 gives 300 unchanged.
            return if (operationInfo.priority == -1) {
                5000
            } else {
                operationInfo.priority
            }
        }

    override val sortIndex: OperationSortIndex get() = OperationSortIndex.ACTIVITY_OPERATION

    /**
     * The reserve status is looked up by the operation id string from getOperationId. validInfo is
     * not read here.
     */
    override fun canShow(validInfo: OperationValidInfo?): Boolean {
        // 状态合法性
        val isStatusValid = (ReadyGate.getInstance().getService(IReserveRepoService::class.java)
            .getSpecificReserveService(ReserveType.OPERATION_ACTIVITY) as ReserveStatusProvider)
            .getReserveStatus(ActivityOperationReserveData(getOperationId())).run {
                // Only these three states pass. Any other ReserveStatus makes isStatusValid false.
                this == ReserveStatus.UNRESERVED || this == ReserveStatus.LEARN_MORE || this == ReserveStatus.RESERVED
            }
        // 时间合法性
        val isTimeValid = operationInfo.isTimeValid
        // Both checks must hold. For example, a RESERVED status with operationInfo.isTimeValid
        // false gives false.
        val result = isStatusValid && isTimeValid


        PictorialLog.logInfo(
            TAG,
            "[canShowActivityOperationBean] result: $result, isStatusValid: $isStatusValid, isTimeValid: $isTimeValid"
        )

        return result
    }

    override fun developDesc(): String {
        val sb = StringBuilder()
        sb.append("\t通知标题：" + activityNotificationMsgInfo.title+"\n")
        sb.append("\t通知文案：" + activityNotificationMsgInfo.copy+"\n")
        // The button line is added only when the button text is non-empty, so an empty button
        // leaves no blank entry.
        if (activityNotificationMsgInfo.button.isNotEmpty()) {
            sb.append("\t通知按钮：" + activityNotificationMsgInfo.button+"\n")
        }
        sb.append("通知跳转快应用：" + activityNotificationMsgInfo.instantAppUrl + "\n")
            .append("通知跳转dp：" + activityNotificationMsgInfo.appUrl + "\n")
            .append("通知跳转包名：" + getAppPkg() + "\n")
            .append("通知跳转h5：" + activityNotificationMsgInfo.webUrl + "\n")
            .append("\t通知触达时间: ${activityNotificationMsgInfo.beginTime}" + "\n")
            .append("\t是否已达触达时间：${getShowLearn()}" + "\n")
            .append("\t资源位id: ${operationInfo.operationId}" + "\n")
            .append("\t优先级: ${showPriority}" + "\n")

        (ReadyGate.getInstance().getService(IReserveRepoService::class.java)
            .getSpecificReserveService(ReserveType.OPERATION_ACTIVITY) as ReserveStatusProvider)
            .getReserveStatus(ActivityOperationReserveData(getOperationId())).run {
                // This check accepts the same three states as canShow, so the "能否展示" line here
                // matches what canShow would decide.
                val isStatusValid = this == ReserveStatus.UNRESERVED || this == ReserveStatus.LEARN_MORE || this == ReserveStatus.RESERVED
                // 时间合法性
                val isTimeValid = operationInfo.isTimeValid
                // These three parts begin with tabs and have no trailing newline, so they all end
                // up on the last line of the returned text.
                sb.append("\t状态合法性: $isStatusValid")
                    .append("\t时间合法性: $isTimeValid")
                    .append("\t能否展示：${isStatusValid && isTimeValid}")

            }

        return sb.toString()
    }

    /**
     * A fixed key, independent of the bean's data.
     */
    override val typeServerConfigKey: String get() = "activityOperationDisplayMax"

    override fun getShowPosition(positionInfo: OperationShowPositionInfo?): OperationShowPosition {
        // Always returns the bottom-button position, whatever positionInfo holds, including null.
        return OperationShowPosition.IMAGE_BOTTOM_BUTTON
    }

    fun getAppName(): String? = operationInfo.appName

    fun getAppPkg(): String? = operationInfo.appPackage

    fun getLinkType(): LinkType = operationInfo.linkType

    fun getLinkUrl(): String? = operationInfo.linkUrl

    /**
     * Converts the numeric id to a string. The same string keys the reserve-status lookup and
     * serves as dataId.
     */
    fun getOperationId() = operationInfo.operationId.toString()

    /**
     * beginTime is compared against System.currentTimeMillis, so it is read as epoch milliseconds.
     * The result is true from that instant onward.
     */
    fun getShowLearn() = System.currentTimeMillis() >= activityNotificationMsgInfo.beginTime

    override val interestMonitorDay: Int get() = operationInfo.interestMonitorDay

    override val showLimit: Int get() = operationInfo.showLimit

    override val observableId: String? get() = operationInfo.observableId

    override val operationType: ImageOperationType get() = ImageOperationType.ACTIVITY_OP

    override val entryText: String? get() = operationInfo.title

    override val entryButton: String? get() = operationInfo.buttonCopy

    override val entryIcon: String? get() = operationInfo.icon

    override val dataId: String get() = getOperationId()

    override val groupId: String? get() = operationInfo.groupId

    override val suppressShow: Int get() = operationInfo.suppressShow

    override val suppressDay: Int get() = operationInfo.suppressDay

    /**
     * Always null for this operation type.
     */
    override val unifiedParams: UnifiedParams? get() = null

}
