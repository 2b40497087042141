/*
 * Fills a ShareService with the title, summary, content type and media paths for one item, and
 * sets the visibility of each share-panel entry. setupSharePage and setupShareViewPager follow the
 * same steps. Video or dynamic items get a trimmed title and a thumbnail path, and other items get
 * an image path. Light-app items lose save and share, and feedback follows the version flag. The
 * two methods differ in the value and timing of optUpdate and in how the share grid and the unlike
 * entry are decided.
 */
package com.heytap.pictorial.core.utils

import com.heytap.pictorial.api.share.ShareContentType
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.share.LockScreenTitleProvider
import com.heytap.pictorial.share._api.ShareService
import com.heytap.pictorial.utils.MediaTypeUtils
import app.bridge2.AppInfoHolder
import app.ralraren.VersionController

class ShareUtils {

    companion object {
        val TAG = "ShareUtils"
        fun setupSharePage(sApi: ShareService, info: BasePictorialData, canShowSave: Boolean) {
            sApi.setTitle(info.group?.title)
            if (MediaTypeUtils.isVideo(info) || MediaTypeUtils.isDynamicRes(info)) {
                // The title is cut at its last "|": in "Sunset|Author" that index is 6, giving
                // "Sunset"; with no "|" the index is -1 and the full title set above stays.
                var lastMarkIndex = info.group?.title?.lastIndexOf("|") ?: -1
                if (lastMarkIndex >= 0) {
                    var videoName = info.group?.title?.substring(0, lastMarkIndex)
                    sApi.setTitle(videoName)
                }
            }
            sApi.setSummary(info.content)
            var shareUrl = if(info is VideoData) { info.shareVideoUrl } else { null }
            sApi.setShareUrl(shareUrl)
            sApi.setMockGridBgVisible(true)
            PictorialLog.logDebug(
                TAG,
                "shareSlidePager share_url$shareUrl"
            )
            sApi.setFuncGridVisible(true)

            if (MediaTypeUtils.isVideo(info) || MediaTypeUtils.isDynamicRes(info)) {
                // Overwrites info.path on the caller's object, and the thumbnail setter then reads
                // that new value.
                info.path = Common.instance.getThumbnailPath(info.imageId)
                sApi.setCopyrightDes(LockScreenTitleProvider.getTitle(info.copyrightDesc))
                sApi.setThumbnailPath(info.path)
                sApi.setContentType(ShareContentType.SHARE_VIDEO_PAGE)
            } else {
                // This is only a first choice: the light-app branch below can hide the grid, and
                // the share-support check can show it again.
                if (info.shareImgPath.isNullOrBlank()) {
                    sApi.setShareGridVisible(false)
                } else {
                    sApi.setShareGridVisible(true)
                }
                sApi.setContentType(ShareContentType.SHARE_ONLY_IMAGE)
                sApi.setPicPath(info.shareImgPath)
                PictorialLog.logDebug(
                    TAG,
                    "shareSlidePager pic path" + info.path
                )
            }
            sApi.setSaveVisible(true)
            sApi.setOptUpdate(true)
            // Light-app items always end with save disabled and the share grid hidden, and they
            // skip the share-support check in the else branch.
            if (info.isLightApp()) {
                sApi.saveEnable(false)
                sApi.setShareGridVisible(false)

                PictorialLog.logDebug(TAG, "shareSlidePager lightapps saveEnable(false)")
            } else {
                if (canShowSave) {
                    sApi.saveEnable(true)
                    sApi.setSaveArrowVisible(false)
                    PictorialLog.logDebug(
                        TAG,
                        "shareSlidePager isEnableSave finish${info.enableSave}"
                    )
                } else {
                    sApi.saveEnable(false)
                }
                // Shows the grid only when sharing is supported, isOverSea is false and the item's
                // enableShareShow is set; otherwise the earlier choice stands.
                if (ShareConfig.isShareSupport() && !AppInfoHolder.isOverSea() && info.enableShareShow) {
                    sApi.setShareGridVisible(true)
                }
            }
            sApi.setUnlikeVisible(true)
            // Feedback is shown only when the version controller reports isFirstDecouplingVersion.
            if (VersionController.getInstance().isFirstDecouplingVersion) {
                sApi.setFeedbackVisible(true)
            } else {
                sApi.setFeedbackVisible(false)
            }
        }
        /**
         * 设置分享页
         *
         * @param  sApi
         * @param info  详情页model
         * @param  canShowSave  是否可以保存
         * @param  referer 来源某个界面
         */
        fun setupShareViewPager(
            sApi: ShareService, info: BasePictorialData,
            canShowSave: Boolean, referer: String
        ) {
            // optUpdate is set to false before anything else here, whereas setupSharePage sets it
            // to true near the end.
            sApi.setOptUpdate(false)

            sApi.setTitle(info.group?.title)
            if (MediaTypeUtils.isVideo(info) || MediaTypeUtils.isDynamicRes(info)) {
                var lastMarkIndex = info.group?.title?.lastIndexOf("|") ?: -1
                if (lastMarkIndex >= 0) {
                    var videoName = info.group?.title?.substring(0, lastMarkIndex)
                    sApi.setTitle(videoName)
                }
            }
            sApi.setSummary(info.content)
            var shareUrl = if(info is VideoData) { info.shareVideoUrl } else { null }
            sApi.setShareUrl(shareUrl)
            PictorialLog.logDebug(
                TAG,
                "shareViewPager share_url$shareUrl"
            )

            if (MediaTypeUtils.isVideo(info) || MediaTypeUtils.isDynamicRes(info)) {
                info.path = Common.instance.getThumbnailPath(info.imageId)
                sApi.setCopyrightDes(LockScreenTitleProvider.getTitle(info.copyrightDesc))
                sApi.setThumbnailPath(info.path)
                sApi.setContentType(ShareContentType.SHARE_VIDEO_PAGE)
            } else {
                // Unlike setupSharePage, this branch only hides the grid, and also hides it when
                // sharing is unsupported; it never shows it, though the later check may.
                if (info.shareImgPath.isNullOrBlank()
                    || !ShareConfig.isShareSupport()
                ) {
                    sApi.setShareGridVisible(false)
                }
                sApi.setContentType(ShareContentType.SHARE_ONLY_IMAGE)
                sApi.setPicPath(info.shareImgPath)
            }
            sApi.setSaveVisible(true)
            sApi.setMockGridBgVisible(true)
            if (info.isLightApp()) {
                sApi.saveEnable(false)
                sApi.setShareGridVisible(false)
            } else {
                if (canShowSave) {
                    sApi.saveEnable(true)
                    sApi.setSaveArrowVisible(false)
                    PictorialLog.logDebug(TAG, "shareViewPager isEnableSave not finish ")
                } else {
                    PictorialLog.logDebug(TAG, "shareViewPager saveEnable false")
                    sApi.saveEnable(false)
                }
                if (ShareConfig.isShareSupport() && !AppInfoHolder.isOverSea() && info.enableShareShow) {
                    sApi.setShareGridVisible(true)
                }}
            // The unlike entry shows only for the "history_pic_page" referer; any other referer
            // hides it.
            if (referer == "history_pic_page") {
                sApi.setUnlikeVisible(true)
            } else {
                sApi.setUnlikeVisible(false)
            }
            sApi.setFuncGridVisible(true)
            if (VersionController.getInstance().isFirstDecouplingVersion) {
                sApi.setFeedbackVisible(true)
            } else {
                sApi.setFeedbackVisible(false)
            }
        }

        /** Sets up the share pager, under the name the share managers call. */
        fun shareWithReferer(
            sApi: ShareService, info: BasePictorialData,
            canShowSave: Boolean, referer: String
        ) = setupShareViewPager(sApi, info, canShowSave, referer)

        /** Sets up the share page, under the name the share manager calls. */
        fun shareNormal(sApi: ShareService, info: BasePictorialData, canShowSave: Boolean) = setupSharePage(sApi, info, canShowSave)
    }
}
