package com.heytap.pictorial.feature.slide.ui.videostream.helper

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import app.slide5.SlidePage
import com.heytap.pictorial.common_ui.view.CustomCardLayout
import com.heytap.pictorial.slide.R

/**
 * Applies gradient masks, backgrounds and corner radii to video stream items.
 */
class VideoStreamMaskHelper(private val host: SlidePage) {

    /**
     * Read once on first use, so the dimension is resolved from the host context only when a
     * corner is first needed.
     */
    @get:JvmName("cornerRadiusPx")
    private val cornerRadius by lazy {
        host.context.resources.getDimension(R.dimen.video_stream_middle_item_radius)
    }

    /** Create a vertical gradient drawable from colors. */
    private fun createGradient(startColorRes: Int, endColorRes: Int): GradientDrawable {
        val res = host.context.resources
        val colors = intArrayOf(
            res.getColor(startColorRes, null),
            res.getColor(endColorRes, null)
        )
        // A new drawable per call, so changing corner radii on one mask never affects another
        // view's mask.
        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
    }

    /** Return corner radius in px. */
    fun getCornerRadius(): Float = cornerRadius

    /**
     * Apply bottom mask to [bottomMaskView].
     * If middle state, set rounded bottom corners.
     */
    fun applyBottomMask(bottomMaskView: ImageView?, isMiddle: Boolean) {
        bottomMaskView?.let {
            val bgD = createGradient(
                R.color.stream_bottom_mask_color_start,
                R.color.stream_bottom_mask_color_end
            )
            if (isMiddle) {
                val cornerRadius = getCornerRadius()
                // Radii are x/y pairs in the order top-left, top-right, bottom-right, bottom-left;
                // only the bottom two corners are rounded here.
                bgD.setCornerRadii(
                    floatArrayOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    )
                )
            }
            it.setImageDrawable(bgD)
        }
    }

    /**
     * Apply background drawable to [itemView] based on state and position.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun applyItemBackground(
        itemView: View,
        position: Int,
        isMiddle: Boolean,
        lastMiddlePosition: Int
    ) {
        val res = host.context.resources
        itemView.background = when {
            // Checked before isMiddle, so a position equal to lastMiddlePosition gets the unity
            // background even when it is also middle.
            position == lastMiddlePosition -> {
                res.getDrawable(R.drawable.stream_item_unity_bg, null)
            }

            isMiddle -> {
                res.getDrawable(R.drawable.stream_item_bg, null)
            }

            else -> {
                // Neither middle nor last-middle items get a flat color background instead of a
                // shaped drawable.
                ColorDrawable(res.getColor(R.color.video_mask_back_ground, null))
            }
        }
    }

    /**
     * Apply top mask and corners for [topMaskView].
     * - Middle or last-middle uses rounded top corners.
     * - Others keep square corners.
     */
    fun applyTopMask(
        topMaskView: ImageView?,
        position: Int,
        isMiddle: Boolean,
        lastMiddlePosition: Int
    ) {
        topMaskView?.let {
            val bgD = createGradient(
                R.color.stream_top_mask_color_start,
                R.color.stream_top_mask_color_end
            )
            // Unlike the background and card corners, both middle and last-middle get the same
            // rounded top here.
            if (isMiddle || position == lastMiddlePosition) {
                val cornerRadius = getCornerRadius()
                // Same pair order as the bottom mask: only top-left and top-right are rounded.
                bgD.setCornerRadii(floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f))
            }
            it.setImageDrawable(bgD)
        }
    }

    /**
     * Apply corner clipping for [container] depending on current position state.
     * - Last-middle: round only top corners.
     * - Middle: round all corners.
     * - Others: zero radii.
     */
    fun applyCardCorners(
        container: CustomCardLayout?,
        position: Int,
        isMiddle: Boolean,
        lastMiddlePosition: Int
    ) {
        // Last-middle wins over isMiddle, leaving the bottom corners square so the item can join
        // what follows it.
        if (position == lastMiddlePosition) {
            container?.setCornerRadii(getCornerRadius(), getCornerRadius(), 0f, 0f)
        } else if (isMiddle) {
            container?.setCornerRadii(
                getCornerRadius(),
                getCornerRadius(),
                getCornerRadius(),
                getCornerRadius()
            )
        } else {
            // Radii are reset explicitly because the container may be reused from an item that had
            // rounded corners.
            container?.setCornerRadii(0f, 0f, 0f, 0f)
        }
    }
}
