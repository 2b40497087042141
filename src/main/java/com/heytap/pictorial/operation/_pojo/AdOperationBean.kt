/*
 * Wraps one parsed ad image-group operation so that the operation scheduler can treat it as a
 * title-box entry. parseItem first builds the ImageGroupOperation from the protobuf, then assigns
 * the statistic, transparent and notify fields on the new bean. The overridden getters read
 * operationInfo on every access, while the link, app and style fields are read once when the bean
 * is constructed. canShow combines four checks: time validity, a non-empty title, a usable link or
 * package, and the screen-adaptive option. developDesc re-runs those checks to print a debug
 * description.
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
import com.heytap.pictorial.core.bean.RemindNotifyInfo
import com.heytap.pictorial.core.bean.StatisticUrl
import com.heytap.pictorial.core.bean.UnifiedParams
import com.heytap.pictorial.core.bean.parseStatistic
import com.heytap.pictorial.data.model.protobuf.response.PbAdImageGroupOperation
import com.heytap.pictorial.utils.DateTimeUtils
import app.config3.OptionConfig
import operation.image.ImageGroupOperationUtil
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * 广告运营
 */
@Parcelize
data class AdOperationBean(val operationInfo: ImageGroupOperation) : BaseImageOperation(),
    ITitleBox {

    /**
     * hashCode() is overridden to use operationInfo's hash, so beans that wrap equal operations
     * log under the same tag.
     */
    private val tag = "AdOperationBean_${hashCode()}"
    override val prefix: String = "广告_"
    var transparent: String? = ""
    var notifyInfo: RemindNotifyInfo? = null
    var statisticUrl: StatisticUrl? = null
    override val observableId: String?
        get() = operationInfo.observableId
    override val showLimit: Int
        get() = operationInfo.showLimit
    /**
     * The sort slot is fixed for every ad operation, whatever the content of operationInfo.
     */
    override val sortIndex = OperationSortIndex.AD_OPERATION
    override val suppressDay: Int
        get() = operationInfo.suppressDay
    override val suppressShow: Int
        get() = operationInfo.suppressShow
    val title: String?
        get() = operationInfo.title
    override val groupId: String?
        get() = operationInfo.groupId
    override val entryIcon: String?
        get() = icon
    override val entryText: String?
        get() = title
    override val entryButton: String?
        get() = operationInfo.buttonCopy
    val startTime: Long
        get() = operationInfo.startTime
    val endTime: Long
        get() = operationInfo.endTime

    // 广告运营特殊属性
    val icon: String? = operationInfo.icon
    /**
     * Unlike the getters above, this property and the ones below take their value from
     * operationInfo once, when the bean is constructed.
     */
    val linkType: LinkType = operationInfo.linkType
    val linkUrl: String? = operationInfo.linkUrl
    val weChatAppId: String? = operationInfo.weChatAppId
    /**
     * A null list stays null; otherwise the bean holds the mutable list returned by toMutableList.
     */
    val buttonLinks: MutableList<LinkItem>? = operationInfo.buttonLinks?.toMutableList()

    val bgColor: String? = operationInfo.bgColor
    val bgTransparency: Int = operationInfo.bgTransparency
    val textColor: String? = operationInfo.textColor
    val type: Int? = operationInfo.type

    val operationId: Long? = operationInfo.operationId

    val operationOriginId: String? = operationInfo.operationOriginId
    val appName: String? = operationInfo.appName
    val appPackage: String? = operationInfo.appPackage
    val appId: Long = operationInfo.appId
    val headline: String? = operationInfo.headline
    val buttonCopy: String? = operationInfo.buttonCopy

    /**
     * 点击后按钮文案
     */
    val clickButtonCopy: String? = operationInfo.clickButtonCopy
    val webUrl: String? = operationInfo.webUrl
    val appUrl: String? = operationInfo.appUrl
    val instantAppUrl: String? = operationInfo.instantAppUrl
    val appointmentId: Long? = operationInfo.appointmentId
    val priority: Int = operationInfo.priority

    override val mShowStyle: Int
        get() = operationInfo.showStyle

    companion object {

        private const val TAG = "AdOperationBean"

        const val STATUS_AD_START = 3
        const val STATUS_AD_CANCEL = 4

        /**
         * Reads the statistic, transparent and notify parts of the protobuf, and hands only
         * adOperation and requestId to ImageGroupOperation.parseItem.
         */
        fun parseItem(
            pb: PbAdImageGroupOperation.AdImageGroupOperation,
            requestId: String?
        ): AdOperationBean {
            val pbStatistics = pb.statisticUrls
            val pbTransparent = pb.transparent
            val pbNotifyInfo = pb.notifyInfo
            val imageGroupOperation = ImageGroupOperation.parseItem(
                pb.adOperation, requestId
            )
            // The three extra fields are set inside also, after the constructor has run, so they
            // are already filled when the caller receives the bean.
            return AdOperationBean(imageGroupOperation).also {
                it.statisticUrl = StatisticUrl().parseStatistic(
                    pbStatistics
                )
                it.transparent = pbTransparent
                it.notifyInfo =
                    RemindNotifyInfo.parseItem(pbNotifyInfo)
            }
        }
    }

    /**
     * The validInfo argument is not read. For example, a title of "Sale", a valid time window and
     * a valid link still give false when OptionConfig.isScreenAdaptive() returns true.
     */
    override fun canShow(validInfo: OperationValidInfo?): Boolean {
        BaseApplication.getInstance()
        val isTimeValid = operationInfo.isTimeValid
        val hasAdContent = !title.isNullOrEmpty()
        // Either link is enough: the configured link (type, URL and WeChat app id), or the app
        // package checked as a PACKAGE_NAME link.
        val isValidLinkUrl = JumpLinkApiUtil.isValidLink(
            LinkItem(
                linkType,
                linkUrl,
                weChatAppId
            )
        ) || JumpLinkApiUtil.isValidLink(LinkItem(
            LinkType.PACKAGE_NAME,
            appPackage
        ))

        val allowAtlas = OptionConfig.isScreenAdaptive()
        PictorialLog.logInfo(
            "AdOperationBean", "[canShowAdOperation]" +
                    " groupId: ${groupId}," +
                    " isTimeValid: ${isTimeValid}," +
                    " operation: ${this}" +
                    "hasAdContent:$hasAdContent," +
                    " isValidLinkUrl: ${isValidLinkUrl}," +
                    " allowAtlas: ${!allowAtlas}"
        )
        // All four conditions must hold; a null or empty title alone hides the operation.
        return isTimeValid && hasAdContent && isValidLinkUrl && !allowAtlas
    }

    /**
     * This is null when operationId is null; otherwise it is the decimal string of the id.
     */
    override val dataId: String? get() {
        return operationId?.toString()
    }

    /**
     * This returns a fixed configuration key, the same for every ad operation.
     */
    override val typeServerConfigKey: String get() {
        return "adDisplayForUserMax"
    }

    override val unifiedParams: UnifiedParams? get() {
        return null
    }

    override val interestMonitorDay get() = operationInfo.interestMonitorDay

    /**
     * 支持有多个跳转链接，如果所有的链接都没有的话返回空字符串
     */
    fun getClickButtonUrl(): String? {
        PictorialLog.logDebug(tag, "adOperation=$this")
        // URLs are tried in the order instant app, app, web, then the general link; the first
        // non-empty one wins. For example, instantAppUrl "" and appUrl "x" give "x". The result is
        // never null: it falls back to "".
        return if (!instantAppUrl.isNullOrEmpty())
            instantAppUrl
        else if (!appUrl.isNullOrEmpty())
            appUrl
        else if (!webUrl.isNullOrEmpty())
            webUrl
        else if (!linkUrl.isNullOrEmpty())
            linkUrl
        else
            ""
    }

    override val operationType: ImageOperationType get() {
        return ImageOperationType.AD_OP
    }

    override val showPriority: Int get() {
        // 未配置优先级（-1）时使用默认值
        if (operationInfo.priority == -1) {
            return 3000
        }
        // Any configured value other than -1, including 0 or other negative numbers, is returned
        // unchanged.
        return operationInfo.priority
    }

    /**
     * The position is always the title box, whatever positionInfo holds.
     */
    override fun getShowPosition(positionInfo: OperationShowPositionInfo?): OperationShowPosition {
        return OperationShowPosition.TITLE_BOX
    }

    /**
     * Builds a tab-indented debug text covering content, links, optional card and notify sections,
     * priority and any hide reasons.
     */
    override fun developDesc(): String {
        val strBuilder = StringBuilder()
        strBuilder.append("\t文案：${entryText}\n")
        strBuilder.append("\t跳转链接类型：$linkType\n")
        strBuilder.append("\t跳转链接：$linkUrl\n")
        strBuilder.append("\t跳转包名：$appPackage\n")
        // The card section appears only when headline has non-whitespace text.
        if (!headline.isNullOrBlank()) {
            strBuilder.append("\t卡片标题：${headline}\n")
            strBuilder.append("\t卡片文案：${buttonCopy}\n")
            if (!clickButtonCopy.isNullOrBlank()) {
                strBuilder.append("\t点击按钮文案：${clickButtonCopy}\n")
            }
            strBuilder.append("\t卡片跳转链接：${getClickButtonUrl()}")
        }
        // The notify section appears only when notifyInfo is present and its notifyTypeServer is
        // not -1.
        notifyInfo?.takeIf { it.notifyTypeServer != -1 }?.let {
            strBuilder.append("\t通知标题：${it.title}\n")
            strBuilder.append("\t通知文案：${it.content}\n")
            strBuilder.append("\t通知快应用链接：${it.timeInfo?.instantUrl}\n")
            strBuilder.append("\t通知快应用链接：${it.timeInfo?.instantUrl}\n")
            strBuilder.append("\t通知dp：${it.timeInfo?.deeplinkUrl}\n")
            strBuilder.append("\t通知包名： ${it.timeInfo?.pkgName}\n")
            strBuilder.append("\t通知h5：${it.timeInfo?.webUrl}\n")
        }
        strBuilder.append("\t资源位id: ${operationId}\n")
        strBuilder.append("\t优先级: ${showPriority}\n")
        // 能否显示
        val canShow = canShow()
        strBuilder.append("\t能否显示: $canShow\n")
        if (!canShow) {
            // 是否在显示时间内
            if (!DateTimeUtils.isTimeWithinRange(startTime, endTime, true)) {
                strBuilder.append("\t不能显示的原因：不在显示时间内\n")
                strBuilder.append("\t开始时间 ${Date(startTime * 1000)}\n")
                strBuilder.append("\t结束时间 ${Date(endTime * 1000)}\n")
                strBuilder.append("\t当前时间 ${Date(System.currentTimeMillis())}\n")
            }
            // 是否超出当日显示频次
            if (!ImageGroupOperationUtil.isFrequencyValid(this)) {
                strBuilder.append("\t不能显示的原因：超出当日显示频次\n")
            }
            // 跳转链接以及包名是否全部无效
            BaseApplication.getInstance()
            if (!JumpLinkApiUtil.isValidLink(LinkItem(linkType, linkUrl, weChatAppId)) && !JumpLinkApiUtil.isValidLink(
                    LinkItem(
                        LinkType.PACKAGE_NAME,
                        appPackage
                    )
                )
            ) {
                strBuilder.append("\t不能显示的原因：跳转链接及包名无效\n")
            }
            // 是否无文案
            if (title?.isEmpty() == true) {
                strBuilder.append("\t不能显示的原因：无文案\n")
            }
        }
        return strBuilder.toString()
    }

    /**
     * Only operationInfo is compared; beans that differ only in transparent, notifyInfo or
     * statisticUrl are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdOperationBean) return false
        if (operationInfo != other.operationInfo) return false
        return true
    }

    /**
     * This matches equals, and it also supplies the suffix used in tag.
     */
    override fun hashCode(): Int {
        return operationInfo.hashCode()
    }
}
