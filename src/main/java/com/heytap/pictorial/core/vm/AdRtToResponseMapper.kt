/*
 * Turns a network AdRt reply into an AdRtResponse for callerCtx. It loads the stored pictorial
 * matching adRt.imageId, rebuilds its group and media, and copies links, label, title, transparent
 * and statistic URLs from the reply. It then decides through show time, the view model's
 * max-condition check and the image file whether the ad can be shown. Only when every check passes
 * are isShow and result set; each failed check is reported as a skip.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.stat.AdStatReporter2
import com.heytap.pictorial.core.utils.TrackingDataConverter
import com.heytap.pictorial.data.model.protobuf.response.PbAdrt
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.ReservationAdRepo
import com.heytap.pictorial.utils.intToBoolean
import pictorial.convert.CoreConverter
import pictorial.convert.GroupConverter
import pictorial.convert.MediaConverter

internal class AdRtToResponseMapper(
    private val callerCtx: Any?,
    private val viewModel: AdStrategyViewModel,
    private val exposeType: Int,
    private val position: Int,
    private val case: Int,
    private val queue: String
) : (PbAdrt.AdRt) -> AdRtResponse {
    /**
     * The returned value is always this AdRtResponse; pictorial is null only when the repository
     * has no record for the image id and is used just for the final log.
     */
    override fun invoke(adRt: PbAdrt.AdRt) = AdRtResponse(callerCtx, false).apply {
        val pictorial = viewModel.repo.getPictorialByOriginImageId(adRt.imageId)?.let {

            val data = CoreConverter.toBasePictorial(it)
            data.groupId
            // The group is looked up by id, type and pull scene and converted; media comes from
            // the group's mediaId, so it stays null when the group or that id is null.
            data.group = data.groupId.let { gid ->
                val picGroup = viewModel.repo.getPicGroup(gid, data.groupType, data.pullScene)
                val gd = GroupConverter.toGroupData(picGroup)
                return@let gd
            }
            data.media = data.group?.mediaId?.let {
                return@let MediaConverter.toMediaData(viewModel.repo.getMedia2(it))
            }

            // Tracking data and trace id are copied only for download-promotion or reserved ads.
            if (data.isPromoteDownloadApkType() || ReservationAdRepo.isReserved(data)) {
                TrackingDataConverter.setTrackingData(
                    viewModel.TAG,
                    data,
                    adRt.statisticUrls?.trackingsList
                )
                TrackingDataConverter.setTraceId(viewModel.TAG, data, adRt.transparent)
            }

            // Reply fields are applied only when exposeType is 2, or 1 with light show enabled on
            // the stored pictorial; otherwise the response keeps its constructor values.
            if (exposeType == 2 ||
                (exposeType == 1 && it.enableLightShow)
            ) {
                viewModel.updateLinksWithDefaults(
                    data,
                    adRt.webUrl,
                    adRt.instantAppLink,
                    adRt.appLink,
                    adRt.imageId,
                    adRt.groupId,
                    adRt.title,
                    adRt.imageAreaShowStatus.intToBoolean(),
                    null
                )
                // The label is set before the log below but the title is replaced after it, so the
                // log shows the new label next to the old group title.
                data.group?.jsonData?.operationLabel = adRt.label
                PictorialLog.logInfo(
                    viewModel.TAG,
                    "[getAdSingleFromNet]  [parseBaseData] groupTitle:${data.group?.title} ,Label:${data.group?.jsonData?.operationLabel}"
                )
                data.group?.title = adRt.title
                data.transparent = adRt.transparent
                // A missing transparent value is recorded as an error but does not stop the
                // mapping.
                if (adRt.transparent.isNullOrEmpty()) AdErrorUtil.statError(
                    302,
                    "[getAdSingleFromNet] no transparent,  data: ${data.toSimpleString()}",
                    viewModel.TAG
                )
                // Without statisticUrls, click URLs and the other URL lists and intervals keep
                // their stored values.
                adRt.statisticUrls?.let { stats ->
                    data.clickUrls = stats.clickUrlsList
                    it.exposeUrls = stats.exposeUrlsList
                    it.likeUrls = stats.likeUrlsList
                    it.favoriteUrls = stats.favoriteUrlsList
                    it.shareUrls = stats.shareUrlsList
                    it.dislikeUrls = stats.dislikeUrlsList
                    it.clickEndUrls = stats.clickEndUrlsList
                    it.exposeEndUrls = stats.exposeEndUrlsList
                    it.exposeInterval = stats.exposeInterval
                    it.clickInterval = stats.clickInterval

                    // For video data each tracking entry becomes a TrackingData, including the
                    // retry flag and expiry from its SDK transparent block; a null trackingsList
                    // leaves the field null.
                    if (data is VideoData) {
                        data.jsonData?.trackingDataList =
                            stats.trackingsList?.run() {
                                mapTo(mutableListOf()) {
                                    TrackingData().apply {
                                        type = it.type
                                        urls = it.urlsList
                                        interval = it.interval
                                        needRetry = it.trackSdkTransparent.needRetry
                                        retryExpiredTime = it.trackSdkTransparent.retryExpiredTime
                                    }
                                }
                            }
                    }
                }
                // isReachMaxCondition is evaluated even when the ad is outside its show time, with
                // "-1" as its fourth argument.
                var isShowSuccess = data.isShowTime()
                val isRechMax = viewModel.isReachMaxCondition(
                    data,
                    exposeType,
                    position,
                    "-1",
                    case,
                    queue
                )
                // Outside show time the ad is reported with skip code 6.
                if (!isShowSuccess) {
                    AdStatReporter2.reportSkip(data, position, 6, 0, case, queue)
                }
                // Example: in show time, below max and with the file present, the ad is shown;
                // with the file missing and downloadState not "success", skip 7; missing although
                // download reported success, skip 3.
                if (isShowSuccess && !isRechMax) {
                    if (FileUtils3.isFileMissingOrEmpty(data.path)) {
                        if ("success" != data.downloadState) {
                            AdStatReporter2.reportSkip(
                                data,
                                position,
                                7,
                                0,
                                case,
                                queue
                            )
                        } else {
                            AdStatReporter2.reportSkip(
                                data,
                                position,
                                3,
                                0,
                                case,
                                queue
                            )
                        }
                        // Cleared so the log below reports this ad as not shown.
                        isShowSuccess = false
                    } else {
                        // isShow and result are set together; result holds only this one item.
                        isShow = true
                        result = arrayListOf(data)
                    }
                }

                PictorialLog.logInfo(
                    viewModel.TAG,
                    "[getAdSingleFromNet] callback success groupid = ${data.groupId}, imageId = ${data.imageId}, orGroupId = ${adRt.groupId}, orImageId = ${adRt.imageId}, show = ${isShowSuccess}, isRechMax = ${isRechMax}, "
                )
            }
        }

        // Without a local record nothing is filled in, so the response keeps its constructor
        // values.
        if (pictorial == null) {
            PictorialLog.logInfo(
                viewModel.TAG,
                "[getAdSingleFromNet] load info is null, imageId = ${adRt.imageId}"
            )
        }
    }
}
