/*
 * Picks the URL or local path to show as a card's cover. getCoverUrl branches on isCyviRix: when
 * true it starts from the display path and replaces it by card kind, and when false it chooses
 * between the local file and the thumbnail chosen by getThumbCoverUrl. getExploreCoverUrl serves
 * explore cards for both public methods and reads only the first explore entry. Any branch may
 * produce null. getCoverUrl logs the result before returning it unchanged.
 */
package app.browse

import android.text.TextUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.getDisplayPath

object CoverUrlResolver {
    private fun getExploreCoverUrl(info: BasePictorialData?): String? {
        var path: String? = null
        var videoInfo: VideoData? = null
        // Only the first entry of the explore list is read; a null anywhere in this chain returns
        // null.
        val exploreCardInfo = info?.jsonData?.cardPromoteInfo?.exploreCardInfoList?.get(0)
        if (exploreCardInfo == null) {
            return null
        }
        val exploreData = exploreCardInfo.exploreData
        // 视频类型取首帧图
        if (exploreData != null && ImageType.VIDEO == exploreData.imageType) {
            // The VideoData is built only to read its videoExtraInfo.
            videoInfo = VideoData(
                exploreData.imageId,
                exploreData.groupId,
                BusinessType.NORMAL,
                null,
                exploreData.media,
                exploreData.fileUrl,
                "",
                exploreData.videoExtraInfo,
                null,
                exploreData.videoFormat
            )
        }
        // For a video the cover is the first-frame URL, which may be null; downloadUrl is not used
        // as a fallback.
        if (videoInfo != null) {
            path = videoInfo.videoExtraInfo?.videoFirstFrameUrl
        } else if (exploreData != null) {
            path = exploreData.downloadUrl
        }
        return path
    }

    fun getCoverUrl(info: BasePictorialData, isCyviRix: Boolean): String? {
        var targetPath: String? = ""
        if (isCyviRix) {
            // The display path is the default; it survives only for a card of none of the special
            // kinds whose display file exists and is non-empty.
            targetPath = info.getDisplayPath()
            if (info.isExploreCard) {
                targetPath = getExploreCoverUrl(info)
            } else if (info.isLightAppGameRankCard()) {
                targetPath = info.jsonData?.lightAppComData?.bgImgUrl
            } else if (info.isMusicCard()) {
                targetPath = getThumbCoverUrl(info)
            } else if (FileUtils3.isFileMissingOrEmpty(targetPath)) {
                targetPath = if (!TextUtils.isEmpty(info?.thumbUrl)) {
                    info?.thumbUrl
                } else {
                    //聚焦文章卡
                    if (info.isPureFocusArticleCard()) {
                        info.downloadUrl ?: FocusArticleList.from(info)?.get()?.url
                    } else {
                        info.downloadUrl
                    }
                }
            }
        } else {
            // The thumbnail wins when the local file is missing or empty, or when online for a
            // card that is not a mixed focus-article card. An existing local file is used only
            // when offline or for a mixed focus-article card.
            if (FileUtils3.isFileMissingOrEmpty(info?.path) ||  //没有网络或混合聚焦文章卡时使用本地图片
                (NetWorkController.getInstanceUsing().isNetworkConnected && !info.isMixFocusArticleCard())
            ) {
                targetPath = getThumbCoverUrl(info)
            } else {
                targetPath = info?.path
            }
        }
        PictorialLog.logInfo(
            "RecentUtils",
            "imageId " + info?.imageId + " groupId " + info?.groupId + " CoverUrl " + targetPath
        )
        return targetPath
    }

    /**
     * Priority: the explore cover for explore cards, then a non-empty thumbUrlWithScenes, then
     * urlWithScenes if the local file is missing, else the local path. Example: empty
     * thumbUrlWithScenes and an existing file return info.path.
     */
    fun getThumbCoverUrl(info: BasePictorialData): String? {
        if (info.isExploreCard) {
            return getExploreCoverUrl(info)
        }
        var targetPath: String?
        //线上静图缩略图
        val imageFileMissing = FileUtils3.isFileMissingOrEmpty(info?.path)
        val urlWithScenes = info?.thumbUrlWithScenes
        if (!TextUtils.isEmpty(urlWithScenes)) {
            targetPath = urlWithScenes
        } else {
            if (imageFileMissing) {
                //线上第一张缩略图
                targetPath = info?.urlWithScenes
            } else {
                //本地第一张缩略图
                targetPath = info?.path
            }
        }
        return targetPath
    }
}
