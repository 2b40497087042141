/*
 * Wraps a parsed image-group operation record as a content operation shown in the title box,
 * copying its fields into properties that serve the base operation contract. parseItem turns a
 * protobuf item and request id into the wrapped record. Most properties are copied once when the
 * object is built, but title, startTime and endTime read through to operationInfo on every access.
 * canShow requires a valid time window, a non-empty title and a usable primary or default jump
 * link. developDesc builds debug text that re-runs checks to list why the item cannot show, and
 * equality depends only on operationInfo.
 */
package com.heytap.pictorial.operation._pojo

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationShowPositionInfo
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.bean.UnifiedParams
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupOperation
import com.heytap.pictorial.utils.DateTimeUtils

import operation.image.ImageGroupOperationUtil

import java.util.Date

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the constructor property operationInfo, so the body vals are recomputed
 * from it whenever an instance is rebuilt from a parcel.
 */
@Parcelize
data class ContentOperationBean(val operationInfo: ImageGroupOperation) : BaseImageOperation(), ITitleBox {

    companion object {
        private const val TAG = "ContentOperationBean"

        /**
         * Delegates all field conversion to ImageGroupOperation.parseItem, and passes requestId on
         * unchanged even when it is null.
         */
        fun parseItem(pb: PbImageGroupOperation.ImageGroupOperation, requestId: String?): ContentOperationBean {
            return ContentOperationBean(ImageGroupOperation.parseItem(pb, requestId))
        }
    }

    val icon = operationInfo.icon

    /**
     * 跳转链接类型
     * @see LinkType
     */
    val linkType = operationInfo.linkType

    /**
     * 跳转链接,取决于 linkType 类型
     */
    val linkUrl = operationInfo.linkUrl

    /**
     * 微信小程序 AppId
     */
    val weChatAppId = operationInfo.weChatAppId

    /**
     * 背景色
     */
    val bgColor = operationInfo.bgColor

    /**
     * 背景透明度
     */
    val bgTransparency = operationInfo.bgTransparency

    /**
     * 文本色
     */
    val textColor = operationInfo.textColor

    /**
     * 类型
     */
    val type = operationInfo.type

    /**
     * 运营项ID
     */
    val operationId = operationInfo.operationId

    /**
     * 运营项原版ID
     */
    val operationOriginId = operationInfo.operationOriginId

    /**
     * 应用名称
     */
    val appName = operationInfo.appName

    /**
     * 应用包
     */
    val appPackage = operationInfo.appPackage

    /**
     * 应用ID
     */
    val appId = operationInfo.appId

    /**
     * 标题
     */
    val title: String?
        get() = operationInfo.title

    /**
     * 运营项文案
     */
    val headline = operationInfo.headline

    /**
     * 按钮文案
     */
    val buttonCopy = operationInfo.buttonCopy

    /**
     * 点击后按钮文本
     */
    val clickButtonCopy = operationInfo.clickButtonCopy

    /**
     * 网页跳转链接
     */
    val webUrl = operationInfo.webUrl

    /**
     * 应用Url
     */
    val appUrl = operationInfo.appUrl

    /**
     * 快应用Url
     */
    val instantAppUrl = operationInfo.instantAppUrl

    /**
     * 预约ID
     */
    val appointmentId = operationInfo.appointmentId

    /**
     * 内容运营优先级
     */
    val priority = operationInfo.priority

    /**
     * 运营项开始显示时间时间戳（秒）
     */
    val startTime: Long
        get() = operationInfo.startTime

    /**
     * 运营项结束显示时间时间戳（秒）
     */
    val endTime: Long
        get() = operationInfo.endTime

    /**
     * 默认跳转类型
     */
    val defaultLinkType: LinkType = operationInfo.defaultLinkType

    /**
     * 默认跳转链接
     */
    val defaultLinkUrl: String? = operationInfo.defaultLinkUrl

    /**
     * 副标题
     */
    val deputyTitle: String? = operationInfo.deputyTitle

    /**
     * 强吸附卡片
     */
    val magnetCard: MagnetCard? = operationInfo.magnetCard

    override val mShowStyle: Int = operationInfo.showStyle
    override val prefix: String = "内容"
    override val sortIndex = OperationSortIndex.CONTENT_OPERATION

