/*
 * Works out where a cropped video and its overlays sit on screen from the video's cutArea and
 * showArea codes and the play config's crop flag. getCropWH computes the target surface size and
 * whether a border applies; setShowArea and setCoverShowArea apply the matching top and bottom
 * margins from DimenConfig to the surface and to the cover, so the two line up. In top-video mode
 * setShowArea also inserts a black block and writes topVideoMultiple back into the shared config;
 * otherwise it re-centres the loading and start views in the visible band. The remaining helpers
 * place those views at 45% of screen height or scale a video to the screen width.
 */
package com.heytap.pictorial.video.helper

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.DimenConfig
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.video.PlayConfigHolder
import app.config3.FeatureOption
import app.ralraren.VersionController

object VideoViewUIUtils {

    //增加黑色过渡块
    private fun addTopViewBlackBorder(data: BasePictorialData, rootView: ViewGroup,
            showArea: Int,
            surfaceContainer: ViewGroup?,
            configCenter: PlayConfigHolder
    ) {
        // Area 2 (bottom) uses the small size and area 3 (middle) the medium size, the same values
        // setShowArea uses as the surface's top margin, so the block covers the gap above the
        // video.
        val height = if (showArea == 2)
            DimenConfig.getSmallSize(data)
        else
            DimenConfig.getMediumSize(data)
        //添加黑块
        val blackBorder = View(rootView.context)
        // A generated id lets the block be referenced like any other view in the layout.
        blackBorder.id = View.generateViewId()
        blackBorder.setBackgroundColor(Color.BLACK)
        // Constraints are set only for a ConstraintLayout root; for any other root the view is
        // added with that parent's default params.
        if (rootView is ConstraintLayout) {
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            blackBorder.layoutParams = params
        }
        // Index 0 places the block first in child order, behind the other children.
        rootView.addView(blackBorder, 0)

        // Posting defers the read until after the pending layout pass, when the container's
        // measured height is known; a height of 0 means it is still unmeasured, and the multiple
        // is not set.
        surfaceContainer?.post {
            val rootHeight = surfaceContainer.measuredHeight
            if (rootHeight != 0) {
                val halfHeight = rootHeight * 0.5f
                // 黑块高度加半个容器高度（再加 2dp），相对半个容器高度的倍数
                val division =
                    (height + halfHeight + DensityUtils2.dpToPixel(rootView.context, 2f)) / halfHeight
                // Example: block height 100, container height 1000, so the half is 500; with 2dp
                // equal to 6px the multiple is (100 + 500 + 6) / 500 = 1.212.
                configCenter.config.topVideoMultiple = division
                PictorialLog.logInfo(TAG, "[addTopViewBlackBorder] blackBorderHeight $height rootHeight $rootHeight topVideoMultiple $division")
            }
        }
    }

    private const val TAG = "VideoViewUIUtils_Player"


