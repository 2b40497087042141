/*
 * Wraps one video-resource operation, built from its operation info, video sub-info and activity
 * notice, and decides where it is placed and whether it may show. parseItem builds it from
 * protobuf data, and the property initializers copy operationInfo once at that point. canShow
 * combines link type, the local reserve status, login, app presence, app version, deep-link
 * validity and whether the operation was already shown. getLocalStatus can write a promoted status
 * back to the shared reserve store. The companion's reserve and unreserve functions send status
 * changes to that same lazily created ReserveSession, and the detail variants read
 * DetailResourceContentInfo.hyperlinksInfo instead of a bean.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Parcelable

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UICommonDataUtil
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.DetailResourceContentInfo
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationShowPositionInfo
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.bean.UnifiedParams
import com.heytap.pictorial.data.model.protobuf.response.PbVideoImageGroupOperation
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.utils.AppValidUtil
import com.heytap.pictorial.utils.YoliHelper

import reserve.ReserveSession

import app.reserve.data.VideoReserveData

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the three constructor properties, so a recreated bean has showInDetail
 * reset to false. Its body properties are recomputed from the restored operationInfo.
 */
@Parcelize
data class VideoOperationBean(
    var operationInfo: ImageGroupOperation? = null,
    var videoInfo: VideoSubInfo? = null,
    var activityNotificationMsg: ActivityNotificationMsgInfo = ActivityNotificationMsgInfo()
) : BaseImageOperation(), ITitleBox, Parcelable {

    // 是否在详情页展示
    var showInDetail: Boolean = false

    /**
     * Every operationInfo-backed property yields null or its stated default while operationInfo is
     * null.
     */
    override val groupId: String?
        get() = operationInfo?.groupId

    /**
     * showInDetail overrides the configured style: when it is true the result is DETAIL whatever
     * showStyle holds. Otherwise the result is showStyle, or INVALID when videoInfo or its
     * showStyle is null.
     */
    override fun getShowPosition(positionInfo: OperationShowPositionInfo?): OperationShowPosition {
        return if (showInDetail) OperationShowPosition.DETAIL else videoInfo?.showStyle
            ?: OperationShowPosition.INVALID
    }

    /**
     * Only the TITLE_BOX style takes icon and text from operationInfo. Every other style,
     * including a null videoInfo whose style compares unequal, uses videoInfo's horizontalIcon and
     * briefDesc.
     */
    override val entryIcon: String?
        get() = if (videoInfo?.showStyle == OperationShowPosition.TITLE_BOX) operationInfo?.icon else videoInfo?.horizontalIcon
    override val entryText: String?
        get() = if (videoInfo?.showStyle == OperationShowPosition.TITLE_BOX) operationInfo?.title else videoInfo?.briefDesc
    override val entryButton: String?
        get() = operationInfo?.buttonCopy //按钮文案

    override val observableId: String?
        get() = operationInfo?.observableId
    /**
     * Without operationInfo, suppression defaults to 0 days, while suppressShow and showLimit fall
     * back to 9999.
     */
    override val suppressDay: Int
        get() = operationInfo?.suppressDay ?: 0
    override val suppressShow: Int
        get() = operationInfo?.suppressShow ?: 9999
    override val interestMonitorDay: Int
        get() = operationInfo?.interestMonitorDay ?: 0

    /**
     * dataId and operationId both render the numeric operationId as a string, or null when it is
     * absent.
     */
    override val dataId: String?
        get() = operationInfo?.operationId?.toString()
    val operationId: String?
        get() = operationInfo?.operationId?.toString()
    override val canBeSavedOffline: Boolean
        get() = false

    override val typeServerConfigKey: String
        get() = "videoOperationDisplayMax"

    override val prefix: String
        get() = "影视_"

    override val showLimit: Int
        get() = operationInfo?.showLimit ?: 9999

    override val operationType: ImageOperationType
        get() = ImageOperationType.VIDEO_OP

    override val unifiedParams: UnifiedParams?
        get() = null

    override val sortIndex: OperationSortIndex
        get() = OperationSortIndex.VIDEO_OPERATION

    /**
     * A priority of -1 means unset and maps to 5000, as does a missing operationInfo. For example,
     * 300 stays 300 and -1 becomes 5000.
     */
    override val showPriority: Int
        get() = operationInfo?.run {
            if (priority == -1) 5000 else priority
        } ?: 5000

    /**
     * These initializers read operationInfo only once, when the object is built. parseItem passes
     * operationInfo to the constructor, so they see it there. A later assignment to operationInfo
     * does not update icon, title, deputyTitle, textColor, linkType, linkUrl, weChatAppId or the
     * default link fields. Read operationInfo directly if the current value is needed.
     */
    var icon: String? = operationInfo?.icon

    var title: String? = operationInfo?.title

    var deputyTitle: String? = operationInfo?.deputyTitle

    val textColor: String? = operationInfo?.textColor

    val linkType: LinkType? = operationInfo?.linkType

    val linkUrl: String? = operationInfo?.linkUrl

    val weChatAppId: String? = operationInfo?.weChatAppId
    /**
     * These two types are inferred from operationInfo's fields and are snapshotted at construction
     * like the properties above.
     */
    val defaultLinkType = operationInfo?.defaultLinkType
    val defaultLinkUrl = operationInfo?.defaultLinkUrl


    /**
     * Returns true only when the server says FOLLOW_VIDEO and the local store has no record
     * (INVALID) for this resourceId. The query key carries no operation id, unlike the one
     * getLocalStatus builds.
     */
    fun canVisitVideo(): Boolean {
        videoInfo?.let {
            val data = VideoReserveData(it.resourceId) // 按钮状态下，查询时不需要 requestId
            val localDetailStatus = reserveService.getReserveStatus(data)
            if (it.subStatus == ReserveStatus.FOLLOW_VIDEO && localDetailStatus == ReserveStatus.INVALID) {
                return true
            }
        }
        return false
    }

    /**
     * 是否为上线状态（可追剧或已追剧）
     */
    fun isOnline(): Boolean {
        // This result decides whether reserve and unreserve send follow or reserve statuses, and
        // whether isValidDpLink checks the deep link at all.
        return videoInfo?.subStatus == ReserveStatus.FOLLOW_VIDEO || videoInfo?.subStatus == ReserveStatus.UNFOLLOW_VIDEO
    }

    /**
     * 网页和快应用链接直接显示；否则需在有效期内、本地状态有效、用户已登录、播放器已安装、版本支持且链接有效，或已展示过，才显示。
     */
    override fun canShow(validInfo: OperationValidInfo?): Boolean {
        // Web and quick-app links return before getLocalStatus runs, so no status write-back
        // happens for them.
        if (operationInfo?.linkType == LinkType.WEB_VIEW || operationInfo?.linkType == LinkType.QUICK_APP) {
            return true
        }
        // getLocalStatus may persist a promoted status as a side effect, so calling canShow can
        // change what the store holds.
        val localStatus = getLocalStatus(this)
        // 本地状态既非已预约也非未知
        val isStatusValid = !(localStatus == ReserveStatus.RESERVED || localStatus == ReserveStatus.INVALID)
        val yoliPackage = YoliHelper.getYoliPackageName()

        // 是否安装追剧APP
        val hasYoliApp = if (videoInfo?.source != 1) {
            AppValidUtil.isLinkAppInstalled(operationInfo?.linkUrl)
        } else {
            !yoliPackage.isNullOrEmpty()
        }
        val isShowed = UICommonDataUtil.containsOperation(operationId, groupId)

        // 用户已登录
        val loginService =
            ReadyGate.awaitInstance().getService(ILoginService::class.java)
        // Login here means isMemberServerLogin, a single combined check.
        val isLogin = loginService.isMemberServerLogin()
        // The version check applies only to links YoliHelper recognises; every other link passes.
        // A null linkUrl is tested as an empty string.
        val higherThan5_20 = if (YoliHelper.isYoliLink(operationInfo?.linkUrl ?: ""))
            YoliHelper.isYoliVersionSupported() == true else true
        // 检查时间有效性
        val isTimeValid = operationInfo?.isTimeValid ?: true

        // Because && binds tighter than ||, isShowed alone makes the result true. For example, a
        // logged-out user still sees an operation that was already shown.
        val canShow =
            // 是否在时间有效期内
            isTimeValid && isStatusValid && isLogin
                    // 用户或视频是否已安装
                    && hasYoliApp
                    // 检查视频APP的版本是否支持
                    && higherThan5_20
                    && isValidDpLink()
                    // 是否已经展示过
                    || isShowed
        // isValidDpLink is evaluated again for the log line, so the deep-link check runs twice per
        // call.
        PictorialLog.i(
            TAG,
            "[canShowVideoOperation] groupId: $groupId canShow: $canShow," +
                    " isStatusValid: $isStatusValid," +
                    " isTimeValid: $isTimeValid," +
                    " hasLogin:$isLogin," +
                    " hasInstalled: $hasYoliApp," +
                    " higherThan5.20:$higherThan5_20," +
                    " isValidLink: ${isValidDpLink()}," +
                    " hasShowed: $isShowed, videoOperation:$this"
        )
        return canShow
    }

    /**
     * Builds a multi-line debug description. It calls getLocalStatus and canShow, so it can
     * trigger the same status write-back.
     */
    override fun developDesc(): String {
        val builder = StringBuilder()
        builder.append("\t影视资源id：${videoInfo?.resourceId}\n")
        builder.append("\t影视资源标题：${videoInfo?.resourceName}\n")
        builder.append("\t影视资源描述：${this.entryText}\n")
        builder.append("\t影视资源链接：${videoInfo?.videoDp}\n")
        // Statuses without a label, including null, fall through to the unknown text with the raw
        // value.
        fun fnStatus(status: ReserveStatus?) = when (status) {
            ReserveStatus.UNRESERVED -> "未预约"
            ReserveStatus.RESERVED -> "已预约"
            ReserveStatus.UNFOLLOW_VIDEO -> "可追剧"
            ReserveStatus.FOLLOW_VIDEO -> "已追剧"
            else -> "未知（$status}）"
        }
        builder.append("\t影视资源服务器状态状态：${fnStatus(videoInfo?.subStatus)}\n")
        val localStatus = getLocalStatus(this)
        builder.append("\t影视资源本地状态：${fnStatus(localStatus)}\n")
        // Only two show styles have labels; TITLE_BOX, DETAIL and the others print as unknown.
        val showStyleStr = when (videoInfo?.showStyle) {
            OperationShowPosition.UNDER_TITLE -> "全图信息样式"
            OperationShowPosition.IMAGE_BOTTOM_BUTTON -> "大图底部按钮"
            else -> "未知(${videoInfo?.showStyle})"
        }
        builder.append("\t显示位置：${showStyleStr}\n")
        builder.append("\t资源位id: ${operationInfo?.operationId}\n")
        builder.append("\t优先级: $showPriority\n")
        builder.append("\t评分: ${videoInfo?.score}\n")
        builder.append("\t标签: ${videoInfo?.label}\n")

        val bEnableShow = canShow()
        builder.append("\t能否显示：$bEnableShow\n")
        // The reason lines are recomputed independently of canShow. Login uses isServerLogin and
        // isMember, app presence always uses the package name, and the version line is tested for
        // every link.
        if (!bEnableShow) {
            if (localStatus == ReserveStatus.INVALID || localStatus == ReserveStatus.RESERVED) {
                builder.append("\t本地状态为未知或已预约\n")
            }
            val loginService = ReadyGate.awaitInstance()
                .getService(ILoginService::class.java)
            if (!loginService.isServerLogin() || !loginService.isMember()) {
                builder.append("\t用户未登录\n")
            }
            val hasYoli = YoliHelper.getYoliPackageName()
            if (hasYoli.isNullOrEmpty()) {
                builder.append("\t未安装视频app\n")
            }
            if (YoliHelper.isYoliVersionSupported() != true) {
                builder.append("\t视频版本小于5.20\n")
            }
            if (!isValidDpLink()) {
                builder.append("\t链接非法\n")
            }
        }
        return builder.toString()
    }

    /**
     * When the video is not in a follow state the link passes unchecked. Otherwise videoDp must be
     * valid as a DEEPLINK according to JumpLinkApiUtil, and a null videoDp is passed through as
     * is.
     */
    private fun isValidDpLink(): Boolean {
        return if (isOnline().not()) {
            true
        } else {
            // 判断videoDP是否有效
            val linkItem = LinkItem(
                type = LinkType.DEEPLINK,
                url = videoInfo?.videoDp
            )
            val validDp = JumpLinkApiUtil.isValidLink(linkItem)
            validDp
        }
    }

    companion object {
        private const val TAG = "VideoOperationBean"
        /**
         * One ReserveSession is shared by all beans and created on first use. That first access
         * waits on ReadyGate.awaitInstance, and the cast throws ClassCastException if the video
         * reserve service is another type.
         */
        private val reserveService: ReserveSession by lazy {
            val reserveRepoService = ReadyGate.awaitInstance().getService(
                IReserveRepoService::class.java
            )
            val videoReserve =
                reserveRepoService.getSpecificReserveService(ReserveType.VIDEO)

            videoReserve as ReserveSession
        }

        /**
         * 本地状态和服务器状态的映射
         *
         * @param subStatus sub_status由服务器返回,1:预约/已预约 2:追剧/已追剧
         * @return 本地状态
         */
        private fun convertStats(subStatus: Int?): ReserveStatus {
            // Maps the server integer to a local status: 0 to UNRESERVED, 1 to RESERVED, 2 to
            // FOLLOW_VIDEO and 3 to UNFOLLOW_VIDEO. null or any other value, such as 4, gives
            // INVALID.
            return when (subStatus) {
                0 -> ReserveStatus.UNRESERVED
                1 -> ReserveStatus.RESERVED
                2 -> ReserveStatus.FOLLOW_VIDEO // 已追剧
                3 -> ReserveStatus.UNFOLLOW_VIDEO // 未追剧
                else -> ReserveStatus.INVALID
            }
        }

        /**
         * 视频 详情页追剧按钮，显示出来，就是需要挑战视频APP。
         *
         * @return true 可以跳转，false 不可以跳转
         */
        @JvmStatic
        fun canVisitDetailVideo(detailResourceContentInfo: DetailResourceContentInfo?): Boolean {
            // Without hyperlinksInfo the result is false. A missing videoResourceId is queried as
            // an empty-string key.
            detailResourceContentInfo?.hyperlinksInfo?.let {
                val data = VideoReserveData(it.videoResourceId ?: "") // 按钮状态下，查询时不需要 requestId
                val localDetailStatus = reserveService.getReserveStatus(data)
                return convertStats(it.subStatus) == ReserveStatus.FOLLOW_VIDEO && localDetailStatus == ReserveStatus.INVALID
            }
            return false
        }

        /**
         * 获取视频详情页预约或者追剧状态。
         */
        @JvmStatic
        fun getLocalDetailStatus(detailResourceContentInfo: DetailResourceContentInfo?): ReserveStatus {
            // The converted server status is passed to getReserveStatus so the store can combine
            // it with its local record.
            detailResourceContentInfo?.hyperlinksInfo?.let {
                val data = VideoReserveData(it.videoResourceId ?: "")
                // 本地状态和服务器做关联后，本地状态取值结合服务器返回的值。
                val newStatus = convertStats(it.subStatus)
                val localDetailStatus = reserveService.getReserveStatus(data, newStatus)
                return localDetailStatus
            }
            return ReserveStatus.INVALID // 如果条件不满足，返回无效状态
        }

        /**
         * 关联预约和追剧，判断预约关系
         */
        @JvmStatic
        fun getLocalStatus(operation: VideoOperationBean?): ReserveStatus {
            // The query key pairs resourceId with the operation id, using an empty string when no
            // operation id is present.
            operation?.videoInfo?.let { it ->
                val data = VideoReserveData(
                    it.resourceId,
                    operation.operationInfo?.operationId?.toString() ?: ""
                )
                val newStatus = it.subStatus
                val reserveStatus = reserveService.getReserveStatus(data, newStatus)
                // When source is not 1 and the current time in milliseconds is past the activity
                // beginTime, UNRESERVED is promoted to UNFOLLOW_VIDEO and RESERVED to
                // FOLLOW_VIDEO. The promoted value is written back with updateStatus(..., true)
                // and returned. Example: beginTime 1000, now 2000, stored RESERVED gives stored
                // and returned FOLLOW_VIDEO.
                if (reserveStatus == ReserveStatus.UNRESERVED) { // 未预约
                    if (it.source != 1) {     // source 为 1 时直接返回本地状态
                        // 活动开始后，未预约转为可追剧并写入本地
                        if (System.currentTimeMillis() > operation.activityNotificationMsg.beginTime) {
                            if (reserveStatus == ReserveStatus.UNRESERVED) { // 未预约
                                val status = ReserveStatus.UNFOLLOW_VIDEO
                                reserveService.updateStatus(
                                    data,
                                    status, true
                                )
                                return status
                            }
                        }
                    }
                } else if (reserveStatus == ReserveStatus.RESERVED) { // 已预约
                    if (it.source != 1) {     // source 为 1 时直接返回本地状态
                        if (System.currentTimeMillis() > operation.activityNotificationMsg.beginTime) {
                            val status = ReserveStatus.FOLLOW_VIDEO
                            reserveService.updateStatus(data, status, true)
                            return status
                        }
                    }
                }
                // Any other stored status, and any source-1 resource, is returned exactly as the
                // store reports it.
                return reserveStatus
            }

            // No videoInfo gives INVALID, which canShow treats as a status that blocks showing.
            return ReserveStatus.INVALID
        }

        /**
         * operationInfo is passed to the constructor, so the initialized-once properties above see
         * it.
         */
        fun parseItem(
            pbData: PbVideoImageGroupOperation.VideoImageGroupOperation,
            showInDetail: Boolean = false,
            requestId: String?,
        ): VideoOperationBean {
            // All three parts are parsed before construction so the snapshot properties see
            // operationInfo. requestId is passed only to the operation-info parser.
            val operationInfo = ImageGroupOperation.parseItem(pbData.videoOperation, requestId)
            val videoInfo = VideoSubInfo.parseItem(pbData.videoSubInfo)
            val msgInfo = ActivityNotificationMsgInfo.parseItem(pbData.activityNotificationMsg)
            // The apply block reassigns the same three values the constructor already received.
            // Its only new effect is setting showInDetail, which the constructor cannot take.
            return VideoOperationBean(operationInfo, videoInfo, msgInfo).apply {
                this.operationInfo = operationInfo
                this.videoInfo = videoInfo
                this.activityNotificationMsg = msgInfo
                this.showInDetail = showInDetail
            }
        }

        /**
         * 预约
         */
        fun reserve(
            operation: VideoOperationBean?,
            successBlock: (() -> Unit)? = null,
        ) {
            // A null operation or videoInfo sends nothing and never calls successBlock. Otherwise
            // an online video is set to FOLLOW_VIDEO and any other video to RESERVED, keyed by
            // resourceId alone.
            operation?.videoInfo?.let {
                val data = VideoReserveData(it.resourceId)
                if (operation.isOnline()) {
                    reserveService.sendReserve(ReserveStatus.FOLLOW_VIDEO, data, successBlock)
                } else {
                    reserveService.sendReserve(ReserveStatus.RESERVED, data, successBlock)
                }
            }
        }

        /**
         * 预约
         */
        fun reserveDetail(
            detailResourceContentInfo: DetailResourceContentInfo?,
            successBlock: (() -> Unit)? = null,
        ) {
            // Same choice as reserve, but keyed on hyperlinksInfo.isOnline, with an empty string
            // when videoResourceId is missing.
            detailResourceContentInfo?.hyperlinksInfo?.let {
                val data = VideoReserveData(it.videoResourceId ?: "") // 按钮状态下，查询时不需要 requestId
                if (it.isOnline) {
                    reserveService.sendReserve(ReserveStatus.FOLLOW_VIDEO, data, successBlock)
                } else {
                    reserveService.sendReserve(ReserveStatus.RESERVED, data, successBlock)
                }
            }
        }

        /**
         * 撤销预约
         */
        fun unreserve(
            operation: VideoOperationBean?,
            successBlock: (() -> Unit)? = null,
        ) {
            // Mirror of reserve: an online video goes to UNFOLLOW_VIDEO, any other to UNRESERVED,
            // and nothing is sent when videoInfo is null.
            operation?.videoInfo?.let {
                val data = VideoReserveData(it.resourceId) // 按钮状态下，查询时不需要 requestId
                if (operation.isOnline()) {
                    reserveService.sendReserve(ReserveStatus.UNFOLLOW_VIDEO, data, successBlock)
                } else {
                    reserveService.sendReserve(ReserveStatus.UNRESERVED, data, successBlock)
                }
            }
        }

        /**
         * 撤销预约
         */
        fun unreserveDetail(
            detailResourceContentInfo: DetailResourceContentInfo?,
            successBlock: (() -> Unit)? = null,
        ) {
            // Detail mirror of unreserve, using hyperlinksInfo.isOnline and an empty-string key
            // when videoResourceId is missing.
            detailResourceContentInfo?.hyperlinksInfo?.let {
                val data = VideoReserveData(it.videoResourceId ?: "")
                if (it.isOnline) {
                    reserveService.sendReserve(ReserveStatus.UNFOLLOW_VIDEO, data, successBlock)
                } else {
                    reserveService.sendReserve(ReserveStatus.UNRESERVED, data, successBlock)
                }
            }
        }
    }

    /**
     * Combines only the three constructor properties with the usual multiplier 31, matching equals
     * below.
     */
    override fun hashCode(): Int {
        var result = operationInfo?.hashCode() ?: 0
        result = 31 * result + (videoInfo?.hashCode() ?: 0)
        result = 31 * result + activityNotificationMsg.hashCode()
        return result
    }

    /**
     * showInDetail and the snapshot properties are ignored, so two beans that differ only in
     * showInDetail compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoOperationBean) return false

        if (operationInfo != other.operationInfo) return false
        if (videoInfo != other.videoInfo) return false
        if (activityNotificationMsg != other.activityNotificationMsg) return false

        return true
    }
}
