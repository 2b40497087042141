package com.heytap.tv.pictorial.widget.player

import android.content.Context
import android.util.AttributeSet
import com.heytap.pictorial.video.view.SurfaceListener as AdRetCodeHandler
import com.heytap.pictorial.video.view.VideoPlayer as AttiLikeImpl
import com.heytap.pictorial.video.view.VideoTextureView

/**
 * A [VideoTextureView] that measures itself to keep the aspect ratio of the video.
 */
class AdaptiveTextureView : VideoTextureView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context) : super(context)

    /**
     * Sizes follow the video's aspect ratio from videoWidth and videoHeight; until both are
     * positive, the default size from the measure specs is used as is.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = getDefaultSize(videoWidth, widthMeasureSpec)
        var height = getDefaultSize(videoHeight, heightMeasureSpec)

        if (videoWidth > 0 && videoHeight > 0) {
            val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
            val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
            val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
            val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
            if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                // the size is fixed by parent; shrink one side to keep the video ratio
                width = widthSpecSize
                height = heightSpecSize
                // Cross-multiplying compares the two ratios without division. Example: video
                // 1920x1080 in a 1000x1000 box gives 1920000 > 1080000, so the height shrinks to
                // 1080*1000/1920 = 562.
                if (videoWidth * height < videoHeight * width) {
                    width = videoWidth * height / videoHeight
                } else if (videoWidth * height > videoHeight * width) {
                    height = videoHeight * width / videoWidth
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                // only the width is limited by parent, and expect to fill the screen horizontally
                width = widthSpecSize
                // Integer division truncates, so the derived side can be up to one pixel short of
                // the exact ratio.
                height = videoHeight * width / videoWidth
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    // the height can't be displayed fully; limit the height with parent's height and fix the width with correct ratio
                    height = heightSpecSize
                    width = videoWidth * height / videoHeight
                }
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                // only the height is limited by parent, and expect to fill the screen vertically
                height = heightSpecSize
                width = videoWidth * height / videoHeight
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    // the width can't be displayed fully; limit the width with parent's width and fix the height with correct ratio
                    width = widthSpecSize
                    height = videoHeight * width / videoWidth
                }
            } else {
                // both the width and height are not limited ; just use actual video size.
                width = videoWidth
                height = videoHeight
                // Height is capped first and width then; if the width cap also applies, it
                // recomputes the height from the capped width, so the result fits both limits.
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    // this can't be filled the height; limit the height with parent's height and fix the width with correct ratio
                    height = heightSpecSize
                    width = videoWidth * height / videoHeight
                }

                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    // this can't be filled the width; limit the width with parent's width and fix the height with correct ratio
                    width = widthSpecSize
                    height = videoHeight * width / videoWidth
                }
            }
        }
        // Must be called in every branch, or the framework throws when measuring ends without a
        // measured size.
        setMeasuredDimension(width, height)
    }

    /**
     * Builds the view in code with the video size already set, so the first measure pass can keep
     * the ratio.
     */
    companion object {
        @JvmStatic
        fun create(context: Context,
                   videoWidth: Int,
                   videoHeight: Int,
                   surfaceListener: AdRetCodeHandler?): AttiLikeImpl {
            val like = AdaptiveTextureView(context)
            like.videoWidth = videoWidth
            like.videoHeight = videoHeight
            like.surfaceListener = surfaceListener
            return like
        }
    }
}
