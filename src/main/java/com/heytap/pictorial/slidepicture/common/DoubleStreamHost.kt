package com.heytap.pictorial.slidepicture.common

import android.view.View
import com.heytap.pictorial.slidepicture.doublestream.fragment.DoubleStreamCallback
import com.heytap.pictorial.slidepicture.doublestream.fragment.DoubleStreamFragment
import com.heytap.pictorial.slidepicture.doublestream.preload.DoubleStreamPreloadManager

/**
 * The slide version that shows the double stream (V10): it keeps the double-stream page and its
 * mode, the opening preview and the interest-area refreshes the stream triggers.
 */
interface DoubleStreamHost {

    /** Whether the opening preview is still shown (until the first switch to the single stream). */
    fun isPreviewEnabledState(): Boolean

    fun setPreviewEnabled(enable: Boolean)

    /** The double stream's preload manager of this opening, or null. */
    fun getPreLoadManagerOrNull(): DoubleStreamPreloadManager?

    fun attachPreLoadManager()

    fun setDoubleStreamActive(active: Boolean)

    fun isDoubleStreamActive(): Boolean

    fun setDoubleStreamMode(doubleStreamMode: Boolean)

    fun isDoubleStreamMode(): Boolean

    fun getDoubleStreamItem(): DoubleStreamCallback

    fun getDoubleStreamFragment(): DoubleStreamFragment?

    fun setDoubleStreamFragment(fragment: DoubleStreamFragment?)

    fun getDoubleStreamStartTime(): Long

    fun setDoubleStreamStartTime(currentTimeMillis: Long)

    /** Whether the more-recommendation title is being shown by the stream's initial setup. */
    fun setDefineShowing(defineShow: Boolean)

    fun isDefineShowing(): Boolean

    /** The slide UI's root, or null before it is inflated. */
    fun getSlideUiViewOrNull(): View?

    fun onInterestAreaRefresh()

    fun onInterestChanged(mode: Boolean)

    fun realtimePullFromInterestArea()
}
