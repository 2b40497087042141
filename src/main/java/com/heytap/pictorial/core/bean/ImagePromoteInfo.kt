/*
 * Models a promotion card attached to an image, built from one of three protobuf response messages
 * and passed between Android components as a Parcelable. Each companion parseItem overload starts
 * from a default instance and copies in the fields its message carries. The PromoteInfo overload
 * fills the most fields, including tracking data, link items, desktop config and dislike tags. It
 * then runs a check that logs or reports bad data without rejecting the result. Fields an overload
 * does not set keep their constructor defaults, so callers must not assume a field was filled just
 * because it is non-null.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import com.heytap.pictorial.data.model.protobuf.response.PbPerformanceAd
import com.heytap.pictorial.data.model.protobuf.response.PbPromoteInfo
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor properties. An instance
 * that is never filled keeps promoteType at PROMOTE_TIME_OFF and reserveSubType at
 * SUBTYPE_RESERVE_GAME.
 */
@Parcelize
data class ImagePromoteInfo(
        var promoteType: Int = PROMOTE_TIME_OFF,
        var downloadInfo: DownloadInfo? = null,
        var clickUrlInfo: ClickUrlInfo? = null,
        var notifyInfo: RemindNotifyInfo? = null,
        var linkItems: List<LinkItem>? = null,
        var desktopConfigBean: DesktopConfigBean? = null,
        var title: String? = "", //相关标题
        var desc: String? = "", //相关描述
        var iconUrl: String? = "",
        var btnText: String? = "", //相关初始按钮文案
        var trackingConfig: ArrayList<TrackingData>? = ArrayList(),
        var id: String? = "",
        var reserveSubType: Int = SUBTYPE_RESERVE_GAME,
        var cardBgColor: String? = "",
        var hasReserved: Boolean = false,
        var dislikeInfoList: List<DislikeReasonBean>? = null,
        var preInstallCapability: Int? = null,
        var shortTraceId: String? = null,
        var appInstDownload: Int = INST_INSTALL_NONSUPPORT,
        var resourceUrl: String? = null
) : Parcelable {

    /**
     * This is true for any appInstDownload above 0, such as INST_INSTALL_NOT_OPEN (1) or
     * INST_INSTALL_AUTO_OPEN (2). Zero and negative values count as unsupported.
     */
    val isInstDownloadSupport: Boolean
        get() {
            return this.appInstDownload > INST_INSTALL_NONSUPPORT
        }

    companion object {

        private const val TAG = "ImagePromoteInfo"

        //推广类型
        const val PROMOTE_TIME_OFF = -100
        const val PROMOTE_FILTERED = -1
        const val PROMOTE_DOWNLOAD_APK_TYPE = 1
        const val PROMOTE_LINK_TYPE = 2
        const val PROMOTE_RESERVATION = 3
        const val PROMOTE_ZHANG_KU_AD_TYPE = 6
        const val PROMOTE_DESKTOP_WIDGET = 5
        const val PROMOTE_QUICK_APP_TYPE = 8
        const val PROMOTE_MINI_APP_TYPE = 7
        const val PROMOTE_NATIVE_PAGE_TYPE = 9

        //外链卡片按钮展示状态
        const val OPEN_NONSUPPORT = 0
        const val OPEN_SUPPORT = 1

        /**
         * These are the instant-install levels that isInstDownloadSupport compares appInstDownload
         * against.
         */
        const val INST_INSTALL_NONSUPPORT = 0
        const val INST_INSTALL_NOT_OPEN = 1
        const val INST_INSTALL_AUTO_OPEN = 2

        //广告合法性判断
        const val PROMOTE_INVALID = -999
        const val CONDITION_DOWNLOAD_ING = 1
        const val CONDITION_DOWNLOAD_PAUSE = 2
        const val CONDITION_DOWNLOAD_OPEN = 3
        const val CONDITION_RESERVE = 4
        const val CONDITION_RESERVED = 5
        const val CONDITION_JUMP = 6

        //预约类型
        const val SUBTYPE_RESERVE_INVALID = -1
        const val SUBTYPE_RESERVE_GAME = 0
        const val SUBTYPE_RESERVE_CONTENT = 1
        const val SUBTYPE_RESERVE_DESKTOP_WIDGET = 5

        //预约类型为直播/活动
        const val SUBTYPE_RESERVE_ACTIVITY = 2
        const val SUBTYPE_RESERVE_VIDEO = 3

        //直播预约
        const val SUBTYPE_RESERVE_ACTIVITY_OPERATION = 101


        /**
         * groupId is used only in the log line. The check at the end reads downloadInfo,
         * notifyInfo and desktopConfigBean, so it must run after they are assigned.
         */
        fun parseItem(groupId: String? = null, pbInfo: PbPromoteInfo.PromoteInfo): ImagePromoteInfo {
            val promoteInfo = ImagePromoteInfo()
            promoteInfo.promoteType = pbInfo.promoteType
            // subType is copied only for reservations. Other types keep the SUBTYPE_RESERVE_GAME
            // default, so reserveSubType alone does not show that an item is a reservation.
            if (promoteInfo.promoteType == PROMOTE_RESERVATION) {
                promoteInfo.reserveSubType = pbInfo.subType
            }
            // promoteType is assigned first because DownloadInfo parsing receives it.
            promoteInfo.downloadInfo = DownloadInfo.parseItem(pbInfo.downloadInfo, promoteInfo.promoteType)
            promoteInfo.clickUrlInfo = ClickUrlInfo.parseItem(pbInfo.clickUrl)
            promoteInfo.notifyInfo = RemindNotifyInfo.parseItem(pbInfo.recRemindNotifyInfo)
            promoteInfo.title = pbInfo.title
            promoteInfo.desc = pbInfo.desc
            promoteInfo.iconUrl = pbInfo.iconUrl
            promoteInfo.btnText = pbInfo.btnText

            // trackingConfig defaults to a new ArrayList, so this block runs on a fresh instance.
            // Each entry from tracksList is appended in the order received.
            promoteInfo.trackingConfig?.let {
                for (trackingProtobuf in pbInfo.tracksList) {
                    it.add(TrackingData.CREATOR.parseItem(trackingProtobuf))
                }
            }
            promoteInfo.id = pbInfo.id
            promoteInfo.linkItems = LinkItem.CREATOR.parseItem(pbInfo.linkItemsList)

            promoteInfo.desktopConfigBean = DesktopConfigBean.parse(pbInfo.tableInformation)

            promoteInfo.cardBgColor = pbInfo.cardBgColor
            // The list is built even when there are no blocking tags. This overload therefore
            // leaves dislikeInfoList as an empty list rather than null.
            val tagList = mutableListOf<DislikeReasonBean>()
            pbInfo.blockingTagsList?.forEach {
                tagList.add(DislikeReasonBean(it.id, it.name, it.url))
            }
            promoteInfo.dislikeInfoList = tagList
            promoteInfo.preInstallCapability = pbInfo.preInstallCapability
            promoteInfo.shortTraceId = pbInfo.shortTraceId
            promoteInfo.appInstDownload = pbInfo.appInstDownload
            PictorialLog.logInfo(TAG, "[parseItem]groupId: $groupId, promoteInfo: $promoteInfo")
            // Verification only logs or reports errors; the returned object is not changed.
            verifyInfoAndStatError(promoteInfo)
            return promoteInfo
        }

        /**
         * This overload sets only the type, button text, id, download info and click info, and
         * runs no verification. It also copies the message's traceId onto the parsed DownloadInfo.
         */
        fun parseItem(pbInfo: PbPerformanceAd.PerformanceAd): ImagePromoteInfo {
            val promoteInfo = ImagePromoteInfo()
            promoteInfo.promoteType = pbInfo.promoteType
            promoteInfo.btnText = pbInfo.btnText
            promoteInfo.id = pbInfo.id
            promoteInfo.downloadInfo = DownloadInfo.parseItem(pbInfo.downloadInfo, promoteInfo.promoteType).also {
                it.traceId = pbInfo.traceId
            }
            promoteInfo.clickUrlInfo = ClickUrlInfo.parseItem(pbInfo.clickUrl)
            PictorialLog.logInfo(TAG, "promoteType = ${promoteInfo.promoteType} " +
                    ", downloadInfo = ${promoteInfo.downloadInfo} " + ", id: ${promoteInfo.id}")
            return promoteInfo
        }

        /**
         * Download and click info are parsed only when their submessages are present, so absent
         * ones leave those fields null. ClickUrlInfo is built directly from its five link fields
         * instead of through ClickUrlInfo.parseItem.
         */
        fun parseItem(pbInfo: PbAdUnit.PerformanceAd): ImagePromoteInfo {
            val promoteInfo = ImagePromoteInfo()
            promoteInfo.promoteType = pbInfo.promoteType
            promoteInfo.id = pbInfo.id
            if (pbInfo.hasDownloadInfo()) {
                promoteInfo.downloadInfo = DownloadInfo.parseItem(pbInfo.downloadInfo, promoteInfo.promoteType).also {
                    it.traceId = pbInfo.traceId
                }
            }
            if (pbInfo.hasClickUrl()) {
                promoteInfo.clickUrlInfo = ClickUrlInfo(pbInfo.clickUrl.webUrl, pbInfo.clickUrl.appLink, pbInfo.clickUrl.instantAppLink, pbInfo.clickUrl.packageNameLink, pbInfo.clickUrl.weChatLandPageLink)
            }
            promoteInfo.appInstDownload = pbInfo.appInstDownload
            promoteInfo.resourceUrl = pbInfo.resourceUrl
            PictorialLog.logInfo(TAG, "[parseItem] promoteInfo: $promoteInfo")
            return promoteInfo
        }

        /**
         * This runs two independent checks. For example, promoteType 3 with subtype 0,
         * downloadInfo appid 0 and a null notifyInfo is logged. If notifyInfo had appId 42
         * instead, nothing would be logged, because a positive appid in either place passes.
         */
        private fun verifyInfoAndStatError(promoteInfo: ImagePromoteInfo) {
            val appid = promoteInfo.downloadInfo?.appid
            val notifyInfoAppid = promoteInfo.notifyInfo?.appId
            if (promoteInfo.promoteType == PROMOTE_RESERVATION
                    && promoteInfo.reserveSubType == SUBTYPE_RESERVE_GAME
                    && (appid == null || appid <= 0)
                    && (notifyInfoAppid == null || notifyInfoAppid <= 0)) {
                val id = promoteInfo.id
                val downloadInfo = promoteInfo.downloadInfo
                val notifyInfo = promoteInfo.notifyInfo
                val message = "[parseItem] appid is 0L in game reservation, id: " +
                        "$id, downloadInfo: $downloadInfo, " +
                        "notifyInfo: $notifyInfo"
                PictorialLog.logError(TAG, message)
            }
            // A desktop widget whose config is null or fails isValid is reported through
            // AdErrorUtil.statError with code 601, not just logged.
            if (promoteInfo.promoteType == PROMOTE_DESKTOP_WIDGET
                    && (promoteInfo.desktopConfigBean == null
                            || promoteInfo.desktopConfigBean?.isValid() == false)) {
                val desktopConfig = promoteInfo.desktopConfigBean
                val id = promoteInfo.id
                val message = "[parseItem] desktopConfig is not valid, " +
                        "config: $desktopConfig, id: $id"
                AdErrorUtil.statError(601, message, TAG)
            }
        }
    }
}
