package imagemask

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SlidePagePresenter

/**
 * Builds the overlay drawn over a large image: a gradient from transparent at the top to the
 * card's overlay color at the bottom.
 */
class OverlayDrawableFactory(private val presenter: SlidePagePresenter) {
    /** The overlay for the image, or null when the color is missing or not a color. */
    fun createOverlay(imageId: String?, overlayColor: String?): Drawable? {
        if (overlayColor.isNullOrEmpty()) return null
        val color = try {
            Color.parseColor(overlayColor)
        } catch (e: IllegalArgumentException) {
            PictorialLog.w(TAG, "[createOverlay] imageId: $imageId, bad color: $overlayColor")
            return null
        }
        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, color))
    }

    private companion object {
        const val TAG = "OverlayDrawableFactory"
    }
}
