/*
 * Wraps one game promotion shown on a pictorial image and decides whether and where it appears. It
 * joins three parsed parts: the operation settings, the game's reserve and download data, and an
 * optional time-limited node image. parseItem builds it from the protobuf group. Most getters read
 * straight from one of those parts. canShow checks the market, login, reserve status and time
 * window. getShowPosition caches the slot that isInBottomBtn picks, and that check uses a reserve
 * service built once in the companion and shared by every instance. equals and hashCode compare
 * only the three constructor parts.
 */
package com.heytap.pictorial.operation._pojo

import android.content.Context
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationShowPositionInfo
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.bean.UnifiedParams
import com.heytap.pictorial.core.download.DownloadUtils
import com.heytap.pictorial.data.model.protobuf.response.PbSubImageGroupOperation
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.utils.DateTimeUtils
import com.heytap.pictorial.utils.StatKeyConstants
import operation.image.ImageGroupOperationUtil
import reserve.GameReserveSender
import app.reserve.data.GameReserveData
import java.util.Date
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Only the three constructor properties are written by Parcelize and compared by the overridden
 * equals. Body state such as showInDetail and the cached position is lost on unparcelling.
 */
@Parcelize
data class GameOperationBean(
    var operationInfo: ImageGroupOperation = ImageGroupOperation(),
    var gameInfo: GameOperationInfo = GameOperationInfo(),
    var nodeDetailInfo: GameNodeDetailInfo = GameNodeDetailInfo()
) : BaseImageOperation(), ITitleBox {

    /**
     * Set by parseItem. When true, getShowPosition returns DETAIL unless a position was cached
     * earlier.
     */
    var showInDetail = false

    /**
     * A new UnifiedParams is built on every read. Its first value is the trackContent entry under
     * report code 206, which is null when trackContent is null or lacks that key.
     */
    override val unifiedParams: UnifiedParams?
        get() = UnifiedParams(
            gameInfo.trackContent?.get(StatKeyConstants.getReportCode206()),
            gameInfo.dpUrl,
            gameInfo.trackId
        ).apply {
            isGameOperation = true
        }

    override val sortIndex: OperationSortIndex
        get() = OperationSortIndex.GAME_OPERATION

    /**
     * Holds the first non-detail position computed. Transient and ignored on parcel, so a restored
     * copy recomputes it.
     */
    @Transient
    @IgnoredOnParcel
    private var showPosition: OperationShowPosition? = null

    /**
     * Order matters: the cached value wins, then showInDetail returns DETAIL without caching, and
     * only then is the bottom-button check run and stored. After caching, later reserve changes do
     * not move the entry for this instance.
     */
    override fun getShowPosition(positionInfo: OperationShowPositionInfo?): OperationShowPosition {
        this.showPosition?.let { return it }

        if (showInDetail) return OperationShowPosition.DETAIL

        val value = if (isInBottomBtn(positionInfo?.data)) {
            OperationShowPosition.IMAGE_BOTTOM_BUTTON
        } else {
            OperationShowPosition.TITLE_BOX
        }
        showPosition = value
        return value
    }

    override val suppressDay: Int
        get() = operationInfo.suppressDay
    override val suppressShow: Int
        get() = operationInfo.suppressShow
    override val interestMonitorDay: Int
        get() = operationInfo.interestMonitorDay
    override val entryText: String?
        get() = operationInfo.title
    override val entryButton: String?
        get() = operationInfo.buttonCopy
    override val entryIcon: String?
        get() = operationInfo.icon

    /**
     * A priority of -1 falls back to 6000, so -1 gives 6000 while 300 stays 300.
     */
    override val showPriority: Int
        get() = if (operationInfo.priority == -1) {
            6000
        } else {
            operationInfo.priority
        }

    override val showLimit: Int
        get() = operationInfo.showLimit

    override val mShowStyle: Int
        get() = operationInfo.showStyle
    val appPkg: String
        get() = gameInfo.appPkg
    val appName: String
        get() = gameInfo.appName
    val appId: Long
        get() = gameInfo.appId
    val linkType: LinkType
        get() = operationInfo.linkType
    val linkUrl: String?
        get() = operationInfo.linkUrl
    val weChatAppId: String?
        get() = operationInfo.weChatAppId

    override val operationType get() = ImageOperationType.GAME_OP
    /**
     * Offline saving is allowed only when the game can be downloaded.
     */
    override val canBeSavedOffline: Boolean get() = gameInfo.canBeDownload()

    override val dataId: String?
        get() = operationInfo.operationId?.toString()
    override val observableId: String?
        get() = operationInfo.observableId
    override val groupId: String?
        get() = operationInfo.groupId
    override val typeServerConfigKey: String
        get() = "commerceDisplayMax"

    val status: Int
        get() = gameInfo.status

    /**
     * Tries the configured link first. If JumpLinkApiUtil reports it cannot jump, it falls back to
     * a package-name link built from appPkg.
     */
    fun getJumpLinkItem(context: Context?): LinkItem {
        val linkItem = LinkItem(linkType, linkUrl, weChatAppId)
        if (!JumpLinkApiUtil.canJump(linkItem)) {
            return LinkItem(LinkType.PACKAGE_NAME, appPkg)
        }
        return linkItem
    }

    /**
     * True only when the operation's show style equals 6.
     */
    fun isMagneticCard(): Boolean {
        return mShowStyle == 6
    }

    /**
     * Reads the wall clock on each call. Both time bounds are inclusive, and the node also needs a
     * non-empty image path and title.
     */
    fun isNodeEffective(): Boolean {
        val nodeTimeNow = System.currentTimeMillis()
        return nodeTimeNow <= nodeDetailInfo.effectiveTimeEnd &&
                nodeTimeNow >= nodeDetailInfo.effectiveTimeBegin &&
                nodeDetailInfo.nodeImagePath.isNotEmpty() &&
                nodeDetailInfo.nodeTitle.isNotEmpty()
    }

    /**
     * imageType 1 selects the GIF case; isNodePng below accepts imageType 0. Any other type makes
     * both return false.
     */
    fun isNodeGif(): Boolean {
        return isNodeEffective() && nodeDetailInfo.nodeImagePath.isNotEmpty() && nodeDetailInfo.imageType == 1
    }

    fun isNodePng(): Boolean {
        return isNodeEffective() && nodeDetailInfo.nodeImagePath.isNotEmpty() && nodeDetailInfo.imageType == 0
    }

    /**
     * An effective node hides the cloud-game option even when cloudGameMark is 1.
     */
    fun isSupportCloudGame(): Boolean {
        if (isNodeEffective()) {
            return false
        }
        return gameInfo.cloudGameMark == 1
    }

    val appDeveloperInfo: AppDeveloperInfo
        get() = AppDeveloperInfo(
            gameInfo.versionName,
            gameInfo.developer,
            gameInfo.privacyJump,
            gameInfo.permissionsUrl,
            gameInfo.descUrl
        )

    override val prefix: String
        get() = "游戏_"

    /**
     * && binds tighter than ||, so the condition is market support AND ((status 0 or 1, and logged
     * in) OR downloadable), then AND the time window. Example: status 2, logged out, downloadable,
     * market supported and in time gives true. hasInstalled is only logged.
     */
    override fun canShow(validInfo: OperationValidInfo?): Boolean {
        val context = BaseApplication.getInstance()
        val supportMarkDownload =
            DownloadUtils.getInstance().supportMarkDownload(context)
        val notReserved = status == 0
        val reserved = status == 1
        val hasLogin = ReadyGate.awaitInstance()
            .getService(ILoginService::class.java)
            .isMemberServerLogin()
        val toBeDownload = gameInfo.canBeDownload()
        val hasInstalled = PackageUtils.isAppInstalled(context, appPkg)
        val isTimeValid = operationInfo.isTimeValid
        val displayCondition =
            supportMarkDownload && ((notReserved || reserved) && hasLogin || toBeDownload)
        val result = isTimeValid && displayCondition
        PictorialLog.logInfo(
            TAG, "[canShowGameOperation] groupId: $groupId, result: $result, time: $isTimeValid" +
                    ", displayCondition: $displayCondition" +
                    ", >> notReserved: $notReserved" +
                    ", hasLogin: $hasLogin" +
                    ", toBeDownload: $toBeDownload" +
                    ", isInstalled: $hasInstalled" +
                    ", supportMarket: $supportMarkDownload" +
                    ", game: $this"
        )
        return result
    }

    // Downloadable games keep the configured style; reservable ones leave the bottom button once reserved locally
    private fun isInBottomBtn(imageInfo: BasePictorialData?): Boolean {
        // Compares the game part's showStyle, not the operation's mShowStyle.
        val isBottomStyle =
            gameInfo.showStyle == OperationShowPosition.IMAGE_BOTTOM_BUTTON
        // Downloadable games skip the reserve lookup entirely.
        if (gameInfo.canBeDownload()) {
            return isBottomStyle
        }
        // Any status other than 0, including 2, is passed as RESERVED.
        val serverStatus = if (status == 0) ReserveStatus.UNRESERVED else ReserveStatus.RESERVED
        // The reserve service turns the server status into the status this check uses. RESERVED
        // moves the entry out of the bottom button.
        val localStatus = reserveService.resolveStatus(
            GameReserveData(
                appId,
                appPkg
            ), serverStatus
        )
        val notReserved = localStatus != ReserveStatus.RESERVED
        val result = isBottomStyle && notReserved
        PictorialLog.logDebug(
            TAG, "[isInBottomBtn] result: $result isBottomStyle: $isBottomStyle" +
                    ", notReserved:$notReserved" +
                    ", serverStatus: $serverStatus" +
                    ", localStatus: $localStatus" +
                    ", data: ${imageInfo?.toMinString()}" +
                    ", game: $this"
        )
        return result
    }

    /**
     * Builds a multi-line debug description in Chinese, one tab-indented field per line, with
     * entries for the gift code and magnet card only when they are non-null.
     */
    override fun developDesc(): String {
        val builder = StringBuilder()

        builder.append("\t文案：" + entryText + "\n")

        builder.append(
            "\t类型：" + when (status) {
                0 -> "未预约"
                1 -> "已预约"
                2 -> "可下载"
                else -> "未知($status)"
            } + "\n"
        )
        builder.append("\t应用名：" + appName + "\n")
        builder.append("\t包名：" + appPkg + "\n")
        builder.append("\tappId：" + appId + "\n")
        builder.append("\t资源位id: " + operationInfo.operationId + "\n")
        builder.append("\t图片地址: " + entryIcon + "\n")
        builder.append("\t优先级: " + showPriority + "\n")
        builder.append("\t样式：" + mShowStyle + "\n")
        builder.append("\t副标题:" + operationInfo.deputyTitle + "\n")

        if (gameInfo.giftId != null) {
            builder.append("\t礼包码：" + gameInfo.giftId + "\n")
        }
        if (operationInfo.magnetCard != null) {
            builder.append("\t磁贴卡片:${operationInfo.magnetCard?.toString()}" + "\n")
        }
        // Maps the game's showStyle to a label, printing the raw value for unknown styles.
        builder.append(
            "\t显示位置：${
                when (gameInfo.showStyle) {
                    OperationShowPosition.TITLE_BOX -> "标签位"
                    OperationShowPosition.IMAGE_BOTTOM_BUTTON -> "大图底部按钮"
                    else -> "未知(${gameInfo.showStyle})"
                }
            }" + "\n"
        )

        val canShow = canShow()
        builder.append("\t能否显示: $canShow" + "\n")
        // Each reason is tested on its own, so several reasons can be listed together. The time
        // and frequency checks here are computed separately from canShow.
        if (!canShow) {
            if (!DownloadUtils.getInstance().supportMarkDownload(BaseApplication.getInstance())) {
                builder.append("\t不能显示的原因：未激活软件商店" + "\n")
            }
            val loginService =
                ReadyGate.awaitInstance().getService(ILoginService::class.java)
            if (!loginService.isMemberServerLogin()) {
                builder.append("\t不能显示的原因：账号未登录" + "\n")
            }
            val isTimeValid = DateTimeUtils.isTimeWithinRange(
                operationInfo.startTime,
                operationInfo.endTime,
                true
            )
            if (!isTimeValid) {
                builder.append("\t不能显示的原因：不在显示时间内" + "\n")
                // startTime and endTime are multiplied by 1000 for Date, so 1000 becomes 1,000,000
                // ms.
                builder.append("\t开始时间 ${Date(operationInfo.startTime * 1000)}" + "\n")
                builder.append("\t结束时间 ${Date(operationInfo.endTime * 1000)}" + "\n")
                builder.append("\t当前时间 ${Date(System.currentTimeMillis())}" + "\n")
            }
            // The frequency check is delegated to ImageGroupOperationUtil with this bean.
            val isFrequencyValid = ImageGroupOperationUtil.isFrequencyValid(this)
            if (!isFrequencyValid) {
                builder.append("\t不能显示的原因：超出当日显示频次" + "\n")
            }
        }
        return builder.toString()
    }

    /**
     * Printed by the canShow and isInBottomBtn log lines.
     */
    override fun toString(): String {
        return "GameOperationBean(operationInfo=$operationInfo, gameInfo=$gameInfo, nodeDetailInfo=$nodeDetailInfo)"
    }

    /**
     * Combines the same three parts that equals compares, using the usual 31 multiplier, so equal
     * beans hash alike.
     */
    override fun hashCode(): Int {
        var result = operationInfo.hashCode()
        result = 31 * result + gameInfo.hashCode()
        result = 31 * result + nodeDetailInfo.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameOperationBean) return false
        if (operationInfo != other.operationInfo) return false
        if (gameInfo != other.gameInfo) return false
        if (nodeDetailInfo != other.nodeDetailInfo) return false

        return true
    }

    companion object {
        private const val TAG = "GameOperationBean"

        /**
         * Resolved once on first use and shared by all beans. Both casts throw ClassCastException
         * if the routed service or the GAME reserve service has another type.
         */
        private val reserveService by lazy {
            val reserveRepoService =
                ReadyGate.awaitInstance().build("/reserve/reserve_repo").navigation() as IReserveRepoService
            reserveRepoService.getSpecificReserveService(ReserveType.GAME) as GameReserveSender
        }

        /**
         * requestId goes only to the operation part. showInDetail defaults to false.
         */
        fun parseItem(
            setInfo: PbSubImageGroupOperation.SubImageGroupOperation,
            showInDetail: Boolean = false,
            requestId: String?
        ): GameOperationBean {
            var subInfo = ImageGroupOperation.parseItem(setInfo.subOperation, requestId)
            var subscriptionInfo = GameOperationInfo.parseItem(setInfo.subscriptionInfo)
            var nodeDetail: GameNodeDetailInfo? = null
            if (setInfo.nodeDetailInfo != null) {
                nodeDetail = GameNodeDetailInfo.parseItem(setInfo.nodeDetailInfo)
            }

            return GameOperationBean().also {
                // A missing node keeps the default empty GameNodeDetailInfo, so isNodeEffective
                // fails on its empty path and title.
                if (nodeDetail != null) {
                    it.nodeDetailInfo = nodeDetail
                }
                it.operationInfo = subInfo
                it.gameInfo = subscriptionInfo
                it.showInDetail = showInDetail
            }
        }
    }

}
