/*
 * Wraps an ImageGroupOperation as an interactive-desktop operation, adding a role id and a display
 * position. Most scheduling values the base type asks for (ids, show limits, suppression,
 * priority) are read straight from operationInfo, so they change whenever that field is replaced.
 * parseItem is the protobuf entry point: it parses the nested operation, maps the numeric show
 * style to a position and then sets showInDetail, which getShowPosition checks before showStyle.
 * Display is gated on the SDK level and on the operation's time window.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Build
import android.os.Parcelable

import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationShowPositionInfo
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupOperation
import com.heytap.pictorial.data.model.protobuf.response.PbInteractiveImageGroupOperation

import kotlinx.android.parcel.Parcelize

/**
 * Desc: 运营位封装Bean，封装ImageGroupOperation，并新增了角色id和显示位置字段
 */
@Parcelize
data class InteractiveDesktopOperationBean(
    var operationInfo: ImageGroupOperation = ImageGroupOperation(),
    var roleId: String? = null,
    var showStyle: OperationShowPosition = OperationShowPosition.INVALID
) : BaseImageOperation(), Parcelable {
    override val operationType: ImageOperationType = ImageOperationType.INTERACTIVE_DESKTOP

    override val sortIndex: OperationSortIndex = OperationSortIndex.INTERACTIVE_DESKTOP

    override val dataId: String?
        get() = operationInfo.operationId?.toString()

    override val groupId: String?
        get() = operationInfo.groupId

    override val observableId: String?
        get() = operationInfo.observableId

    override val showLimit: Int
        get() = operationInfo.showLimit

    override val interestMonitorDay: Int
        get() = operationInfo.interestMonitorDay

    override val suppressShow: Int
        get() = operationInfo.suppressShow

    override val suppressDay: Int
        get() = operationInfo.suppressDay

    /**
     * A priority of -1 is ranked as 9999; any other value passes through unchanged, so 3 stays 3.
     */
    override val showPriority: Int
        get() = if (operationInfo.priority == -1) 9999 else operationInfo.priority

    override val typeServerConfigKey: String
        get() = "interactiveDesktopOperationDisplayMax"

    /** 是否在详情页显示 */
    var showInDetail: Boolean = false

    override fun getShowPosition(positionInfo: OperationShowPositionInfo?): OperationShowPosition {
        return if (showInDetail) OperationShowPosition.DETAIL else showStyle
    }

    /**
     * Needs an SDK level above 28 and a valid time window; validInfo is not read.
     */
    override fun canShow(validInfo: OperationValidInfo?): Boolean {
        val validVersion = VersionUtil.sdkVersion > 28
        val validTime = operationInfo.isTimeValid
        return validVersion && validTime
    }

    override fun developDesc(): String {
        val sb = StringBuilder()
        sb.append(operationInfo.toDevelopDesc())
        sb.append("\t角色id: $roleId\n")
        sb.append("\t优先级: $showPriority\n")
        sb.append("\t显示位置："
            + when (showStyle) {
                OperationShowPosition.IMAGE_BOTTOM_BUTTON -> "大图底部按钮"
                else -> "未知($showStyle)"
            }
            + "\n")
        // The reasons below are appended independently, so an old SDK with an expired operation
        // lists both.
        val canShow = canShow()
        sb.append("\t能否显示: $canShow\n")
        if (!canShow) {
            if (VersionUtil.sdkVersion <= 28) {
                sb.append("\t不能显示的原因：版本不符合\n")
            }
            if (!operationInfo.isTimeValid) {
                sb.append("\t不能显示的原因：运营位过期\n")
            }
        }
        return sb.toString()
    }

    /**
     * Uses the same three fields as equals, so beans that compare equal also hash equal.
     */
    override fun hashCode(): Int {
        var result = operationInfo.hashCode()
        result = 31 * result + (roleId?.hashCode() ?: 0)
        result = 31 * result + showStyle.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is InteractiveDesktopOperationBean -> false
            operationInfo != other.operationInfo -> false
            roleId != other.roleId -> false
            showStyle != other.showStyle -> false
            else -> true
        }
    }

    override fun toString(): String {
        return "[InteractiveDesktopOperationBean] operation: $operationInfo, " +
            "roleId: $roleId, showStyle: $showStyle"
    }

    companion object {
        /** 是否可以显示 */
        fun canShow(operationBean: InteractiveDesktopOperationBean?): Boolean {
            // Unlike the instance canShow, this checks only for non-null and the SDK level, not
            // the time window.
            return operationBean != null && Build.VERSION.SDK_INT > 28
        }

        private const val PB_SHOW_STYLE_IMAGE_BOTTOM = 2

        fun parseItem(
            pb: PbInteractiveImageGroupOperation.InteractiveImageGroupOperation,
            showInDetail: Boolean = false,
            requestId: String?
        ): InteractiveDesktopOperationBean {
            val privateOperation: PbImageGroupOperation.ImageGroupOperation = pb.interactiveOperation
            val operation = ImageGroupOperation.parseItem(privateOperation, requestId)
            // Only the protobuf value 2 gives IMAGE_BOTTOM_BUTTON; every other value, including 0,
            // becomes INVALID.
            val showStyle = if (pb.showStyle == PB_SHOW_STYLE_IMAGE_BOTTOM) {
                OperationShowPosition.IMAGE_BOTTOM_BUTTON
            } else {
                OperationShowPosition.INVALID
            }
            // showInDetail is set after construction because it is not a constructor parameter.
            return InteractiveDesktopOperationBean(operation, pb.roleId, showStyle)
                .apply { this.showInDetail = showInDetail }
        }
    }
}
