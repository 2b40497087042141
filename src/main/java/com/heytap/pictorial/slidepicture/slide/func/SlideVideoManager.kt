/*
 * Tracks whether the user is still on the entry image and pauses or resumes video for the page
 * currently shown. Both playback methods find the player in the same way: the current view
 * holder's contentView, tag R.id.tag_first, cast to SlideVideoContainer. isFirstImageActive is a
 * one-way flag: it starts true, onPageSelected clears it, and after that isFirstImage always
 * answers false.
 */
package com.heytap.pictorial.slidepicture.slide.func

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.feature.slide.ui.widget.SlideVideoContainer
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil
import app.keyguard.KeyguardImageId

/**
 * 视频播放管理类
 */
class SlideVideoManager(presenter: SlideViewPresenter) : SlideActivityHolder() {
    private val logTag: String = "SlideVideoManager"
    private var isFirstImageActive = true//首张图片标记是否仍有效
    private val presenter: SlideViewPresenter = presenter

    /**
     * 是否是第一张图片
     */
    fun isFirstImage(key: UniqueImageKey): Boolean {
        // Once cleared, the flag is never set back in this instance.
        if (!isFirstImageActive) return false
        // presenter.firstImageId takes priority. Only when it is null is a key built from
        // fixedImageId, using its pull scene and group type.
        var uniqueImageKey = presenter.firstImageId
        if (uniqueImageKey == null) {
            uniqueImageKey = presenter.fixedImageId?.let {
                UniqueImageKey.createImageKey(
                    it.imageId,
                    KeyguardImageId.getPullScene(it, "ps"),
                    KeyguardImageId.getGroupType(it, "gt")
                )
            }
        }
        return key.isEquals(uniqueImageKey)
    }

    /**
     * 滑离首张图片后取消首图标记
     */
    fun onPageSelected(data: BasePictorialData) {
        // The flag clears on the first selected page whose imageId differs from fixedImageId.
        // Going back to the fixed image later does not restore it.
        if (isFirstImageActive && presenter.fixedImageId?.imageId != data.imageId) {
            isFirstImageActive = false
            PictorialLog.logInfo(
                logTag,
                "[onPageSelected] enterImageId: ${presenter.fixedImageId?.imageId}, curImageId: ${data.imageId}"
            )
        }
    }

    /**
     * 暂停播放视频
     */
    fun pauseVideo(): Boolean {
        // The tip is dismissed before any check, so it goes away even when nothing is paused.
        presenter.mIScopeService.popTipDismis()
        val data: BasePictorialData = presenter.viewModel.getCurrentData() ?: return false
        var playView: SlideVideoContainer? = null

        val curViewHolder = presenter.getCurViewHolder()
        // Only video or dynamic resources are considered; for any other item the method returns
        // false.
        if (data.isVideo || data.isDynamicRes) {
            if (curViewHolder != null) {
                val contentView = curViewHolder.contentView
                if (contentView != null)
                    playView = contentView.getTag(R.id.tag_first) as? SlideVideoContainer
            }
            // The pause is issued if the player is finished, prepared or auto-playing. The true
            // result tells the caller a pause was issued and resumeVideo can be used later.
            if (playView?.getPlayer()?.isFinishedState() == true
                || playView?.getPlayer()?.isPrepared() == true
                || playView?.getPlayer()?.isAutoPlay() == true
            ) {
                playView?.getPlayer()?.pause()
                PictorialLog.logInfo(logTag, "[pauseVideo] pause video:${data.imageId}")
                return true
            }
        }
        return false
    }

    /**
     * 继续播放
     */
    fun resumeVideo(pausedVideo: BasePictorialData) {
        val data: BasePictorialData = presenter.viewModel.getCurrentData() ?: return
        val curViewHolder = presenter.getCurViewHolder()
        if (pausedVideo.isVideo || pausedVideo.isDynamicRes) {
            // Resuming happens only if the paused item is still the current page. After swiping to
            // another image, this method does nothing.
            if (data.imageId == pausedVideo.imageId && curViewHolder != null) {
                val contentView = curViewHolder.contentView
                if (contentView != null) {
                    val playView = contentView.getTag(R.id.tag_first) as? SlideVideoContainer
                    if (playView != null) {
                        playView.getPlayer()?.let {
                            // 如果自己被暂停
                            if (it.isPaused()) {
                                // With sound off or the player attached, the state is cleared.
                                // Otherwise only the cover is shown. Either way the method
                                // returns, so the mobile-data path below is not reached.
                                if (!it.isSoundOn() || it.isAttached()) {
                                    it.clearState()
                                    PictorialLog.logInfo(
                                        logTag,
                                        "[resumeVideo] prepareAndStart video:${data.imageId}"
                                    )
                                } else {
                                    it.showCover()
                                    PictorialLog.logInfo(
                                        logTag,
                                        "[resumeVideo] resume video:${data.imageId}"
                                    )
                                }
                                return
                            }

                            // 用户同意了非wifi网络播放
                            if (VideoAutoPlayUtil.canUseMobileData()
                                && !it.isVideoEnded()
                                && !it.isFinishedState()
                            ) {
                                if (!it.isSoundOn() || it.isAttached()) {
                                    it.clearState()
                                    PictorialLog.logInfo(
                                        logTag,
                                        "[resumeVideo] prepareAndStart video1:${data.imageId}"
                                    )
                                } else {
                                    it.showCover()
                                    PictorialLog.logInfo(
                                        logTag,
                                        "[resumeVideo] resume video1:${data.imageId}"
                                    )
                                }
                                return
                            }
                        }
                    }
                }
            }
        }
    }

}
