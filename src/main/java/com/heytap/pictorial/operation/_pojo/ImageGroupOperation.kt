/*
 * Models one operation entry as a mutable, parcelable record whose fields the companion's
 * parseItem fills from a protobuf message, copying it field by field and attaching the caller's
 * request id. @Parcelize generates the parcel code from the constructor properties, so the
 * computed isTimeValid and isTimeExpired are recalculated rather than written. Once built, an
 * entry can be checked against its millisecond validity window, and it is compared and hashed over
 * all 42 constructor properties. Two text forms exist: toString prints every property for logs,
 * while toDevelopDesc prints a shorter, labelled subset. Nested MagnetCard and
 * OperationStrategyBean values are derived from the same protobuf message as the outer fields.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Parcelable
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupOperation
import com.heytap.pictorial.utils.DateTimeUtils
import kotlinx.android.parcel.Parcelize

/**
 * 单个文案位运营位的对象
 *
 */
@Parcelize
data class ImageGroupOperation(
    /**
     * 运营位有效期开始时间,毫秒
     */
    var startTime: Long = 0,
    /** 运营位有效期结束时间，毫秒 */
    var endTime: Long = 0,

    /** 图标路径 */
    var icon: String? = null,
    /** 标题 */
    var title: String? = null,
    /** 跳转链接类型 */
    var linkType: LinkType = LinkType.INVALID,
    /** 文案跳转链接 */
    var linkUrl: String? = null,
    /** 运营位的背景色 */
    var bgColor: String? = null,
    /** 背景透明度 */
    var bgTransparency: Int = 0,
    /** 文字颜色 */
    var textColor: String? = null,
    /** 运营位类型 */
    var type: Int? = null,
    /** 运营位id */
    var operationId: Long? = null,
    var operationOriginId: String? = null,
    /** 运营位分组id */
    var groupId: String? = null,
    /** 应用名 */
    var appName: String? = null,
    /** 跳转包名 */
    var appPackage: String? = null,
    /** 应用id */
    var appId: Long = 0,
    /** 大标题 */
    var headline: String? = null,
    /** 按钮文案 */
    var buttonCopy: String? = null,
    /** 按钮点击后的文案 */
    var clickButtonCopy: String? = null,
    /** web页中跳转地址 */
    var webUrl: String? = null,
    /** 应用跳转地址 */
    var appUrl: String? = null,
    /** 快应用中跳转地址 */
    var instantAppUrl: String? = null,
    /** 预约id */
    var appointmentId: Long? = null,
    /** 优先级 */
    var priority: Int = -1,
    /** 自定义图片 */
    var bottomButtonImageUrl: String? = null,
    /** 按钮文案配置 */
    var buttonCopyWritingConfig: String? = null,
    /** 兜底跳转链接类型 */
    var defaultLinkType: LinkType = LinkType.INVALID,
    /** 兜底跳转链接Url  */
    var defaultLinkUrl: String? = null,
    /**
     * 频控数
     *
     * 默认9999
     */
    var showLimit: Int = DEFAULT_SHOW_LIMIT,
    /** 详情页悬浮按钮绑定标记 */
    var floatingButtonMark: Int? = null,
    /** 兴趣监控期限(单位天) */
    var interestMonitorDay: Int = DEFAULT_INTEREST_MONITOR_DAY,
    /** 打压期(单位天) */
    var suppressDay: Int = DEFAULT_SUPPRESS_DAY,
    /** 打压期出现次数 */
    var suppressShow: Int = DEFAULT_SUPPRESS_SHOW,

    /** 按钮点击跳转链接 */
    var buttonLinks: List<LinkItem>? = null,

    /** 微信小程序id */
    var weChatAppId: String? = null,
    /** 赛马活动id */
    var raceItemId: String? = null,
    /** 活动角色头像路径 */
    var roleIconPath: String? = null,
    /** 副标题 */
    var deputyTitle: String? = null,
    /** 展示样式 */
    var showStyle: Int = 0,
    /** 引流卡片 */
    var magnetCard: MagnetCard? = null,
    /** 请求id */
    var observableId: String? = null,
    var operationStrategyBean: OperationStrategyBean? = null
) : Parcelable {

    /**
     * 判断运营配置时间是否符合现网运营(系统当前时间>=有效期开始时间并＜有效期结束时间)
     */
    val isTimeValid: Boolean
        get() = DateTimeUtils.isTimeWithinRange(startTime, endTime, true)

    // Unlike isTimeValid it passes only endTime to DateTimeUtils, with the same true flag, so it
    // says nothing about whether the window has begun.
    val isTimeExpired: Boolean
        get() = DateTimeUtils.isTimeExpired(endTime, true)

    // Compares each of the 42 constructor properties in declaration order and returns false at the
    // first difference. It must stay in step with hashCode, which mixes the same 42 properties, so
    // a property added to one must be added to the other. Because observableId is compared, the
    // same operation parsed under two different request ids counts as unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check also smart-casts other, so the property reads below need no casts; a null
        // other fails here and returns false.
        if (other !is ImageGroupOperation) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (linkType != other.linkType) return false
        if (linkUrl != other.linkUrl) return false
        if (bgColor != other.bgColor) return false
        if (bgTransparency != other.bgTransparency) return false
        if (textColor != other.textColor) return false
        if (type != other.type) return false
        if (operationId != other.operationId) return false
        if (operationOriginId != other.operationOriginId) return false
        if (groupId != other.groupId) return false
        if (appName != other.appName) return false
        if (appPackage != other.appPackage) return false
        if (appId != other.appId) return false
        if (headline != other.headline) return false
        if (buttonCopy != other.buttonCopy) return false
        if (clickButtonCopy != other.clickButtonCopy) return false
        if (webUrl != other.webUrl) return false
        if (appUrl != other.appUrl) return false
        if (instantAppUrl != other.instantAppUrl) return false
        if (appointmentId != other.appointmentId) return false
        if (priority != other.priority) return false
        if (bottomButtonImageUrl != other.bottomButtonImageUrl) return false
        if (buttonCopyWritingConfig != other.buttonCopyWritingConfig) return false
        if (defaultLinkType != other.defaultLinkType) return false
        if (defaultLinkUrl != other.defaultLinkUrl) return false
        if (showLimit != other.showLimit) return false
        if (floatingButtonMark != other.floatingButtonMark) return false
        if (interestMonitorDay != other.interestMonitorDay) return false
        if (suppressDay != other.suppressDay) return false
        if (suppressShow != other.suppressShow) return false
        // List equality is by content, so two buttonLinks lists match when they hold equal
        // LinkItem elements in the same order; a null list only equals another null.
        if (buttonLinks != other.buttonLinks) return false
        if (weChatAppId != other.weChatAppId) return false
        if (raceItemId != other.raceItemId) return false
        if (roleIconPath != other.roleIconPath) return false
        if (deputyTitle != other.deputyTitle) return false
        if (showStyle != other.showStyle) return false
        // magnetCard and operationStrategyBean are compared through whatever equals their own
        // types define.
        if (magnetCard != other.magnetCard) return false
        if (observableId != other.observableId) return false
        if (operationStrategyBean != other.operationStrategyBean) return false

        return true
    }

    // Builds a tab-indented, one-field-per-line report of the id, link, app, colour and
    // frequency-control settings. Times, titles and most display text are left out, so use
    // toString when the full state is needed. Null properties are appended as the text null.
    fun toDevelopDesc(): String {
        var strBuilder = StringBuilder()
        strBuilder.append("\t资源位id: ").append(operationId).append("\n")
        strBuilder.append("\t跳转链接类型：").append(linkType).append("\n")
        strBuilder.append("\t文案跳转链接：").append(linkUrl).append("\n")
        strBuilder.append("\t微信小程序id：").append(weChatAppId).append("\n")
        // The list is appended through its own toString, so each LinkItem appears in whatever form
        // that type prints.
        strBuilder.append("\t按钮点击跳转链接：").append(buttonLinks).append("\n")
        strBuilder.append("\t应用名：").append(appName).append("\n")
        strBuilder.append("\t跳转包名：").append(appPackage).append("\n")
        strBuilder.append("\t字体颜色：").append(textColor).append("\n")
        strBuilder.append("\t自定义图片：").append(bottomButtonImageUrl).append("\n")
        strBuilder.append("\t兜底跳转链接类型：").append(defaultLinkType).append("\n")
        strBuilder.append("\t兜底跳转链接：").append(defaultLinkUrl).append("\n")
        strBuilder.append("\t频控数：").append(showLimit).append("\n")
        strBuilder.append("\t详情页悬浮按钮绑定标记：").append(floatingButtonMark).append("\n")
        strBuilder.append("\t兴趣监控期限：").append(interestMonitorDay).append("\n")
        strBuilder.append("\t打压期：").append(suppressDay).append("\n")
        strBuilder.append("\t打压期出现次数：").append(suppressShow).append("\n")
        return strBuilder.toString()
    }

    // Replaces the data-class toString with an explicit one that lists every property in
    // declaration order; keep it aligned with the constructor when properties change.
    override fun toString(): String {

        return "ImageGroupOperation(" +
                "startTime=$startTime, " +
                "endTime=$endTime, " +
                "icon=$icon, " +
                "title=$title, " +
                "linkType=$linkType, " +
                "linkUrl=$linkUrl, " +
                "bgColor=$bgColor, " +
                "bgTransparency=$bgTransparency, " +
                "textColor=$textColor, " +
                "type=$type, " +
                "operationId=$operationId, " +
                "operationOriginId=$operationOriginId, " +
                "groupId=$groupId, " +
                "appName=$appName, " +
                "appPackage=$appPackage, " +
                "appId=$appId, " +
                "headline=$headline, " +
                "buttonCopy=$buttonCopy, " +
                "clickButtonCopy=$clickButtonCopy, " +
                "webUrl=$webUrl, " +
                "appUrl=$appUrl, " +
                "instantAppUrl=$instantAppUrl, " +
                "appointmentId=$appointmentId, " +
                "priority=$priority, " +
                "bottomButtonImageUrl=$bottomButtonImageUrl, " +
                "buttonCopyWritingConfig=$buttonCopyWritingConfig, " +
                "defaultLinkType=$defaultLinkType, " +
                "defaultLinkUrl=$defaultLinkUrl, " +
                "showLimit=$showLimit, " +
                "floatingButtonMark=$floatingButtonMark, " +
                "interestMonitorDay=$interestMonitorDay, " +
                "suppressDay=$suppressDay, " +
                "suppressShow=$suppressShow, " +
                "buttonLinks=$buttonLinks, " +
                "weChatAppId=$weChatAppId, " +
                "raceItemId=$raceItemId, " +
                "roleIconPath=$roleIconPath, " +
                "deputyTitle=$deputyTitle, " +
                "showStyle=$showStyle, " +
                "magnetCard=$magnetCard, " +
                "observableId=$observableId, " +
                "operationStrategyBean=$operationStrategyBean" +
                ")"
    }

    // Folds the same properties that equals compares using a 31 multiplier, with null contributing
    // 0; Int arithmetic wraps on overflow, which is harmless for hashing. Example: with startTime
    // 1 and endTime 2 the first two steps give 1, then 31 × 1 + 2 = 33 before icon is mixed in.
    // Since every property is a var, changing one after the object is put in a HashSet or used as
    // a HashMap key leaves it filed under the old hash.
    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + linkType.hashCode()
        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + bgTransparency.hashCode()
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (operationId?.hashCode() ?: 0)
        result = 31 * result + (operationOriginId?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (appName?.hashCode() ?: 0)
        result = 31 * result + (appPackage?.hashCode() ?: 0)
        result = 31 * result + appId.hashCode()
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (buttonCopy?.hashCode() ?: 0)
        result = 31 * result + (clickButtonCopy?.hashCode() ?: 0)
        result = 31 * result + (webUrl?.hashCode() ?: 0)
        result = 31 * result + (appUrl?.hashCode() ?: 0)
        result = 31 * result + (instantAppUrl?.hashCode() ?: 0)
        result = 31 * result + (appointmentId?.hashCode() ?: 0)
        result = 31 * result + priority.hashCode()
        result = 31 * result + (bottomButtonImageUrl?.hashCode() ?: 0)
        result = 31 * result + (buttonCopyWritingConfig?.hashCode() ?: 0)
        result = 31 * result + defaultLinkType.hashCode()
        result = 31 * result + (defaultLinkUrl?.hashCode() ?: 0)
        result = 31 * result + showLimit.hashCode()
        result = 31 * result + (floatingButtonMark?.hashCode() ?: 0)
        result = 31 * result + interestMonitorDay.hashCode()
        result = 31 * result + suppressDay.hashCode()
        result = 31 * result + suppressShow.hashCode()
        result = 31 * result + (buttonLinks?.hashCode() ?: 0)
        result = 31 * result + (weChatAppId?.hashCode() ?: 0)
        result = 31 * result + (raceItemId?.hashCode() ?: 0)
        result = 31 * result + (roleIconPath?.hashCode() ?: 0)
        result = 31 * result + (deputyTitle?.hashCode() ?: 0)
        result = 31 * result + showStyle.hashCode()
        result = 31 * result + (magnetCard?.hashCode() ?: 0)
        result = 31 * result + (observableId?.hashCode() ?: 0)
        result = 31 * result + (operationStrategyBean?.hashCode() ?: 0)
        return result
    }

    // Holds the constructor defaults and the protobuf factory; the defaults only matter when an
    // instance is built directly, since parseItem overwrites every property.
    companion object {

        /**
         * DEFAULT_SHOW_LIMIT and DEFAULT_SUPPRESS_SHOW share one value, and the two day defaults
         * are both 0; they are only the constructor's starting values.
         */
        const val DEFAULT_SHOW_LIMIT = 9999
        const val DEFAULT_INTEREST_MONITOR_DAY = 0
        const val DEFAULT_SUPPRESS_SHOW = 9999
        const val DEFAULT_SUPPRESS_DAY = 0

        const val TAG = "ImageGroupOperation"

        /**
         * Builds an entry from one protobuf item: a default instance is created and apply assigns
         * all 42 properties from the message, so none of the constructor defaults survive and the
         * result reflects only what the message holds. requestId is not part of the message; it
         * defaults to null and lands in observableId.
         */
        fun parseItem(
            pbInfo: PbImageGroupOperation.ImageGroupOperation,
            requestId: String? = null
        ): ImageGroupOperation {
            // apply returns its receiver, so the configured instance itself is what the factory
            // hands back.
            return ImageGroupOperation().apply {
                // toLong moves the message's start and end values into the Long millisecond
                // properties used by the time checks.
                this.startTime = pbInfo.startTime.toLong()
                this.endTime = pbInfo.endTime.toLong()
                this.icon = pbInfo.icon
                this.title = pbInfo.title
                // The raw link type is converted through LinkType.valueOf; the fallback type below
                // uses the same conversion on defaultUrlType, so both depend on LinkType accepting
                // the message's values.
                this.linkType = LinkType.valueOf(pbInfo.linkType)
                this.linkUrl = pbInfo.linkUrl
                this.bgColor = pbInfo.bgColor
                this.bgTransparency = pbInfo.bgTransparency
                this.textColor = pbInfo.textColor
                this.type = pbInfo.type
                this.operationId = pbInfo.operationId
                this.operationOriginId = pbInfo.operationOriginId
                this.groupId = pbInfo.groupId
                this.appName = pbInfo.appName
                this.appPackage = pbInfo.appPackage
                this.appId = pbInfo.appId
                this.headline = pbInfo.headline
                this.buttonCopy = pbInfo.buttonCopy
                this.clickButtonCopy = pbInfo.clickButtonCopy
                this.webUrl = pbInfo.webUrl
                this.appUrl = pbInfo.appUrl
                this.instantAppUrl = pbInfo.instantAppUrl
                this.appointmentId = pbInfo.appointmentId
                this.priority = pbInfo.priority
                // The message field is named bigPictureBottomButtonUrl; only the property name
                // differs.
                this.bottomButtonImageUrl = pbInfo.bigPictureBottomButtonUrl
                this.buttonCopyWritingConfig = pbInfo.buttonCopyWritingConfig
                this.defaultLinkType = LinkType.valueOf(pbInfo.defaultUrlType)
                // Likewise defaultUrl in the message becomes defaultLinkUrl here.
                this.defaultLinkUrl = pbInfo.defaultUrl
                this.showLimit = pbInfo.showLimit
                this.floatingButtonMark = pbInfo.floatingButtonMark
                this.interestMonitorDay = pbInfo.interestMonitorDay
                this.suppressDay = pbInfo.suppressDay
                this.suppressShow = pbInfo.suppressShow
                // The repeated buttonLinks field arrives as buttonLinksList and is turned into
                // LinkItem objects by the parser reached through LinkItem.CREATOR.
                this.buttonLinks = LinkItem.CREATOR.parseItem(pbInfo.buttonLinksList)
                this.weChatAppId = pbInfo.weChatAppId
                this.raceItemId = pbInfo.raceItemId
                this.roleIconPath = pbInfo.roleIconPath
                this.deputyTitle = pbInfo.deputyTitle
                this.showStyle = pbInfo.showStyle
                // The magnet card and, below, the strategy bean are each built from the whole
                // message rather than a sub-field, so changes to those parsers change what this
                // entry carries.
                this.magnetCard = MagnetCard.parseItem(pbInfo)
                // Stored from the argument, not the message; equals, hashCode and toString all
                // include it.
                this.observableId = requestId
                this.operationStrategyBean = OperationStrategyBean.parseItem(pbInfo)
            }
        }
    }
}
