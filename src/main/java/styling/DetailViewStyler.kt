package styling

import android.widget.TextView
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil.setMediumStyle

/**
 * Gives the text buttons of the detail and explore pages (retry, ignore, jump) their medium font
 * weight. A null view is left alone.
 */
object DetailViewStyler {
    @JvmStatic
    fun applyTo(view: TextView?) {
        view.setMediumStyle()
    }

    @JvmStatic
    fun style(view: TextView?) = applyTo(view)
}
