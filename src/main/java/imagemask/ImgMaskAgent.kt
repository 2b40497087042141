package imagemask

import android.view.View
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Decides whether a large image gets the default bottom mask and overlay. A default (built-in)
 * picture, or no picture, has no group info to show, so both stay hidden.
 */
object ImgMaskAgent {
    /** True when the picture does not take the default mask (no data, or a built-in default picture). */
    fun isNonDefault(data: BasePictorialData?): Boolean = data == null || data.isDefault

    /** Hides the bottom mask and overlay for a non-default picture, shows them otherwise. */
    fun updateMask(isNonDefault: Boolean, bottomMask: View?, overlayView: View?) {
        val visibility = if (isNonDefault) View.GONE else View.VISIBLE
        bottomMask?.visibility = visibility
        overlayView?.visibility = visibility
    }
}
