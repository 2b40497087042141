/*
 * Computes the width and height a video view should take from the parent's measure specs, the
 * video size and a scaling mode. The owner stores the video size with setVideoSize, then calls
 * measure during layout and reads measuredWidth and measuredHeight afterwards. measure chooses
 * between two paths. Videos whose width-to-height ratio falls outside 0.4 to 0.6 are sized to the
 * usable screen width. All others go through prepareMeasure, which applies rotation and the
 * scaling mode to the specs. Results stay in the two read-only properties until the next
 * successful call.
 */
package com.heytap.pictorial.video.view

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.device2.ScreenMetrics
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.video.PlayCounter
import java.lang.ref.WeakReference
import kotlin.math.min

/**
 * 测量模块辅助类,这里主要用于解决视频填充时，正确设置视频宽高
 */
@StabilityInferred(parameters = 0)
class MeasureHelper(view: View) {

    companion object

    /**
     * Video size in pixels, from setVideoSize. While either is zero, prepareMeasure takes the
     * default-size path and isExtremeRatio returns false.
     */
    private var mVideoWidth = 0
    private var mVideoHeight = 0

    /**
     * Rotation in degrees, overwritten by measureWithRotation. Only 90 and 270 change the result:
     * they swap the two specs and flip the fixed ratios of modes 1 and 2.
     */
    var rotation = 0
    var measuredWidth = 0
        private set
    var measuredHeight = 0
        private set
    private var mScalingMode = 0

    private val mViewRef: WeakReference<View> = WeakReference(view)
    /**
     * Sample aspect ratio numerator and denominator. The video ratio is multiplied by num/den only
     * when both are positive.
     */
    private var videoSarNum = 1
    private var videoSarDen = 1

    fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        mVideoWidth = videoWidth
        mVideoHeight = videoHeight
    }

    /**
     * Both parameters are treated as packed View.MeasureSpec values (mode plus size), not plain
     * pixel sizes.
     */
    fun prepareMeasure(minWidth: Int, minHeight: Int) {
        // The scaling mode is read from PlayCounter.count on every call, so it can differ between
        // layout passes.
        mScalingMode = PlayCounter.count
        var widthMeasureSpec = minWidth
        var heightMeasureSpec = minHeight
        // For a quarter turn the specs are swapped, so the sizes computed below, and the stored
        // results, are in the rotated frame.
        if (rotation == 90 || rotation == 270) {
            val width = widthMeasureSpec
            widthMeasureSpec = heightMeasureSpec
            heightMeasureSpec = width
        }
        // getDefaultSize returns the video size for an UNSPECIFIED spec and the spec size
        // otherwise. These values are used only when the video size is unknown.
        val defaultWidth = View.getDefaultSize(mVideoWidth, widthMeasureSpec)
        val defaultHeight = View.getDefaultSize(mVideoHeight, heightMeasureSpec)
        // with scaling mode -4 the (possibly swapped) measure specs are kept as they are
        var widthMoldSize = widthMeasureSpec
        var heightMoldSize = heightMeasureSpec
        if (mScalingMode != -4) {
            if (mVideoWidth > 0 && mVideoHeight > 0) {
                val wSpecSize = View.MeasureSpec.getSize(widthMeasureSpec)
                val wSpecMode = View.MeasureSpec.getMode(widthMeasureSpec)
                val hSpecSize = View.MeasureSpec.getSize(heightMeasureSpec)
                val hSpecMode = View.MeasureSpec.getMode(heightMeasureSpec)
                widthMoldSize = wSpecSize
                heightMoldSize = hSpecSize
                // When both sides are bounded, the target ratio is compared with the bounds ratio.
                // For example, bounds of 1080x1920 (0.5625) with a 1920x1080 video (1.78) count as
                // horizontal.
                if (wSpecMode == View.MeasureSpec.AT_MOST && hSpecMode == View.MeasureSpec.AT_MOST) {
                    val dWidth = wSpecSize.toFloat()
                    val dHeight = hSpecSize.toFloat()
                    val specRatio = dWidth / dHeight
                    // Modes 1 and 2 force 16:9 and 4:3, inverted when rotated. Every other mode
                    // uses the video's own ratio.
                    val displayRatio = when (mScalingMode) {
                        1 -> if (rotation == 90 || rotation == 270) 9.0f / 16f else 16.0f / 9
                        2 -> if (rotation == 90 || rotation == 270) 3.0f / 4f else 4.0f / 3
                        else -> {
                            // Shaped into pixel size and aspect ratio
                            var temp = mVideoWidth.toFloat() / mVideoHeight
                            if (videoSarNum > 0 && videoSarDen > 0) {
                                temp = temp * videoSarNum / videoSarDen
                            }
                            temp
                        }
                    }
                    val isVideoHorizontal = displayRatio > specRatio
                    if (mScalingMode == 0 || mScalingMode == 1 || mScalingMode == 2) {
                        // fit inside the bounds
                        if (isVideoHorizontal) {
                            // With the example above, height becomes 1080 / 1.78 = 607 and width
                            // stays 1080.
                            heightMoldSize = (dWidth / displayRatio).toInt()
                        } else {
                            widthMoldSize = (dHeight * displayRatio).toInt()
                        }
                    } else if (mScalingMode == 4) {
                        // fill the bounds
                        if (isVideoHorizontal) {
                            // With the example above, width becomes 1920 * 1.78 = 3413 while
                            // height stays 1920, so the result exceeds the bounds on one side.
                            widthMoldSize = (dHeight * displayRatio).toInt()
                        } else {
                            heightMoldSize = (dWidth / displayRatio).toInt()
                        }
                    } else {
                        // fit inside the bounds, no larger than the video itself
                        if (isVideoHorizontal) {
                            // With the example above, width is min(1920, 1080) = 1080 and height
                            // 607. A 640x360 video instead stays at 640x360.
                            widthMoldSize = min(mVideoWidth, wSpecSize)
                            heightMoldSize = (widthMoldSize / displayRatio).toInt()
                        } else {
                            heightMoldSize = min(mVideoHeight, hSpecSize)
                            widthMoldSize = (heightMoldSize * displayRatio).toInt()
                        }
                    }
                } else if (wSpecMode == View.MeasureSpec.EXACTLY && hSpecMode == View.MeasureSpec.EXACTLY) {
                    // keep the video aspect ratio within the exact bounds
                    if (mScalingMode == 0) {
                        // Cross-multiplying compares the ratios without division: vw*h < w*vh
                        // means the video is narrower than the bounds.
                        if (mVideoHeight > mVideoWidth) {
                            if (mVideoWidth * heightMoldSize < wSpecSize * mVideoHeight) {
                                // For a portrait video in mode 0, the side that grows is the one
                                // changed, so the result covers the bounds. Bounds of 1080x1920
                                // with a 720x1600 video give 1080x2400.
                                heightMoldSize = widthMoldSize * mVideoHeight / mVideoWidth
                            } else if (mVideoWidth * heightMoldSize > wSpecSize * mVideoHeight) {
                                widthMoldSize = heightMoldSize * mVideoWidth / mVideoHeight
                            }
                        } else {
                            // A landscape video in mode 0 fits inside the bounds, the same as in
                            // the other modes.
                            if (mVideoWidth * heightMoldSize < wSpecSize * mVideoHeight) {
                                widthMoldSize = heightMoldSize * mVideoWidth / mVideoHeight
                            } else if (mVideoWidth * heightMoldSize > wSpecSize * mVideoHeight) {
                                heightMoldSize = widthMoldSize * mVideoHeight / mVideoWidth
                            }
                        }
                    } else {
                        // In modes other than 0 the result fits inside the bounds: the same
                        // 720x1600 video gives 864x1920.
                        if (mVideoWidth * heightMoldSize < wSpecSize * mVideoHeight) {
                            widthMoldSize = heightMoldSize * mVideoWidth / mVideoHeight
                        } else if (mVideoWidth * heightMoldSize > wSpecSize * mVideoHeight) {
                            heightMoldSize = widthMoldSize * mVideoHeight / mVideoWidth
                        }
                    }
                } else if (wSpecMode == View.MeasureSpec.EXACTLY) {
                    // fixed widths;High and width use a ratio reduction
                    heightMoldSize = wSpecSize * mVideoHeight / mVideoWidth
                    // Height is derived from the fixed width and capped only under AT_MOST, so
                    // with UNSPECIFIED it may exceed the spec size.
                    if (hSpecMode == View.MeasureSpec.AT_MOST && heightMoldSize > hSpecSize) {
                        heightMoldSize = hSpecSize
                    }
                } else if (hSpecMode == View.MeasureSpec.EXACTLY) {
                    // High fixed; Wide and high use a ratio reduction
                    widthMoldSize = hSpecSize * mVideoWidth / mVideoHeight
                    if (wSpecMode == View.MeasureSpec.AT_MOST && widthMoldSize > wSpecSize) {
                        widthMoldSize = wSpecSize
                    }
                } else {
                    // neither side is fixed: start from the video size and shrink to the limits
                    widthMoldSize = mVideoWidth
                    heightMoldSize = mVideoHeight
                    // Height is reduced first, then width, and the second check can shrink both
                    // again. A 2000x1000 video under AT_MOST 800x900 first becomes 1800x900, then
                    // 800x400.
                    if (hSpecMode == View.MeasureSpec.AT_MOST && heightMoldSize > hSpecSize) {
                        widthMoldSize = hSpecSize * mVideoWidth / mVideoHeight
                        heightMoldSize = hSpecSize
                    }
                    if (wSpecMode == View.MeasureSpec.AT_MOST && widthMoldSize > wSpecSize) {
                        heightMoldSize = wSpecSize * mVideoHeight / mVideoWidth
                        widthMoldSize = wSpecSize
                    }
                }
            } else {
                // Without a known video size, the spec sizes are used, or the zero sizes under
                // UNSPECIFIED.
                widthMoldSize = defaultWidth
                heightMoldSize = defaultHeight
            }
        }
        measuredWidth = widthMoldSize
        measuredHeight = heightMoldSize
        PictorialLog.logDebug("MeasureHelper_Player", "[prepareMeasure] width:$measuredWidth height:$measuredHeight")
    }

    /**
     * True only for a known size whose width/height ratio lies outside 0.4..0.6. For example,
     * 1080x1920 (0.5625) gives false and 1920x1080 (1.78) gives true.
     */
    fun isExtremeRatio(): Boolean {
        return mVideoWidth != 0 && mVideoHeight != 0 && (mVideoWidth / mVideoHeight.toDouble()) !in 0.4..0.6
    }

    /**
     * Width is the usable screen width and height keeps the video aspect ratio; a 1080-pixel
     * screen with a 1920x1080 video gives 1080x607. The measure specs and rotation are ignored
     * here.
     */
    fun measureByScreen() {
        val screenWidth: Int = ScreenMetrics.getUsableWidth(BaseApplication.getInstance().applicationContext)
        measuredWidth = screenWidth
        measuredHeight = (screenWidth * (mVideoHeight / mVideoWidth.toDouble())).toInt()
    }

    /**
     * Any exception is printed and swallowed, leaving measuredWidth and measuredHeight at their
     * previous values for the caller to read.
     */
    fun measure(minWidth: Int, minHeight: Int, rotatedState: Int) {
        try {
            PictorialLog.logDebug("MeasureHelper_Player", "[prepareMeasure] videoWidth: ${mVideoWidth} videoHeight: ${mVideoHeight}")
            val isExtremeRatio = isExtremeRatio()
            if (isExtremeRatio) {
                measureByScreen()
            } else {
                measureWithRotation(minWidth, minHeight, rotatedState)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the rotation before measuring, because prepareMeasure reads it.
     */
    fun measureWithRotation(minWidth: Int, minHeight: Int, rotatedState: Int) {
        rotation = rotatedState
        prepareMeasure(minWidth, minHeight)
    }

}