    /**
     * Returns (border flag, [width, height]): the size starts as the video's own size and is
     * replaced only when cropping is on and the cutArea/showArea pair matches a case. The flag is
     * true only when a case matched.
     */
    fun getCropWH(
        videoData: VideoData?,
        videoWidth: Int, videoHeight: Int, screenHeight: Int, screenWidth: Int,
        configCenter: PlayConfigHolder, fromSlideCardV10: Boolean
    ): Pair<Boolean, IntArray> {
        var blackBorder = true
        val shouldCrop: Boolean
        val showArea: Int?
        val cutArea: Int?
        if (fromSlideCardV10) {
            shouldCrop = videoData?.isHorizontalVideo!! && configCenter.config.isCrop
            // In slide card V10 mode a non-horizontal video is forced to showArea 1 and cutArea 0,
            // but shouldCrop is then false, so the crop block is skipped.
            showArea = if (videoData.isHorizontalVideo) {
                videoData.videoExtraInfo?.showArea
            } else {
                1
            }
            cutArea = if (videoData.isHorizontalVideo) {
                videoData.videoExtraInfo?.cutArea
            } else {
                0
            }
        } else {
            shouldCrop = configCenter.config.isCrop
            showArea = videoData!!.videoExtraInfo?.showArea
            cutArea = videoData.videoExtraInfo?.cutArea
        }
        val showSize = IntArray(2)
        showSize[0] = videoWidth
        showSize[1] = videoHeight
        // 如果为需要根据设定区域进行裁剪
        if (shouldCrop) {
            // cutArea 0 fills the screen width and takes the height of the band left by the
            // showArea margins; the video's aspect ratio is ignored.
            when (cutArea) {
                0 -> { //全屏
                    when (showArea) {
                        1 -> { //全屏
                            showSize[0] = screenWidth
                            showSize[1] = screenHeight
                        }
                        2 -> { //下方
                            // This subtracts the small and large sizes, as setShowArea uses small
                            // plus large margins for area 2.
                            val mScreenHeight = screenHeight -
                                    DimenConfig.getSmallSize(videoData) -
                                    DimenConfig.getLargeSize(videoData)
                            showSize[0] = screenWidth
                            showSize[1] = mScreenHeight
                        }
                        // Subtracts the medium and alternate large sizes, the same pair
                        // setShowArea uses as margins for area 3.
                        3 -> { //中间
                            val mScreenHeight = screenHeight -
                                DimenConfig.getMediumSize(videoData) -
                                DimenConfig.getLargeSizeAlt(videoData)
                            showSize[0] = screenWidth
                            showSize[1] = mScreenHeight
                        }
                        else -> blackBorder = false
                    }
                }
                // cutArea 1 keeps the aspect ratio with the height fixed; for example, a 1920x1080
                // video on a screen 2400 high gives 1920 / 1080 * 2400 = 4266 wide, which is wider
                // than the screen.
                1 -> { //纵向
                    when (showArea) {
                        1 -> { //全屏
                            showSize[0] = (videoWidth.toDouble() / videoHeight * screenHeight).toInt()
                            showSize[1] = screenHeight
                        }
                        2 -> { //下方
                            val mScreenHeight = screenHeight -
                                    DimenConfig.getSmallSize(videoData) -
                                    DimenConfig.getLargeSize(videoData)
                            showSize[0] = (mScreenHeight * (videoWidth.toDouble() / videoHeight)).toInt()
                            showSize[1] = mScreenHeight
                        }
                        3 -> { //中间
                            val mScreenHeight = screenHeight -
                                DimenConfig.getMediumSize(videoData) -
                                DimenConfig.getLargeSizeAlt(videoData)
                            showSize[0] = (mScreenHeight * (videoWidth.toDouble() / videoHeight)).toInt()
                            showSize[1] = mScreenHeight
                        }
                        else -> blackBorder = false
                    }
                }
                // cutArea 2 keeps the aspect ratio with the width fixed, whatever the showArea; a
                // 1920x1080 video on a screen 1080 wide becomes 1080 x 607.
                2 -> { //横向
                    showSize[0] = screenWidth
                    showSize[1] = (videoHeight.toDouble() / videoWidth * screenWidth).toInt()
                }
                else -> blackBorder = false
            }
        } else {
            blackBorder = false
        }

        PictorialLog.logInfo(TAG,
                "[getCropWH] imageId= " + videoData.imageId
                        + " cutArea= " + cutArea
                        + " showArea= " + showArea
                        + " shouldCrop= " + shouldCrop
                        + " screenWidth= " + screenWidth
                        + " screenHeight= " + screenHeight
                        + " videoWidth= " + videoWidth
                        + " videoHeight= " + videoHeight
                        + " showWidth= " + showSize[0]
                        + " showHeight= " + showSize[1]
        )
        return Pair(blackBorder, showSize)
    }