    /**
     * Null when operationId is null, otherwise its string form.
     */
    override val dataId: String?
        get() = operationId?.toString()
    override val operationType
        get() = ImageOperationType.CONTENT_OP
    override val unifiedParams: UnifiedParams?
        get() = null
    /**
     * The sentinel -1 becomes 4000 and every other value passes through; for example, priority -1
     * gives 4000 and priority 10 stays 10.
     */
    override val showPriority: Int
        get() = if (operationInfo.priority == -1) 4000 else operationInfo.priority
    override val entryText: String?
        get() = title
    override val entryIcon: String?
        get() = icon
    override val entryButton: String?
        get() = buttonCopy
    override val groupId: String?
        get() = operationInfo.groupId
    override val showLimit: Int
        get() = operationInfo.showLimit
    /**
     * Returns the same fixed key for every instance of this type.
     */
    override val typeServerConfigKey: String
        get() = "contentOperationDisplayMax"
    override val observableId: String?
        get() = operationInfo.observableId
    override val interestMonitorDay: Int
        get() = operationInfo.interestMonitorDay
    override val suppressDay: Int
        get() = operationInfo.suppressDay
    override val suppressShow: Int
        get() = operationInfo.suppressShow

    /**
     * validInfo is not read. All three checks run and are logged even when an earlier one already
     * fails, and the result is their logical AND.
     */
    override fun canShow(validInfo: OperationValidInfo?): Boolean {
        BaseApplication.getInstance()

        /** 时间判断 **/
        val timeValid = operationInfo.isTimeValid

        /** 是否有内容 **/
        val hasContent = !title.isNullOrEmpty()

        /** 跳转链接 **/
        val linkValid = JumpLinkApiUtil.isValidLink(LinkItem(linkType, linkUrl, weChatAppId)) ||
                JumpLinkApiUtil.isValidLink(LinkItem(defaultLinkType, defaultLinkUrl, weChatAppId))

        PictorialLog.logInfo(TAG, "[canShowContentOperation] groupId: $groupId, timeValid: $timeValid, hasContent: $hasContent, linkValid: $linkValid")
        return timeValid && hasContent && linkValid
    }

    /**
     * Always the title box, whatever positionInfo holds.
     */
    override fun getShowPosition(positionInfo: OperationShowPositionInfo?): OperationShowPosition {
        return OperationShowPosition.TITLE_BOX
    }

    /**
     * Zero declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Produces tab-indented debug lines, and appends reasons only when canShow reports false.
     */
    override fun developDesc(): String {
        val builder = StringBuilder()
        builder.append("\t文案：$entryText\n")
        builder.append("\t跳转链接类型：$linkType\n")
        builder.append("\t跳转链接：$linkUrl\n")
        builder.append("\t跳转包名：$appPackage\n")
        builder.append("\t资源位id: $operationId\n")
        builder.append("\t优先级: $showPriority\n")
        builder.append("\t样式：$mShowStyle\n")
        builder.append("\t副标题:$deputyTitle\n")
        magnetCard?.let { builder.append("\t磁贴卡片:$it") }
        val canShow = canShow()
        builder.append("\t能否显示: $canShow\n")
        if (!canShow) {
            // startTime and endTime are in seconds, so they are multiplied by 1000 for Date; for
            // example, 1,700,000,000 s becomes 1,700,000,000,000 ms.
            if (!DateTimeUtils.isTimeWithinRange(startTime, endTime, true)) {
                builder.append("\t不能显示的原因：不在显示时间内\n")
                builder.append("\t开始时间 ${Date(startTime * 1000)}\n")
                builder.append("\t结束时间 ${Date(endTime * 1000)}\n")
                builder.append("\t当前时间 ${Date(System.currentTimeMillis())}\n")
            }
            BaseApplication.getInstance()
            if (!JumpLinkApiUtil.isValidLink(LinkItem(linkType, linkUrl))) {
                builder.append("\t不能显示的原因：跳转链接及类型无效\n")
                // Says whether the default link pair can stand in once the primary pair has been
                // judged invalid.
                if (JumpLinkApiUtil.isValidLink(LinkItem(defaultLinkType, defaultLinkUrl))) {
                    builder.append("\t使用默认跳转链接及类型\n")
                } else {
                    builder.append("\t默认跳转链接及类型也无效\n")
                }
            }
            // The frequency limit is checked here through ImageGroupOperationUtil, although
            // canShow in this class does not call it.
            if (!ImageGroupOperationUtil.isFrequencyValid(this)) {
                builder.append("\t不能显示的原因：已达频控逻辑限制，无法显示\t")
            }
            // A null title makes this expression false, so a reason line appears only for an empty
            // string.
            if (title?.isEmpty() == true) {
                builder.append("\t不能显示的原因：无文案\n")
            }
        }
        return builder.toString()
    }

    /**
     * Identity short-circuits first, then only the wrapped operationInfo is compared, which
     * matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentOperationBean) return false
        return this.operationInfo == other.operationInfo
    }

    override fun hashCode(): Int {
        return operationInfo.hashCode()
    }
}
