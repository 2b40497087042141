package mask

import android.graphics.drawable.GradientDrawable
import app.slide5.SlidePage
import ui.mask.BottomMaskAutoHelper

/**
 * The background of a slide item's top mask: the bottom mask's gradient for the picture's overlay
 * color, turned upside down so it is darkest at the top edge.
 */
class BoundsBackgroundHelper(page: SlidePage? = null) {
    // Without a page (the mirror drawn off screen) the bottom mask helper works on no page.
    private val maskHelper = if (page != null) BottomMaskAutoHelper(page) else BottomMaskAutoHelper()

    fun createBackgroundDrawable(imageId: String? = null, overlayColor: String? = null): GradientDrawable =
        maskHelper.createGradientDrawable(imageId, overlayColor).apply {
            orientation = GradientDrawable.Orientation.BOTTOM_TOP
        }

    /** The background gradient, under the name the mirror producer calls. */
    fun createDownloadGradientByColors(
        imageId: String? = null,
        overlayColor: String? = null
    ) : GradientDrawable = createBackgroundDrawable(imageId, overlayColor)
}