    /**
     * Does nothing unless cropping is on and showArea is set; areas 2 and 3 move the surface with
     * the same margins getCropWH subtracts, and area 1 only logs.
     */
    fun setShowArea(
        videoData: VideoData?,
        configCenter: PlayConfigHolder,
        surfaceContainer: ViewGroup?,
        rootView: ViewGroup?,
        screenWidth: Int,
        screenHeight: Int,
        fromSlideCardV10: Boolean
    ) {
        if (videoData == null) {
            PictorialLog.logInfo(TAG, "[setShowArea] video data is null")
            return
        }

        val shouldCrop: Boolean
        val showArea: Int?
        val cutArea: Int?

        if (fromSlideCardV10) {
            shouldCrop = videoData.isHorizontalVideo && configCenter.config.isCrop
            showArea = if (videoData.isHorizontalVideo) {
                videoData.videoExtraInfo?.showArea
            } else {
                1
            }
            cutArea = if (videoData.isHorizontalVideo) {
                videoData.videoExtraInfo?.cutArea
            } else {
                0
            }
        } else {
            shouldCrop = configCenter.config.isCrop
            showArea = videoData.videoExtraInfo?.showArea
            cutArea = videoData.videoExtraInfo?.cutArea
        }

        PictorialLog.logInfo(TAG,
                "[setShowArea] imageId= " + videoData.imageId
                        + " shouldCrop= " + shouldCrop
                        + " showArea= " + showArea
                        + " cutArea= " + cutArea
                        + " screenWidth= " + screenWidth
                        + " screenHeight= " + screenHeight
        )

        if (shouldCrop && showArea != null) {
            // Removing CENTER_IN_PARENT lets the new top and bottom margins position the surface
            // instead of it staying centred.
            fun setMargin(top:Int, bottom:Int) {
                val mp = surfaceContainer?.layoutParams as? ViewGroup.MarginLayoutParams
                mp?.topMargin = top
                mp?.bottomMargin = bottom
                if (mp is RelativeLayout.LayoutParams) {
                    mp.removeRule(RelativeLayout.CENTER_IN_PARENT)
                }
                surfaceContainer?.layoutParams = mp
                // Outside top-video mode, the loading and start views are centred in the visible
                // band. Example: screen 2400, top 100, bottom 300 gives a 2000 band centred at
                // 1100; a view 96 high gets a top margin of 1052. An unmeasured view has a height
                // of 0, so its top edge sits on the centre.
                if (!configCenter.config.isTopVideo) {
                    val loadingView: View? = rootView?.findViewById(R.id.loading)
                    setRelativeTopMargin(loadingView, ((screenHeight - top - bottom) / 2f + top - (loadingView?.measuredHeight ?: 0) / 2f).toInt())
                    val startView: View? = rootView?.findViewById(R.id.start)
                    setRelativeTopMargin(startView, ((screenHeight - top - bottom) / 2f + top - (startView?.measuredHeight ?: 0) / 2f).toInt())
                } else {
                    // In top-video mode, areas 2 and 3 get a black block above the video; nothing
                    // here re-centres the loading and start views.
                    if (showArea == 3) {
                        rootView?.let { addTopViewBlackBorder(videoData, it, showArea, surfaceContainer, configCenter) }
                    } else if (showArea == 2) {
                        rootView?.let { addTopViewBlackBorder(videoData, it, showArea, surfaceContainer, configCenter) }
                    }
                }
            }

            when (showArea) {
                1 -> //全屏
                    PictorialLog.logInfo(TAG, "setShowArea video full screen")
                2 -> { //下方
                    setMargin(DimenConfig.getSmallSize(videoData),
                                DimenConfig.getLargeSize(videoData))
                }
                3 -> { //中间
                    setMargin(DimenConfig.getMediumSize(videoData),
                                DimenConfig.getLargeSizeAlt(videoData))
                }
            }
        }
    }

