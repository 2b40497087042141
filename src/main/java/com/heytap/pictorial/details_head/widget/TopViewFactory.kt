/*
 * Chooses and builds the header view of a detail page from the entry item's media type and the
 * data at hand. Dynamic media becomes either a TopViewPicGroup built from a snapshot of the
 * playing video, or a TopViewVideoPresenter with or without the existing player. Other media
 * becomes a TopViewPicGroup opened at the entry index, or a DetailTopBgView when there is no list
 * or no activity. The TopViewCallback passed in is handed on to each TopViewPicGroup.
 */
package com.heytap.pictorial.details_head.widget

import android.app.Activity
import android.graphics.Bitmap
import app.pictorial.view.TopView
import app.pictorial.view.PictorialLifecycle as TopViewListener
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.isMV
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.video.VideoPlayer2

object TopViewFactory {

    fun createTopView(
        activity: Activity?,
        pictureInfo: BasePictorialData?,
        videoPlayer: VideoPlayer2?,
        position: Int,
        dataList: List<BasePictorialData>?,
        referer: String?,
        enterImageIdFromApp: String?,
        callBack: TopViewCallback,
        isScrollUp: Boolean?,
        videoBlurBitmap: Bitmap?,
        isNoHeader: Boolean,
        isInPannel: Boolean,
        isFeedMode: Boolean,
        enableNoHeaderScrollExit: Boolean,
        isFromReadMore: Boolean,
        topViewListener: TopViewListener?,
        isDoubleColumnStyle: Boolean,
    ): TopView {
        return if (MediaTypeUtils.isDynamicRes(pictureInfo)) {
            // The snapshot path needs MV content or the double-column style, plus a non-null
            // activity, list, player and item; if any of these is missing, dynamic media falls
            // back to the presenter, even in double-column style.
            if ((pictureInfo?.isMV() == true || isDoubleColumnStyle) && activity != null && dataList != null && videoPlayer != null && pictureInfo != null) {
                createMicroVideoTopView(
                    activity,
                    pictureInfo,
                    videoPlayer,
                    dataList,
                    referer,
                    callBack,
                    isScrollUp,
                    isNoHeader,
                    enableNoHeaderScrollExit
                )
            } else {
                // Reuses the caller's player when one is given; otherwise the presenter is built
                // without a player.
                if (videoPlayer != null) {
                    TopViewVideoPresenter(
                        activity,
                        videoPlayer,
                        pictureInfo,
                        isScrollUp,
                        position,
                        videoBlurBitmap,
                        isNoHeader,
                        isInPannel,
                        isFeedMode,
                        isFromReadMore,
                        topViewListener
                    )
                } else {
                    TopViewVideoPresenter(
                        activity,
                        pictureInfo,
                        isScrollUp,
                        position,
                        videoBlurBitmap,
                        isNoHeader,
                        isInPannel,
                        isFeedMode,
                        isFromReadMore,
                        topViewListener
                    )
                }
            }
        } else {
            // 默认 image 格式
            if (dataList.isNullOrEmpty() || activity == null) {
                // A null activity or a null or empty list gives the static background view for the
                // single item.
                DetailTopBgView(activity, pictureInfo)
            } else {
                PictorialLog.logDebug(
                    "TopViewFactory",
                    "[createTopView] pictureInfo = $pictureInfo imageId = ${pictureInfo?.imageId} size = ${dataList.size}"
                )
                val imageId = pictureInfo?.imageId
                // An id from the app overrides the item's own id; for example, ids [a, b, c] with
                // no app id and item id b give enterIndex 1.
                val enterImageId = if (enterImageIdFromApp == null) imageId else enterImageIdFromApp
                var enterIndex = dataList.indexOfFirst { it.imageId == enterImageId }
                PictorialLog.logInfo("TopViewFactory", "[createTopView] enterIndex: $enterIndex, enterImageId: $enterImageId")

                // Logs every list entry to help trace a missing id, but only when a non-empty id
                // was looked for.
                if (enterIndex == -1 && !enterImageId.isNullOrEmpty()) {
                    dataList.forEachIndexed { index, bitmap ->
                        PictorialLog.logInfo("TopViewFactory", "[createTopView] imageId[$index]: $bitmap")
                    }
                }
                // An unmatched or null id falls back to the first page.
                if (enterIndex == -1) {
                    enterIndex = 0
                }
                TopViewPicGroup(
                    activity,
                    dataList,
                    enterIndex,
                    referer,
                    callBack,
                    isScrollUp,
                    isNoHeader,
                    enableNoHeaderScrollExit
                )
            }
        }
    }

    /**
     * Takes the player's current frame, writes it to a temp file and stores that path on the list
     * entry the page opens at. The bitmap is saved before it is recycled, because recycled pixels
     * can no longer be read. The path is written into the caller's list item, so the change is
     * visible outside this call.
     */
    private fun createMicroVideoTopView(
        activity: Activity,
        pictureInfo: BasePictorialData,
        videoPlayer: VideoPlayer2,
        dataList: List<BasePictorialData>,
        referer: String?,
        callBack: TopViewCallback,
        isScrollUp: Boolean?,
        isNoHeader: Boolean,
        enableNoHeaderScrollExit: Boolean,
    ): TopViewPicGroup {
        val bitmap = videoPlayer.getCurrentFrame()
        val path = BitmapUtils.saveBitmapToTemp(bitmap)
        bitmap?.recycle()
        BitmapRecycler.markRecycled(bitmap, "from microVideoDataToTopViewDraw")
        val imageId = pictureInfo.imageId
        var enterIndex = dataList.indexOfFirst { it.imageId == imageId }
        PictorialLog.logInfo(
            "TopViewFactory",
            "[microVideoDataToTopViewDraw] SoftwareAddOrDelReceiver enterIndex: $enterIndex, enterImageId: $imageId"
        )
        if (enterIndex == -1) {
            // Unlike createTopView, this logs the entries whenever the id has no match.
            dataList.forEachIndexed { index, bitmap ->
                PictorialLog.logInfo(
                    "TopViewFactory",
                    "[microVideoDataToTopViewDraw] SoftwareAddOrDelReceiver imageId[$index]: $bitmap"
                )
            }
        }
        if (enterIndex == -1) {
            enterIndex = 0
        }
        // With an empty list enterIndex is 0 here, and indexing would throw, so the write is
        // skipped.
        if (dataList.isNotEmpty()) {
            dataList[enterIndex].path = path
        }
        return TopViewPicGroup(
            activity,
            dataList,
            enterIndex = enterIndex,
            referer = referer,
            callBack = callBack,
            isScrollUp = isScrollUp,
            isNoHeader = isNoHeader,
            enableNoHeaderScrollExit = enableNoHeaderScrollExit,
            isMv = true
        )
    }

    /**
     * Implemented by the caller and passed through to TopViewPicGroup; the factory itself calls
     * none of these methods.
     */
    interface TopViewCallback {
        fun onPageSelected(position: Int)
        fun onDismiss()
        fun getCurrentOffset(): Float
        fun getMaxOffset(): Float
        fun getHashValue(): String?
    }
}
