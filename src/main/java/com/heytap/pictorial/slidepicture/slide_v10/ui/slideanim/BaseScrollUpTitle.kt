package com.heytap.pictorial.slidepicture.slide_v10.ui.slideanim

import android.widget.LinearLayout
import com.heytap.pictorial.common_ui.view.SlideTitleBarV10
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.slidepicture.slide_v10.ui.manager.SlidingScrollAnimManager
import com.heytap.pictorial.slidepicture.slide_v10.widget.SlidingContainerLayout

/**
 * Base for per-card scroll-up title behaviour. The factory picks one subclass per page through
 * matches().
 */
abstract class BaseScrollUpTitle(
    val manager: SlidingScrollAnimManager,
    val rootView: SlidingContainerLayout?,
    val moreRecTitleLayout: LinearLayout?,
    val slideTitleBar: SlideTitleBarV10?,
) {
    /**
     * Returns a unique name for this callback to identify it, used for logging.
     */
    open fun getTitleName(): String {
        // An empty default name still logs, but the log line then cannot tell which callback was
        // chosen.
        return ""
    }

    /**
     * Defaults to false, so a subclass that does not override this is only chosen as the
     * last-entry fallback.
     */
    open fun matches(data: NonImmGroupList?): Boolean {
        return false
    }

    open fun onPageSelected(data: NonImmGroupList?) {
        // Optional implementation - classes can override if needed
    }

    open fun onStateChanged(state: Int) {
        // Optional implementation
    }

    open fun onScrollPercent(percent: Float) {
        // Optional implementation
    }
}