    /**
     * 设置封面元素在裁剪视频时的位置
     */
    fun setCoverShowArea(videoData: VideoData?, configCenter: PlayConfigHolder, coverParent: View, fromSlideCardV10: Boolean) {
        if (videoData == null) {
            return
        }

        val shouldCrop: Boolean
        val showArea: Int?

        if (fromSlideCardV10) {
            shouldCrop = videoData.isHorizontalVideo && configCenter.config.isCrop
            showArea = if (videoData.isHorizontalVideo) {
                videoData.videoExtraInfo?.showArea
            } else {
                1
            }
        } else {
            shouldCrop = configCenter.config.isCrop
            showArea = videoData.videoExtraInfo?.showArea
        }
        // Applies the same margins as setShowArea for each area, so the cover lines up with the
        // cropped surface.
        if (shouldCrop && showArea != null) {
            fun setMargin(top: Int, bottom: Int) {
                val mp = coverParent.layoutParams as? ViewGroup.MarginLayoutParams
                mp?.topMargin = top
                mp?.bottomMargin = bottom
                if (mp is RelativeLayout.LayoutParams) {
                    mp.removeRule(RelativeLayout.CENTER_IN_PARENT)
                }
                coverParent.layoutParams = mp
            }

            when (showArea) {
                1 -> //全屏
                    PictorialLog.logInfo(TAG, "[setCoverShowArea] video full screen")
                2 -> { //下方
                    setMargin(DimenConfig.getSmallSize(videoData),
                        DimenConfig.getLargeSize(videoData))
                }
                3 -> { //中间
                    setMargin(DimenConfig.getMediumSize(videoData),
                        DimenConfig.getLargeSizeAlt(videoData))
                }
            }
        }
    }

    /**
     * Acts only on RelativeLayout params; a null view or any other params type is left untouched.
     * The view is recentred horizontally only, with the given top margin.
     */
    fun setRelativeTopMargin(view: View?, topMargin: Int) {
        val mp = view?.layoutParams
        if (mp is RelativeLayout.LayoutParams) {
            mp.removeRule(RelativeLayout.CENTER_IN_PARENT)
            mp.addRule(RelativeLayout.CENTER_HORIZONTAL)
            mp.topMargin = topMargin
            view.layoutParams = mp
        }
    }

    /**
     * True only when all four conditions hold: the decoupling version, a non-fold display, a
     * VideoData instance and a horizontal video.
     */
    fun isHorizontalVideoInFeed(data: BasePictorialData?) = VersionController.getInstance().isFirstDecouplingVersion()
            && !FeatureOption.isFoldDisplay()
            && data is VideoData
            && data.isHorizontalVideo

    /**
     * Only sets the field on the given params, so the caller must apply them to their view. The
     * loading and start views are centred at 45% of screen height; on a screen 2400 high that is
     * 1080, less half of each view's measured height.
     */
    fun setLoadingAndStartMargin(rootView: ViewGroup?, layoutParams: RelativeLayout.LayoutParams, screenHeight: Int, marginTop: Int) {
        layoutParams.topMargin = marginTop
        val loadingView: View? = rootView?.findViewById(R.id.loading)
        setRelativeTopMargin(loadingView, (screenHeight * 0.45 - (loadingView?.measuredHeight ?: 0) / 2f).toInt())
        val startView: View? = rootView?.findViewById(R.id.start)
        setRelativeTopMargin(startView, (screenHeight * 0.45 - (startView?.measuredHeight ?: 0) / 2f).toInt())
    }

    /**
     * Puts the video's centre at 45% of screen height: screen 2400 and video 600 gives 1080 - 300
     * = 780. The result is negative when the video is taller than 90% of the screen.
     */
    fun getTopMarginForCenter(screenHeight: Int, videoShowHeight: Int): Int {
        val center = screenHeight * 0.45
        return (center - videoShowHeight / 2.0f).toInt()
    }

    /**
     * Fits the video to the screen width and keeps its aspect ratio: 1920x1080 on a screen 1080
     * wide gives [1080, 607]. A videoWidth of 0 makes the ratio infinite, or NaN when both sizes
     * are 0, which toInt turns into Int.MAX_VALUE or 0.
     */
    fun getScaledSize(videoWidth: Int, videoHeight: Int, screenWidth: Int): IntArray {
        val w = screenWidth
        val h = (screenWidth * (videoHeight.toDouble() / videoWidth)).toInt()
        return intArrayOf(w, h)
    }

}
