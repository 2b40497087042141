package mask

import android.graphics.drawable.GradientDrawable
import app.slide5.SlidePage
import ui.mask.BottomMaskAutoHelper

/**
 * The background of a slide item's top mask: the bottom mask's gradient for the picture's overlay
 * color, turned upside down so it is darkest at the top edge.
 */
class BoundsBackgroundHelper(page: SlidePage) {
    private val maskHelper = BottomMaskAutoHelper(page)

    fun createBackgroundDrawable(imageId: String?, overlayColor: String?): GradientDrawable =
        maskHelper.createGradientDrawable(imageId, overlayColor).apply {
            orientation = GradientDrawable.Orientation.BOTTOM_TOP
        }
}
